/*
 * Feeds camera frames to an ML Kit barcode scanner. analyze skips frames while busy is set,
 * converts each frame to an InputImage and starts detection. On success CallbackDispatcher kind 0
 * reads and updates lastValue, lastTs and busy here. When the task completes, ImageCloser closes
 * the frame.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.os.SystemClock
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.common.internal.Preconditions
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.nio.Buffer

class ImageAnalyzer(
    val callback: (String) -> Unit,
    val dropWhileBusy: Boolean,
) : ImageAnalysis.Analyzer {

    /**
     * The scanner client is created on the first scanned frame and reused for every later one.
     */
    val detector by lazy { BarcodeScanning.getClient() }

    // the same value is reported again only after throttleMs has passed
    var lastTs = 0L
    /**
     * The success callback compares with a strict greater-than, so the same value seen exactly
     * 1500 ms after lastTs is still suppressed.
     */
    val throttleMs = 1500L
    /**
     * The success callback sets this after a report when dropWhileBusy is true, and while it is
     * set analyze closes frames without scanning.
     */
    var busy = false
    var lastValue: String? = null

    @ExperimentalGetImage
    override fun analyze(img: ImageProxy) {
        // Each early return closes the frame itself, because no completion listener is attached
        // yet to release it.
        if (dropWhileBusy && busy) { img.close(); return }

        val pic = img.image
        if (pic == null) { img.close(); return }
        val degrees = img.imageInfo.rotationDegrees
        val timestamp = SystemClock.elapsedRealtime()
        Preconditions.checkNotNull(pic, "Please provide a valid image")
        Preconditions.checkArgument(pic.format == ImageFormat.JPEG || pic.format == ImageFormat.YUV_420_888,
            "Only JPEG and YUV_420_888 are supported now")
        val planes = pic.planes
        val size: Int
        val input: InputImage
        // JPEG frames are decoded and rotated to a bitmap; YUV frames are passed through with their rotation
        if (pic.format == ImageFormat.JPEG) {
            size = pic.planes[0].buffer.limit()
            Preconditions.checkArgument(pic.format == ImageFormat.JPEG, "Only JPEG is supported now")
            val jpegPlanes = pic.planes
            if (jpegPlanes == null || jpegPlanes.size != 1) {
                throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
            }
            val buffer = jpegPlanes[0].buffer
            (buffer as Buffer).rewind()
            val remaining = buffer.remaining()
            val bytes = ByteArray(remaining)
            buffer.get(bytes)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
            val width = bitmap.width
            val height = bitmap.height
            // The rotation is baked into the bitmap, which is why fromBitmap gets 0 degrees. For
            // example, 90 degrees on a 640x480 frame yields a 480x640 bitmap.
            val rotated = if (degrees == 0) {
                Bitmap.createBitmap(bitmap, 0, 0, width, height)
            } else {
                val matrix = Matrix()
                matrix.postRotate(degrees.toFloat())
                Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            }
            input = InputImage.fromBitmap(rotated, 0)
        } else {
            // Each plane is rewound so ML Kit reads it from the start, and the rotation is passed
            // along with the image instead.
            for (plane in planes) {
                if (plane.buffer != null) {
                    (plane.buffer as Buffer).rewind()
                }
            }
            input = InputImage.fromMediaImage(pic, degrees)
            size = pic.planes[0].buffer.limit() * 3 / 2
        }
        // The frame stays open until detection completes, and the complete listener closes it.

        (detector as BarcodeScanner).process(input)
            .addOnSuccessListener(CallbackDispatcher(this, 0)::invoke)
            .addOnFailureListener(FailureLogger())
            .addOnCompleteListener(ImageCloser(img))
    }
}
