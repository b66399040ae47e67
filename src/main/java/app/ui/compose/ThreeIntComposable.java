/*
 * Restart lambda that emits PaginationBar again with three captured ints and a callback whenever
 * Compose calls it with a Composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ThreeIntComposable implements Function2 {
    public final int first;
    public final int second;
    public final int third;
    public final Function1 onAction;

    /**
     * changed is not kept, and PaginationBar always receives RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public ThreeIntComposable(int first, int second, int third, Function1 onAction, int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Bit 1 asks the restarted call to recompose instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The ints reach PaginationBar by position, so swapping them in the constructor would
        // compile and silently change what the bar shows.
        PaginationKt.PaginationBar(this.first, this.second, this.third, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
