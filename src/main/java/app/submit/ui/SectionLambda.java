/*
 * A composable lambda with two shapes chosen by mode. Mode 0 renders StatusScreensKt.StatusList
 * from a modifier, an ordered list and a scan-click state. Mode 1 renders the consignments list
 * ScreenContent from a view model, a snackbar helper and a navigation callback. Both shapes share
 * three untyped slots, so each constructor's storage order must match the casts in invoke.
 */
package app.submit.ui;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.consignment.ui.ConsignmentsListScreenKt;
import app.consignments.list.ConsignmentStateKt;
import app.consignments.list.ConsignmentsListViewModel;
import app.snackbar.SnackBarUtil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {

    public final int mode;
    public final Object firstArg;

    public final Object secondArg;
    public final Object thirdArg;

    /**
     * This constructor always selects mode 0 and stores orderedList second and onScanClick third,
     * the reverse of its parameter order.
     */
    public SectionLambda(int mode, Modifier modifier, MutableState onScanClick, List orderedList) {
        this.mode = 0;
        this.firstArg = modifier;
        this.secondArg = orderedList;
        this.thirdArg = onScanClick;
    }

    public SectionLambda(ConsignmentsListViewModel viewModel, SnackBarUtil snackbarUtil, Function1 onNavigateToCapture) {
        this.mode = 1;
        this.firstArg = viewModel;
        this.secondArg = snackbarUtil;
        this.thirdArg = onNavigateToCapture;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        switch (mode) {
            case 0:
                Modifier modifier = (Modifier) this.firstArg;
                List orderedList = (List) this.secondArg;
                MutableState onScanClick = (MutableState) this.thirdArg;
				Composer left = (Composer) composer;
                ((Number) unused).intValue();

                int defaultMask = 1;
                StatusScreensKt.StatusList(
						ConsignmentStateKt.updateChangedFlags(defaultMask),
                        modifier,
                        left,
						onScanClick, orderedList
				);
                return Unit.INSTANCE;

            default:
                ConsignmentsListViewModel viewModel = (ConsignmentsListViewModel) this.firstArg;
                SnackBarUtil snackbarUtil = (SnackBarUtil) this.secondArg;
                Function1 onNavigateToCapture = (Function1) this.thirdArg;

				Composer mask = (Composer) composer;

                // Here the flags must be an Integer. With flags 2, (2 & 3) == 2 passes false and
                // bit 0 is 0, so shouldExecute may let the call skip via skipToGroupEnd. Flags 3
                // passes true and 1.
                int intValue = ((Integer) unused).intValue();
                if (mask.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ConsignmentsListScreenKt.ScreenContent(
							viewModel,
							snackbarUtil,
							onNavigateToCapture, mask, 0
					);
                } else {
                    mask.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
