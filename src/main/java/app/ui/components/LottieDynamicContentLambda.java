/*
 * Holds every argument of one TextFieldsKt.outlinedTextField call and repeats that call when
 * invoked with a Composer, in the (Composer, Int) shape that Compose restart scopes take. The
 * constructor stores its twenty-four arguments unchanged. invoke passes the twenty value fields in
 * the order they were taken, then the composer, three flag words rewritten by
 * ConsignmentStateKt.updateChangedFlags, and flagsD as given.
 */
package app.ui.components;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.material3.TextFieldColors;

import androidx.compose.ui.text.input.VisualTransformation;

public final class LottieDynamicContentLambda implements Function2 {
    public final Modifier modifier;

    public final String text;

    public final Function1 onClick;

    public final long duration;

    public final int iterations;

    public final TextStyle spec;

    public final Function2 placeholder;

    public final int width;

    public final int height;

    public final int padding;

    public final boolean enabled;

    public final TextFieldColors colors;

    /**
     * From here on, field names and types diverge: style holds the KeyboardOptions, shape the
     * KeyboardActions, clip the VisualTransformation and transform the Shape. Only the order in
     * the call decides which outlinedTextField parameter each reaches.
     */
    public final KeyboardOptions style;

    public final KeyboardActions shape;

    public final Function2 leading;

    public final Function2 trailing;

    public final VisualTransformation clip;

    public final boolean visible;

    public final Shape transform;

    public final boolean loop;

    public final int flagsA;

    public final int flagsB;

    public final int flagsC;

    public final int flagsD;



    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer c = (Composer) obj;
        // getClass makes a null second argument throw NullPointerException; the Int it carries is
        // not read.
        obj2.getClass();
        // Only flagsA gets its lowest bit forced on; flagsB and flagsC go through
        // updateChangedFlags as stored.
        int c2 = ConsignmentStateKt.updateChangedFlags(this.flagsA | 1);
        int c3 = ConsignmentStateKt.updateChangedFlags(this.flagsB);
        int c4 = ConsignmentStateKt.updateChangedFlags(this.flagsC);
        // Reordering fields here or in the constructor shifts values into other parameters without
        // a compile error wherever neighbours share a type, such as the three ints width, height
        // and padding.
        TextFieldsKt.outlinedTextField(this.modifier, this.text, this.onClick, this.duration, this.iterations, this.spec, this.placeholder, this.width, this.height, this.padding, this.enabled, this.colors, this.style, this.shape, this.leading, this.trailing, this.clip, this.visible, this.transform, this.loop, c, c2, c3, c4, this.flagsD);
        return Unit.INSTANCE;
    }

    public LottieDynamicContentLambda(final Modifier modifier, final String str, final Function1 function1, final long duration, final int iterations, final TextStyle spec, final Function2 function2, final int width, final int height, final int padding, final boolean enabled, final TextFieldColors textFieldColors, final KeyboardOptions keyboardOptions, final KeyboardActions keyboardActions, final Function2 function3, final Function2 function4, final VisualTransformation visualTransformation, final boolean visible, final Shape shape, final boolean loop, final int flagsA, final int flagsB, final int flagsC, final int flagsD) {
        this.modifier = modifier;
        this.text = str;
        this.onClick = function1;
        this.duration = duration;
        this.iterations = iterations;
        this.spec = spec;
        this.placeholder = function2;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.enabled = enabled;
        this.colors = textFieldColors;
        this.style = keyboardOptions;
        this.shape = keyboardActions;
        this.leading = function3;
        this.trailing = function4;
        this.clip = visualTransformation;
        this.visible = visible;
        this.transform = shape;
        this.loop = loop;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
        this.flagsD = flagsD;
    }
}
