/*
 * Renders ReceiverSectionKtKt.ReceiverSection from the captured modifier, state and list, passed
 * in that order, using the Composer the runtime supplies on each invoke.
 */
package app.attachments;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ImageListContent implements Function2 {
    public final MutableState state;
    public final List imageView;
    public final Modifier modifier;

    public ImageListContent(int index, Modifier modifier, MutableState state, List imageView) {
        this.imageView = imageView;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int from RecomposeScopeImplKt.updateChangedFlags(3511) is passed last, as the changed flags.
        ReceiverSectionKtKt.ReceiverSection(modifier, state, imageView, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3511));
        return Unit.INSTANCE;
    }
}
