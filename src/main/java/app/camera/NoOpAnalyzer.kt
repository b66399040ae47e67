package app.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/** Analysis use case for picture mode: frames are only released, nothing is read from them. */
class NoOpAnalyzer : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
