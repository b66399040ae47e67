/*
 * Composable-content callback that renders a profile row from values captured at construction.
 * Each call ignores the Integer argument, adjusts the stored flag value through updateChangedFlags
 * and passes the stored ints, boolean and callback to ProfileRow with the Composer.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigAction implements Function2 {

    public final boolean f$0;
    public final Function0 f$1;
    public final int f$2;
    public final int f$3;
    public final int f$4;
    public final int f$5;

    /**
     * Constructor order differs from field order: i and i2 land in f$2 and f$3, i3 in f$4 and i4
     * in f$5.
     */
    public ConfigAction(int i, int i2, boolean z, Function0 function0, int i3, int i4) {
        this.f$2 = i;
        this.f$3 = i2;
        this.f$0 = z;
        this.f$1 = function0;
        this.f$4 = i3;
        this.f$5 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on first, so a stored 4 goes in as 5 and a stored 5 stays 5.
        int $changed = ConsignmentStateKt.updateChangedFlags(this.f$4 | 1);
        ProfileItemRowKt.ProfileRow(this.f$2, this.f$3, this.f$0, f$1, composer, $changed, this.f$5);
        return Unit.INSTANCE;
    }
}
