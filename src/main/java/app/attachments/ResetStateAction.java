/*
 * Resets two Compose states on each invoke, setting the context state to null first and then the
 * bitmap state to false.
 */
package app.attachments;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final MutableState context;
    public final MutableState bitmap;

    public ResetStateAction(MutableState context, MutableState bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke() {
        context.setValue(null);
        bitmap.setValue(false);
        return Unit.INSTANCE;
    }
}
