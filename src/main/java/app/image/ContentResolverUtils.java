/*
 * Opens a content URI as an asset file restricted to image MIME types, passing the caller's
 * options and no cancellation signal; if no image stream exists, FileNotFoundException is thrown.
 */
package app.image;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class ContentResolverUtils {

    public static AssetFileDescriptor openImageAssetFile(
            ContentResolver resolver,
            Uri uri,
            Bundle opts
    ) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }
}
