/*
 * Restart lambda that emits FilterChip again with a captured title, two filter statuses and a
 * callback. It reuses the flags it was built with instead of the changed argument.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.wallet.state.FilterStatus;

public final class TitleComposable implements Function2 {
    public final String title;
    public final FilterStatus first;
    public final FilterStatus second;
    public final Function1 onAction;
    /**
     * Unlike the other restart lambdas, these flags are kept and reused on every restart.
     */
    public final int flags;

    public TitleComposable(String title, FilterStatus first, FilterStatus second, Function1 onAction, int flags) {
        this.title = title;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // OR-ing 1 sets the force bit on the stored flags; for example, stored 6 becomes 7 before
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FilterChipKt.FilterChip(this.title, this.first, this.second, this.onAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
