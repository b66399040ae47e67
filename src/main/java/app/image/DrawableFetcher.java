/*
 * Coil fetcher for Drawable data: vector drawables are drawn into a bitmap sized from the request
 * options and wrapped in a BitmapDrawable, while any other drawable passes through as it is, and
 * the result is reported as coming from memory.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil3.util.DrawableUtils;
import coil3.util.Utils_androidKt;

import coil3.request.ImageRequests_androidKt;
import coil3.request.Options;

import coil3.size.Precision;

import coil3.Image_androidKt;
import coil3.ImageLoader;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import coil3.decode.DataSource;
import coil3.fetch.FetchResult;
import coil3.fetch.ImageFetchResult;

import kotlin.coroutines.Continuation;

/**
 * Each instance serves one request, with the drawable and options fixed at creation by
 * DrawableFactory.
 */
public final class DrawableFetcher implements Fetcher {

    public static final class DrawableFactory implements Fetcher.Factory<Drawable> {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            // The data must be a Drawable, or the cast throws ClassCastException.
            return new DrawableFetcher((Drawable) data, options);
        }
    }

    public final Drawable drawable;
    public final Options options;

    /**
     * The options supply the context for resources as well as the bitmap config, target size,
     * scale and precision used when a vector is rasterized.
     */
    public DrawableFetcher(Drawable drawable, Options options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        Bitmap.Config[] validConfigs = Utils_androidKt.getVALID_TRANSFORMATION_CONFIGS();
        // Only VectorDrawable and VectorDrawableCompat instances are rasterized into a BitmapDrawable; every other
        // drawable is returned unchanged.
        boolean shouldShare = (drawable instanceof VectorDrawable) || (drawable instanceof VectorDrawableCompat);
        // The rasterized bitmap is built from options, including whether options.getPrecision() equals
        // Precision.INEXACT.
        Drawable drawableToUse = shouldShare
                ? new BitmapDrawable(
                options.getContext().getResources(),
                DrawableUtils.INSTANCE.convertToBitmap(
                        drawable,
                        ImageRequests_androidKt.getBitmapConfig(options),
                        options.getSize(),
                        options.getScale(),
                        options.getPrecision() == Precision.INEXACT
                )
        )
                : drawable;
        // shouldShare doubles as the sampled flag, so only rasterized vectors are marked as
        // sampled, meaning drawn at a size taken from the request rather than at their own size.
        return new ImageFetchResult(
                Image_androidKt.asImage(drawableToUse),
                shouldShare,
                DataSource.MEMORY
        );
    }
}
