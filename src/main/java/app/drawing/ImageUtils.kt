/*
 * Converts images for transport. A bitmap becomes JPEG bytes at quality 60 and then a Base64
 * string, and a content Uri is decoded into a Bitmap.
 */
package app.drawing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.InputStream

fun encodeBitmapToBase64(bitmap: Bitmap): String {

    // allocationByteCount is the in-memory pixel size, so the logged before and after sizes
    // measure different things, and integer division drops anything under 1 KB.
    val size = bitmap.allocationByteCount / 1024 //convert B to KB
    Log.d("addpic", "the picture size before compress is $size")

    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream)

    val byteArray = byteArrayOutputStream.toByteArray()

    val sizeAfter = byteArray.size / 1024
    Log.d("addpic", "the picture size after compress is $sizeAfter")

    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}

fun decodeBitmapFromUri(context: Context, imageUri: Uri?): Bitmap? {
    return imageUri?.let {
        val contentResolver = context.contentResolver
        Log.d("addpic", "calling openInputStream")
        val inputStream: InputStream? = contentResolver.openInputStream(it)
        Log.d("addpic", "openInputStream finished, calling decode stream ")
        val bmp = try {
            BitmapFactory.decodeStream(inputStream).also {
                Log.d("addpic", "finished decodeStream")
            }
        } finally {
            // The stream is closed even when decoding throws, and a null Uri skips all of this and
            // returns null.
            inputStream!!.close()
        }
        bmp
    }
}
