/*
 * Calls ReportsScreenKt.ReportsContent with the held view model, the selection callback and the
 * composer it receives, passing the flags from updateChangedFlags(1), and returns Unit.
 */
package reports2;

import app.di2.ReportViewModel;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ReportsContentLambda implements Function2 {
    public final Function1 onSelect;
    public final ReportViewModel viewModel;

    public ReportsContentLambda(ReportViewModel reportViewModel, Function1 function1, int i5) {
        this.viewModel = reportViewModel;
        this.onSelect = function1;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a Composer and a non-null Integer; otherwise the cast or the
        // unboxing throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ReportsScreenKt.ReportsContent(this.viewModel, this.onSelect, composer, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
