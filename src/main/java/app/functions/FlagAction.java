/*
 * Composable-content callback that renders a status card from two captured booleans and two
 * strings, passing the fixed value 55 through updateChangedFlags.
 */
package app.functions;

import androidx.compose.runtime.Composer;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagAction implements Function2 {

    public final boolean f$0;
    public final boolean f$1;
    public final String f$2;
    public final String f$3;

    /**
     * The strings come first in the constructor but are stored last, in f$2 and f$3; z goes to f$0
     * and z2 to f$1.
     */
    public FlagAction(String str, String str2, boolean z, int i, boolean z2) {
        this.f$0 = z;
        this.f$1 = z2;
        this.f$2 = str;
        this.f$3 = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int $changed = ConsignmentStateKt.updateChangedFlags(55);
        StatusCardKt.showStatusCard(this.f$0, this.f$1, this.f$2, this.f$3, composer, $changed);
        return Unit.INSTANCE;
    }
}
