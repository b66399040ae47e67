/*
 * Sets the captured boolean state to false, then runs the listener if one was supplied; a null
 * listener is allowed and simply skipped.
 */
package app.attachments;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ClearLoadingAction implements Function0 {
    public final MutableState bitmap;
    public final Function0 listener;

    public ClearLoadingAction(MutableState bitmap, Function0 listener) {
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        bitmap.setValue(false);
        // The listener is read once into a local so that the null check and the call use the same
        // value.
        Function0 listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
