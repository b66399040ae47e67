package app.ui.compose;

import androidx.compose.runtime.Composer;

import c3.l1_2;

import c4.s_2;

import app.ui.components.TextComponentsKt;

import text.style.c2_2;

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
        // Unboxes the changed flags, and a null here throws NullPointerException.
        int changed = (Integer) obj2;
        // Bits of changed decide whether to draw. When the test fails, composer.v() runs instead.
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            c2_2 titleTextStyle = AppTypography.titleTextStyle;
            long fontSize = s_2.b(12);
            // Title style recoloured to grey (0xFF777777) at size 12
            c2_2 textStyle = c2_2.a(titleTextStyle, l1_2.c(4286019447L), fontSize, null, null, 0L, 0, 0, 0L, null, null, 16777212);
            // Only the text and the derived style vary between calls, and the remaining arguments
            // are constants.
            TextComponentsKt.styledText(null, this.text, textStyle, 0, 0, 0, composer, 0, 57);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
