package app.attachments;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import al.g0_2;

import app.drawing.ImageUtils;

import j2.r1_2;

import pl.l;

import java.util.List;

public final class PickedImageHandler implements l {
    public final r1_2 context;
    public final l bitmap;
    public final Context uri;
    public final List bitmapList;

    public PickedImageHandler(Context uri, r1_2 context, List bitmapList, l bitmap) {
        this.uri = uri;
        this.context = context;
        this.bitmapList = bitmapList;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap decodedBitmap = ImageUtils.decodeBitmapFromUri(uri, (Uri) obj);
        // Reset before the null check, so it happens even when decoding fails.
        context.setValue(false);
        // Null decodes and bitmaps already in the list are skipped, so duplicates never reach the
        // callback.
        if (decodedBitmap != null && !bitmapList.contains(decodedBitmap)) {
            bitmap.invoke(decodedBitmap);
            return g0_2.a;
        }
        return g0_2.a;
    }
}
