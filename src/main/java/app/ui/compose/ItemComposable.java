/*
 * Restart lambda that emits StatusChip again for the captured wallet status whenever Compose calls
 * it with a Composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.wallet.state.WalletStatus;

public final class ItemComposable implements Function2 {
    public final WalletStatus item;

    /**
     * changed is ignored, and StatusChip gets only the stored item and RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public ItemComposable(WalletStatus item, int changed) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Bit 1 asks the restarted call to recompose instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        StatusChipKt.StatusChip(this.item, composer, flags);
        return Unit.INSTANCE;
    }
}
