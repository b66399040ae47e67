package unnamed

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.core.ImageProxy
import androidx.core.util.Supplier
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Closes the held camera frame when a task completes; used as a [b_2] it instead reads
 * whether the held camera characteristics report an available flash.
 */
class ImageCloser(val target: Any?) : OnCompleteListener<List<Barcode>>, Supplier<Any?> {
    override fun get(): Any? {
        // The flash availability value is read from the held characteristics and returned
        // unconverted.
        val key = CameraCharacteristics.FLASH_INFO_AVAILABLE
        return (target as CameraCharacteristicsCompat).get(key)
    }

    /**
     * This runs after both success and failure, so each task closes its frame once either way.
     */
    override fun onComplete(task: Task<List<Barcode>>) {
        (target as ImageProxy).close()
    }
}
