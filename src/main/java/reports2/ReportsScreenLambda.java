/*
 * Calls ReportsScreenKt.ReportsScreen with the held view model, the filter-selection and dismiss
 * callbacks and the composer it receives, passing the flags from updateChangedFlags(1), and
 * returns Unit.
 */
package reports2;

import app.di2.ReportViewModel;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ReportsScreenLambda implements Function2 {
    public final Function1 onDismiss;
    public final Function1 onFilterSelected;
    public final ReportViewModel viewModel;

    /**
     * The first Function1 becomes onFilterSelected and the second onDismiss; swapping them at a
     * call site would connect each callback to the other's role.
     */
    public ReportsScreenLambda(ReportViewModel reportViewModel, Function1 function1, Function1 function12, int i5) {
        this.viewModel = reportViewModel;
        this.onFilterSelected = function1;
        this.onDismiss = function12;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ReportsScreenKt.ReportsScreen(this.viewModel, this.onFilterSelected, this.onDismiss, composer, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
