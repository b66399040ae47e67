/*
 * Supplies a new Compose mutable state starting at false each time it is invoked.
 */
package app.main.activity;

import veldetra.app.presentation.screens.activity.MainActivity;

import androidx.compose.runtime.SnapshotStateKt;

public final class DefaultFlagSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        int stability = MainActivity.STABILITY;
        // Under structural equality, writing a Boolean equal to the current one is not treated as
        // a change.
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
