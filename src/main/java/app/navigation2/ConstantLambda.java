/*
 * Supplies one of two values by kind: the Unit singleton, or a fresh Boolean snapshot state.
 */
package app.navigation2;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantLambda implements Function0 {
    public final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 builds a new MutableState that starts at false on every
                // call. Structural equality means writing an equal value is not treated as a
                // change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
