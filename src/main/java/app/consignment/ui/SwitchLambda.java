/*
 * Composable content callback with three branches over one captured value. Variant 0, set by the
 * one-argument constructor, shows the barcode icon with a remembered ActionLambda2 that opens the
 * scanner on the consignments list. Variant 1 draws the pickup and delivery times for a
 * consignment. Any higher variant draws the sheet content for a consignment detail view model;
 * variants 1 and above come from the three-argument constructor.
 */
package app.consignment.ui;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.consignment.PickupDeliveryTimes;
import consignment.detail.ConsignmentDetailViewModel;
import app.consignment.model.ConModel;
import app.consignments.list.ConsignmentStateKt;
import app.consignments.list.ConsignmentsListViewModel;
import app.sheet.SheetContent;
import veldetra.app.driver.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final int variant;
    /**
     * Its type must match variant: a ConsignmentsListViewModel for 0, a ConModel for 1, and a
     * ConsignmentDetailViewModel otherwise. Any mismatch makes the cast in invoke throw
     * ClassCastException.
     */
    public final Object captured;

    public SwitchLambda(ConsignmentsListViewModel consignmentsListViewModel) {
        this.variant = 0;
        this.captured = consignmentsListViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                final ConsignmentsListViewModel consignmentsListViewModel = (ConsignmentsListViewModel) this.captured;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Only this branch checks for skipping. When the low two bits of intValue are 2
                // and the composer allows it, skipToGroupEnd runs instead of the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer.changedInstance(consignmentsListViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // A new ActionLambda2 is built only if the view model changed or the stored
                    // value is Composer.Companion.getEmpty(). Otherwise the stored instance is reused as the click
                    // handler.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Variant 0 of ActionLambda2 is the one that sends OnOpenBarcodeScanner.
                        rememberedValue = new ActionLambda2(consignmentsListViewModel, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ConsignmentsListScreenKt.BarcodeIcon((Function0) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                final ConModel consignment = (ConModel) this.captured;
                ((Integer) p2).intValue();
                PickupDeliveryTimes.drawTimes(consignment, (Composer) p1, ConsignmentStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ConsignmentDetailViewModel consignmentDetailViewModel = (ConsignmentDetailViewModel) this.captured;
                ((Integer) p2).intValue();
                SheetContent.SheetContent(consignmentDetailViewModel, (Composer) p1, ConsignmentStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Passing variant 0 here works only if value is a ConsignmentsListViewModel.
     */
    public SwitchLambda(Object value, int flags, int variant) {
        this.variant = variant;
        this.captured = value;
    }
}
