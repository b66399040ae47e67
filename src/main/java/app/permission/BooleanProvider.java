/*
 * Supplies a new Boolean snapshot state seeded with the captured value on every call.
 */
package app.permission;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class BooleanProvider implements Function0 {
    public final boolean value;

    public BooleanProvider(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Structural equality policy: writing a value equal to the current one causes no change
        // notification.
        return SnapshotStateKt.mutableStateOf(this.value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
