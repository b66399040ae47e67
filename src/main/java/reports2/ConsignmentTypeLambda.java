/*
 * Calls ConsignmentKt.ConsignmentType with the held report type, the title and the composer it
 * receives, passing the flags from updateChangedFlags(1), and returns Unit.
 */
package reports2;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ConsignmentTypeLambda implements Function2 {
    public final ReportConType reportType;
    public final String title;

    public ConsignmentTypeLambda(ReportConType reportConType, String str, int i5) {
        this.reportType = reportConType;
        this.title = str;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because it is unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ConsignmentKt.ConsignmentType(this.reportType, this.title, composer, ConsignmentStateKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
