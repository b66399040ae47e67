/*
 * Composable-content callback that renders a profile header from three captured strings and a
 * one-argument callback, casting the first argument to the Composer and ignoring the Integer.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NamedAction implements Function2 {

    public final String f$0;
    public final String f$1;
    public final String f$2;

    public final Function1 f$3;

    public NamedAction(String str, String str2, String str3, Function1 function1, int i) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = str3;
        this.f$3 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Uses the fixed value 1 rather than a captured one, so every call passes the same result
        // of updateChangedFlags.
        int $changed = ConsignmentStateKt.updateChangedFlags(1);
        ProfileHeaderKt.showProfileHeader(this.f$0, this.f$1, this.f$2, f$3, composer, $changed);
        return Unit.INSTANCE;
    }
}
