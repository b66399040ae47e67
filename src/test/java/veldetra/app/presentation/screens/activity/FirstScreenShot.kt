package veldetra.app.presentation.screens.activity

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import app.di9.BaseUrl
import backend.StandInBackend
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Start runner (README "Start"): MainActivity under Robolectric with the stand-in backend; writes
 * the first screen (the splash) to target/start-first-screen.png with Robolectric's native graphics.
 * Run: mvn -B -o test -Dtest=FirstScreenShot
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstScreenShot {

    companion object {
        private val backend = StandInBackend().also { BaseUrl.value = it.start() }
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun writeFirstScreen() {
        compose.mainClock.autoAdvance = false
        compose.mainClock.advanceTimeByFrame()
        val bitmap = compose.onRoot().captureToImage().asAndroidBitmap()
        val out = File("target/start-first-screen.png")
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        check(out.length() > 0)
        backend.shutdown()
    }
}
