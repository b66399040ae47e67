package imageutils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** JPEG bytes of this bitmap (quality 60, as the app's other photo uploads), for the multipart upload. */
fun Bitmap.toByteArray(quality: Int = 60): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, quality, stream)
    return stream.toByteArray()
}
