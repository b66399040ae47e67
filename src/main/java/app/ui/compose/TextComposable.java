/*
 * Content lambda that draws its string in the transaction-date style and skips drawing when
 * Compose reports nothing changed.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;



import app.ui.components.TextComponentsKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ui.theme.AppTypography;

public final class TextComposable implements Function2 {
    public final String text;

    public TextComposable(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // (changed & 3) == 2 means unchanged and skippable; changed & 1 forwards the force bit.
        // Together they let shouldExecute choose between drawing and skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Title style recoloured to grey (0xFF777777) at size 12
            TextStyle textStyle = TransactionCardContentKt.getTransactionDateStyle();
            TextComponentsKt.styledText(null, this.text, textStyle, 0, 0, 0, composer, 0, 57);
        } else {
            // Even when skipping, the group must be closed so the composer's slot table stays
            // balanced.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
