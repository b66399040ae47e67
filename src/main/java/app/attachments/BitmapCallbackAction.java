package app.attachments;

import android.graphics.Bitmap;

import al.g0_2;

import pl.a_2;
import pl.l;

public final class BitmapCallbackAction implements a_2 {
    public final Bitmap bitmap;
    public final l<Bitmap, g0_2> callback;

    public BitmapCallbackAction(l<? super Bitmap, g0_2> callback, Bitmap bitmap) {
        // The cast narrows the wildcard type, so the field can be invoked with a Bitmap.
        this.callback = (l<Bitmap, g0_2>) callback;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke() {
        callback.invoke(bitmap);
        return g0_2.a;
    }
}
