package app.attachments;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.Unit;

import app.drawing.ImageUtilsKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PickedImageHandler implements Function1<Object, Object> {
    public final MutableState context;
    public final Function1 bitmap;
    public final Context uri;
    public final List bitmapList;

    public PickedImageHandler(Context uri, MutableState context, List bitmapList, Function1 bitmap) {
        this.uri = uri;
        this.context = context;
        this.bitmapList = bitmapList;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap decodedBitmap = ImageUtilsKt.decodeBitmapFromUri(uri, (Uri) obj);
        // Reset before the null check, so it happens even when decoding fails.
        context.setValue(false);
        // Null decodes and bitmaps already in the list are skipped, so duplicates never reach the
        // callback.
        if (decodedBitmap != null && !bitmapList.contains(decodedBitmap)) {
            bitmap.invoke(decodedBitmap);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
