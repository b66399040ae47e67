/*
 * Repeats one TextComponentsKt.styledText call with the modifier, text, style and three ints
 * captured at construction. It has the (Composer, Int) shape that Compose restart scopes take.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class StatefulContentLambda implements Function2 {
    public final Modifier modifier;

    public final String text;

    public final TextStyle style;

    public final int width;

    public final int height;

    public final int padding;

    public final int flags;

    public final int extra;



    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer c = (Composer) obj;
        // getClass throws NullPointerException on a null second argument; its value is otherwise
        // not read.
        obj2.getClass();
        // flags gets its lowest bit set and goes through ConsignmentStateKt.updateChangedFlags,
        // while extra is passed on untouched as the final argument.
        TextComponentsKt.styledText(this.modifier, this.text, this.style, this.width, this.height, this.padding, c, ConsignmentStateKt.updateChangedFlags(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }

    public StatefulContentLambda(final Modifier modifier, final String str, final TextStyle style, final int width, final int height, final int padding, final int flags, final int extra) {
        this.modifier = modifier;
        this.text = str;
        this.style = style;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.flags = flags;
        this.extra = extra;
    }
}
