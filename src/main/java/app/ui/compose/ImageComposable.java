/*
 * Restart lambda that emits TransactionItem again with the captured transaction model and modifier
 * whenever Compose calls it with a Composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.model.transactions.TransactionModel;

public final class ImageComposable implements Function2 {
    public final TransactionModel image;
    public final Modifier modifier;

    /**
     * changed is not stored, and TransactionItem always receives RecomposeScopeImplKt.updateChangedFlags(1) with the captured model
     * and modifier.
     */
    public ImageComposable(TransactionModel image, Modifier modifier, int changed) {
        this.image = image;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Bit 1 asks the restarted call to recompose instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The final 0 is the defaults mask, so every parameter, the modifier included, is passed
        // explicitly and none falls back to a default.
        TransactionItemKt.TransactionItem(this.image, this.modifier, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
