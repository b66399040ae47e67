package veldetra.app.presentation.screens.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import app.di9.BaseUrl
import backend.StandInBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    @Test
    fun writeFirstScreen() {
        val backend = StandInBackend()
        BaseUrl.value = backend.start()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val out = File("target/start-first-screen.png")
                out.parentFile?.mkdirs()
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                check(out.length() > 0)
            }
        }
        backend.shutdown()
    }
}
