/*
 * Composable content lambda that draws the consignment list's ScreenContent, skipping itself when
 * Compose reports nothing changed.
 */
package app.consignment.ui;

import app.consignments.list.ConsignmentsListViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.snackbar.SnackBarUtil;

public final class DialogContent implements Function2 {
    public final Function1 $onDismiss;
    public final SnackBarUtil $state;
    public final ConsignmentsListViewModel $viewModel;

    public DialogContent(ConsignmentsListViewModel viewModel, SnackBarUtil state, Function1 onDismiss) {
        this.$viewModel = viewModel;
        this.$state = state;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeCompanion = (Composer) obj;
        int intValue = (Integer) obj2;
        // Low mask bits equal to 2 mean the inputs are unchanged; then a skipping composer may
        // skip, while masks 0, 1 or 3 always run the body.
        if (composeCompanion.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // A mask of 0 leaves ScreenContent to compare its own arguments.
            ConsignmentsListScreenKt.ScreenContent(this.$viewModel, this.$state, this.$onDismiss, composeCompanion, 0);
        } else {
            // Skipping must still advance to the end of this group so the slot table stays
            // aligned.
            composeCompanion.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
