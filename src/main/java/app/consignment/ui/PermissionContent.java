/*
 * Composable content lambda that redraws ConsignmentScreens.ContactDetails for a captured
 * consignment and list view model.
 */
package app.consignment.ui;

import app.consignments.list.ConsignmentStateKt;
import app.consignments.list.ConsignmentsListViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.consignment.model.ConModel;

public final class PermissionContent implements Function2 {
    public final ConModel $callback;
    public final int $flags;
    public final ConsignmentsListViewModel $viewModel;

    public PermissionContent(int flags, ConsignmentsListViewModel viewModel, ConModel callback) {
        this.$callback = callback;
        this.$viewModel = viewModel;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeCompanion = (Composer) obj;
        ((Integer) obj2).intValue();
        // The leading 1 goes through unchanged; the mask is the captured flags with bit 1 set, run
        // through updateChangedFlags, e.g. 2 becomes 3 first.
        ConsignmentScreens.ContactDetails(1, this.$callback, this.$viewModel, composeCompanion, ConsignmentStateKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
