/*
 * Packs two composable contents into one Function2 chosen by $kind: kind 0 draws ConsignmentInfo
 * for a consignment and list view model, any other kind draws the app NavHost. Both Object fields
 * are reinterpreted per kind, so the constructor's arguments must match the casts of the kind they
 * select.
 */
package app.consignment.ui;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import app.consignments.list.ConsignmentStateKt;
import app.consignments.list.ConsignmentsListViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.main.activity.NavigationUtils;

import app.consignment.model.ConModel;

public final class ContentSwitch implements Function2 {
    public final Object $consignment;
    public final Object $this_apply;
    // Selects which of the bundled contents is drawn.
    public final int $kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Composer composeCompanion = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 needs $this_apply to be a ConsignmentsListViewModel and $consignment a
                // ConModel; the mask passed is the fixed updateChangedFlags(1).
                ConsignmentScreens.ConsignmentInfo((ConsignmentsListViewModel) this.$this_apply, (ConModel) this.$consignment, composeCompanion, ConsignmentStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Every other kind needs a NavBackStackEntry and a NavHostController, in that order.
            default:
                Composer composeCompanion2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NavigationUtils.AppNavHost((NavBackStackEntry) this.$this_apply, (NavHostController) this.$consignment, composeCompanion2, ConsignmentStateKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * thisApply and consignment fill the two Object fields that whichever branch kind selects will
     * cast.
     */
    public ContentSwitch(Object thisApply, int unused, int kind, Object consignment) {
        this.$kind = kind;
        this.$this_apply = thisApply;
        this.$consignment = consignment;
    }
}
