/*
 * Handles an image picker's nullable Uri result: a null Uri, as on cancel, does nothing, and any
 * other Uri is decoded and the Bitmap goes to onBitmap.
 */
package app.actions

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.drawing.decodeBitmapFromUri

class UriToBitmapCallback(
    val context: Context,
    val onBitmap: (Bitmap) -> Unit
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        uri?.let {
            val bitmap: Bitmap = decodeBitmapFromUri(context, uri)!!
            onBitmap(bitmap)
        }
    }
}
