package app.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import wallet.FilterItem;

public final class ItemComposable implements Function2 {
    public final FilterItem item;

    /**
     * changed is ignored, and StatusChip gets only the stored item and RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public ItemComposable(FilterItem item, int changed) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        StatusChipKt.StatusChip(this.item, composer, flags);
        return Unit.INSTANCE;
    }
}
