/*
 * Shows a full-screen CameraX preview with a close icon and, in picture mode, a shutter button,
 * and hands the caller either decoded barcode text or a captured frame. The composable remembers
 * one PreviewView, one ImageCapture and one single-thread executor for its whole time in
 * composition. It passes them to CameraViewFactory, which AndroidView calls to get the view, and
 * the camera is bound later through CameraBinder. The shutter button uses the same ImageCapture
 * instance that gets bound. ImageCaptureCallback closes the scanner after a successful capture,
 * while a failed capture is only logged.
 */
package app.camera

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.eta.logError
import app.ui.components.ResourceIcon
import app.ui.components.VectorIcon
import veldetra.app.driver.R
import java.util.concurrent.Executors

@Composable
fun BarcodeScannerScreen(

    modifier: Modifier,

    onCloseScanner: () -> Unit,

    onCaptureBarcode: (String) -> Unit,

    onCaptureImage: ((ImageProxy) -> Unit)? = null,

    scanMode: ScanMode = ScanMode.BARCODE_CAPTURE,

    captureEnabled: Boolean = true

) {

    val context = LocalContext.current

    // One worker thread serves both the analyzer frames and the takePicture callbacks, so work on
    // it runs one task at a time, never in parallel.
    val executor = remember {
        Executors.newSingleThreadExecutor()
    }

    // The key is the remembered executor, so it does not change while the composable stays in
    // composition, and the executor is shut down only when the composable leaves it; after that
    // the executor accepts no new analysis or capture work.
    DisposableEffect(executor) {
        onDispose {
            executor.shutdown()
        }
    }

    val previewView = remember {
        PreviewView(context).apply {
            // FILL_CENTER keeps the camera aspect ratio and crops whatever overflows the view
            // instead of letterboxing.
            scaleType = PreviewView.ScaleType.FILL_CENTER
        }
    }

    val cameraProviderFuture = remember {
        ProcessCameraProvider.getInstance(context)
    }

    // CameraBinder binds this same instance to the camera and the shutter button below calls it;
    // minimize-latency mode trades image quality for a faster shot.
    val imageCapture = remember {
        ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
    }

    // A new CameraViewFactory is built whenever any key changes, for example a switch of scanMode
    // or a different onCaptureBarcode lambda.
    val factory = remember(
        cameraProviderFuture,
        previewView,
        executor,
        imageCapture,
        scanMode,
        captureEnabled,
        onCaptureBarcode
    ) {

        CameraViewFactory(

            cameraProviderFuture = cameraProviderFuture,

            previewView = previewView,

            executor = executor,

            imageCapture = imageCapture,

            scanMode = scanMode,

            captureEnabled = captureEnabled,

            onBarcodeCaptured = onCaptureBarcode

        )
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        AndroidView(

            factory = factory,

            modifier = Modifier.fillMaxSize()

        )

        // Close Button
        VectorIcon(
            vector = Icons.Default.Close,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(8.dp)
                .size(35.dp)
                .clickable {
                    onCloseScanner()
                },
            tint = LocalContentColor.current
        )

        // Picture Capture Button
        if (scanMode == ScanMode.PICTURE_CAPTURE) {

            Box(

                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 40.dp)
                    .background(Color.White, CircleShape)
                    .clickable {

                        // The result is delivered on the shared single-thread executor rather than
                        // the main thread, and ImageCaptureCallback handles it.
                        imageCapture.takePicture(

                            executor,

                            ImageCaptureCallback(

                                onCloseScanner = onCloseScanner,

                                onCaptureImage = onCaptureImage

                            )
                        )
                    }
                    .padding(15.dp),
                contentAlignment = Alignment.Center
            ) {

                ResourceIcon(

                    id = R.drawable.camera,

                    modifier = Modifier.size(50.dp),

                    tint = LocalContentColor.current

                )
            }
        }
    }

    // System back closes the scanner the same way the close icon does.
    BackHandler {
        onCloseScanner()
    }
}

/**
 * Connects a single takePicture call to the caller's image consumer and close action.
 */
class ImageCaptureCallback(

    private val onCloseScanner: () -> Unit,

    private val onCaptureImage: ((ImageProxy) -> Unit)?,

    ) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        Log.d("cameraTest", image.imageInfo.rotationDegrees.toString())

        // When onCaptureImage is null nothing receives the frame, but the scanner still closes.
        onCaptureImage
            ?.invoke(image)

        onCloseScanner()
    }

    /**
     * Failure is only logged: onCloseScanner is not called, so the screen stays open and the user
     * can press the shutter again.
     */
    override fun onError(exception: ImageCaptureException) {

        logError(

            "ComposableCam",

            "Image capture failed: ${exception.message}",

            exception
        )
    }
}
