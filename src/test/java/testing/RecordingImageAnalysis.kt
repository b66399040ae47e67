package testing

import androidx.camera.core.ImageAnalysis
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor

/**
 * Shadow of CameraX's ImageAnalysis that records the analyzers the app sets: there is no camera here
 * to bind it to or feed it frames. Tests use it with instrumentedPackages = ["androidx.camera.core"].
 */
@Implements(value = ImageAnalysis::class, isInAndroidSdk = false)
class RecordingImageAnalysis {
    @Implementation
    fun setAnalyzer(@Suppress("UNUSED_PARAMETER") executor: Executor, analyzer: ImageAnalysis.Analyzer) {
        analyzers += analyzer
    }

    companion object {
        val analyzers = mutableListOf<ImageAnalysis.Analyzer>()
    }
}
