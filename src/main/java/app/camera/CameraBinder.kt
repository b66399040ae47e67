/*
 * A Runnable that builds a preview, an analysis use case chosen by scan mode and the given
 * ImageCapture, then binds all three to the back camera under the activity's lifecycle.
 * CameraViewFactory registers it as a listener on the provider future, so it runs only after the
 * future has completed, and get() then returns without waiting. The cast of context to
 * ComponentActivity is inside the try block, so a non-activity context is logged like any other
 * binding failure rather than thrown.
 */
package app.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.activity.ComponentActivity
import app.eta.logError
import unnamed.ImageAnalyzer
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService

class CameraBinder(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val scanMode: ScanMode,
    private val context: Context,
    private val imageCapture: ImageCapture,
    private val previewView: PreviewView,
    private val executor: ExecutorService,
    private val analysisEnabled: Boolean,
    private val onBarcodeCaptured: (String) -> Unit,
) : Runnable {

    override fun run() {

        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder()
            .build()
            .also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }

        // Both modes bind an ImageAnalysis, so the set of bound use cases is the same in each
        // mode. Picture mode feeds frames to NoOpAnalyzer, and barcode mode feeds them to
        // ImageAnalyzer, which reports through onBarcodeCaptured and gets captureEnabled as
        // dropWhileBusy.
        val analysis: ImageAnalysis = when (scanMode) {

            ScanMode.PICTURE_CAPTURE -> {

                ImageAnalysis.Builder()
                    .build()
                    .also {
                        it.setAnalyzer(
                            executor,
                            NoOpAnalyzer()
                        )
                    }

            }

            ScanMode.BARCODE_CAPTURE -> {

                ImageAnalysis.Builder()
                    .build()
                    .also {

                        it.setAnalyzer(

                            executor,

                            ImageAnalyzer(

                                callback = onBarcodeCaptured,

                                dropWhileBusy = analysisEnabled
                            )
                        )
                    }
            }

        }

        try {

            // Unbinding first releases use cases from any earlier run, so a repeated run replaces
            // the bindings instead of adding to them.
            cameraProvider.unbindAll()

            cameraProvider.bindToLifecycle(

                context as ComponentActivity,

                CameraSelector.DEFAULT_BACK_CAMERA,

                preview,

                imageCapture,

                analysis
            )

        } catch (e: Exception) {

            logError(

                "DEBUG",

                "Use case binding failed",

                e
            )

        }

    }
}
