package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.os.SystemClock
import c0.o0_2
import c0.v1_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import java.nio.Buffer

class ImageAnalyzer(
    val callback: (String) -> Unit,
    val dropWhileBusy: Boolean,
) : o0_2.a_2 {

    val detector by lazy(InstanceFactory(0))

    // the same value is reported again only after throttleMs has passed
    var lastTs = 0L
    val throttleMs = 1500L
    var busy = false
    var lastValue: String? = null

    override fun b(img: v1_2) {
        // Frames arriving while busy are closed immediately and never reach the detector.
        if (dropWhileBusy && busy) { img.close(); return }

        val pic = img.b.F0()
        // A frame with no underlying image is closed and skipped.
        if (pic == null) { img.close(); return }
        val degrees = img.e.d()
        val timestamp = SystemClock.elapsedRealtime()
        Preconditions.checkNotNull(pic, "Please provide a valid image")
        uj.a_2.b(degrees)
        Preconditions.checkArgument(pic.format == ImageFormat.JPEG || pic.format == ImageFormat.YUV_420_888,
            "Only JPEG and YUV_420_888 are supported now")
        val planes = pic.planes
        val size: Int
        val input: uj.a_2
        // JPEG frames are decoded and rotated to a bitmap; YUV frames are passed through with their rotation
        if (pic.format == ImageFormat.JPEG) {
            // For JPEG, the logged size is the encoded byte count of its single plane.
            size = pic.planes[0].buffer.limit()
            Preconditions.checkArgument(pic.format == ImageFormat.JPEG, "Only JPEG is supported now")
            val jpegPlanes = pic.planes
            if (jpegPlanes == null || jpegPlanes.size != 1) {
                throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
            }
            // The buffer is rewound before copying, so bytes consumed by an earlier read are still
            // included.
            val buffer = jpegPlanes[0].buffer
            (buffer as Buffer).rewind()
            val remaining = buffer.remaining()
            val bytes = ByteArray(remaining)
            buffer.get(bytes)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
            val width = bitmap.width
            val height = bitmap.height
            // Rotation is applied here, so the detector receives an upright bitmap. At zero
            // degrees the bitmap is still copied.
            val rotated = if (degrees == 0) {
                Bitmap.createBitmap(bitmap, 0, 0, width, height)
            } else {
                val matrix = Matrix()
                matrix.postRotate(degrees.toFloat())
                Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            }
            input = uj.a_2(rotated)
        } else {
            // Each plane is rewound so the detector reads it from position zero.
            for (plane in planes) {
                if (plane.buffer != null) {
                    (plane.buffer as Buffer).rewind()
                }
            }
            input = uj.a_2(pic, pic.width, pic.height, degrees)
            // In YUV 4:2:0 the chroma data is half the luma size. The size is Y bytes times 1.5,
            // for example 640x480 gives 307200 and then 460800.
            size = pic.planes[0].buffer.limit() * 3 / 2
        }
        // After logging, the frame stays open until detection completes, and the complete listener
        // closes it.
        zzmu.zza(zzms.zzb("vision-common"), pic.format, 5, timestamp, pic.height, pic.width, size, degrees)

        (detector as pj.a_2).x(input)
            .addOnSuccessListener(CallbackDispatcher(this, 0)::invoke)
            .addOnFailureListener(FailureLogger())
            .addOnCompleteListener(ImageCloser(img))
    }
}
