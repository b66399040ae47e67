/*
 * Defers one callback call: each invoke passes the same stored bitmap to the stored one-argument
 * callback and returns Unit, so it can be handed out as a plain no-argument action.
 */
package app.attachments;

import android.graphics.Bitmap;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BitmapCallbackAction implements Function0 {
    public final Bitmap bitmap;
    public final Function1<Bitmap, Unit> callback;

    public BitmapCallbackAction(Function1<? super Bitmap, Unit> callback, Bitmap bitmap) {
        this.callback = (Function1<Bitmap, Unit>) callback;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke() {
        callback.invoke(bitmap);
        return Unit.INSTANCE;
    }
}
