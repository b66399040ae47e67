/*
 * Holds every argument of one TextFieldsKt.textField call and repeats that call when invoked with
 * a Composer, in the (Composer, Int) shape that Compose restart scopes take. The constructor
 * stores its eighteen arguments unchanged. invoke hands the fifteen value fields to textField in
 * the order they were taken, followed by the composer and three flag values.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

public final class LottieAnimationContentLambda implements Function2 {
    public final Modifier modifier;

    public final String text;

    public final Function1 onClick;

    public final long duration;

    public final int iterations;

    public final TextStyle spec;

    public final Function2 placeholder;

    public final Function2 fallback;

    public final String tag;

    public final long seed;

    public final int width;

    public final int height;

    public final boolean enabled;

    /**
     * Despite its name, this field holds the KeyboardOptions, and style below holds the
     * KeyboardActions; their position in the call, not their names, decides which textField
     * parameter each fills.
     */
    public final KeyboardOptions colors;

    public final KeyboardActions style;

    public final int changedFlags;

    public final int changedFlags1;

    public final int flags;



    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer c = (Composer) obj;
        // getClass only makes a null second argument throw NullPointerException; its value is not
        // read.
        obj2.getClass();
        // changedFlags gets its lowest bit set before going through
        // ConsignmentStateKt.updateChangedFlags. changedFlags1 goes through the same call as
        // stored, and flags is passed raw as the last argument.
        int c2 = ConsignmentStateKt.updateChangedFlags(this.changedFlags | 1);
        TextFieldsKt.textField(this.modifier, this.text, this.onClick, this.duration, this.iterations, this.spec, this.placeholder, this.fallback, this.tag, this.seed, this.width, this.height, this.enabled, this.colors, this.style, c, c2, ConsignmentStateKt.updateChangedFlags(this.changedFlags1), this.flags);

        return Unit.INSTANCE;
    }

    public LottieAnimationContentLambda(final Modifier modifier, final String str, final Function1 function1, final long duration, final int iterations, final TextStyle spec, final Function2 function2, final Function2 function3, final String str2, final long seed, final int width, final int height, final boolean enabled, final KeyboardOptions keyboardOptions, final KeyboardActions keyboardActions, final int changedFlags, final int changedFlags1, final int flags) {
        this.modifier = modifier;
        this.text = str;
        this.onClick = function1;
        this.duration = duration;
        this.iterations = iterations;
        this.spec = spec;
        this.placeholder = function2;
        this.fallback = function3;
        this.tag = str2;
        this.seed = seed;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.colors = keyboardOptions;
        this.style = keyboardActions;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.flags = flags;
    }
}
