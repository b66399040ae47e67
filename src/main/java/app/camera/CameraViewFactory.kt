/*
 * Serves as the AndroidView factory: given the view's Context, it registers a CameraBinder on the
 * provider future and returns the already remembered PreviewView straight away. The camera is
 * therefore bound asynchronously, after the provider is ready, on the main thread.
 */
package app.camera

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService

class CameraViewFactory(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val previewView: PreviewView,
    private val scanMode: ScanMode,
    private val imageCapture: ImageCapture,
    private val executor: ExecutorService,
    private val captureEnabled: Boolean,
    private val onBarcodeCaptured: (String) -> Unit,
) : (Context) -> PreviewView {

    override fun invoke(context: Context): PreviewView {

        // CameraX lifecycle binding has to happen on the main thread, so the listener uses the
        // main executor; if the future is already done, the binder is still dispatched through
        // that executor.
        cameraProviderFuture.addListener(
            CameraBinder(
                cameraProviderFuture = cameraProviderFuture,
                previewView = previewView,
                scanMode = scanMode,
                imageCapture = imageCapture,
                executor = executor,
                context = context,
                analysisEnabled = captureEnabled,
                onBarcodeCaptured = onBarcodeCaptured
            ),
            ContextCompat.getMainExecutor(context)
        )

        return previewView
    }
}
