/*
 * Restart lambda: when Compose calls it with a Composer, it emits StatusFilter again with the
 * captured filter status and callback.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.wallet.state.FilterStatus;

public final class ActionComposable implements Function2 {
    public final FilterStatus item;
    public final Function1 onAction;

    /**
     * changed is dropped: invoke always passes RecomposeScopeImplKt.updateChangedFlags(1), so the caller's flags never reach
     * StatusFilter.
     */
    public ActionComposable(FilterStatus item, Function1 onAction, int changed) {
        this.item = item;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Bit 1 asks the callee to recompose instead of skipping, and updateChangedFlags adapts
        // the flags for a restarted call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        StatusFilterKt.StatusFilter(this.item, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
