package unnamed

import android.hardware.camera2.CameraCharacteristics
import c0.v1_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import w.v_2
import z.b_2

/**
 * Closes the held camera frame when a task completes; used as a [b_2] it instead reads
 * whether the held camera characteristics report an available flash.
 */
class ImageCloser(val target: Any?) : OnCompleteListener<List<rj.a_2>>, b_2 {
    override fun get(): Any? {
        // The flash availability value is read from the held characteristics and returned
        // unconverted.
        val key = CameraCharacteristics.FLASH_INFO_AVAILABLE
        return (target as v_2).a(key)
    }

    /**
     * This runs after both success and failure, so each task closes its frame once either way.
     */
    override fun onComplete(task: Task<List<rj.a_2>>) {
        (target as v1_2).close()
    }
}
