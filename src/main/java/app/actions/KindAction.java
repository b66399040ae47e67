/*
 * Zero-argument callback whose result depends on type: 0 yields Unit, and any other value yields a
 * new mutable int state starting at 0.
 */
package app.actions;

import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KindAction implements Function0 {
    public final int type;

    public KindAction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            default:
                // A fresh state object is created on each call.
                return SnapshotIntStateKt.mutableIntStateOf(0);
        }
    }
}
