package veldetra.app.presentation.screens.activity

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import broadcast.FakeLocationBroadCast
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppFlow
import testing.OnlineBackend
import veldetra.app.driver.ApplicationClass
import veldetra.app.driver.R
import veldetra.app.presentation.util.service.SyncLocationService

/**
 * J1/J30 through the real start: ApplicationClass builds the Dagger graph against the stand-in
 * backend, the launcher intent opens MainActivity, the splash shows, then (empty store) the
 * login's phone-entry screen; there one back press only toasts, a second within 2 s finishes.
 * A mock-location broadcast (as the location sync sends it) shows the warning over the screens and
 * stops the sync.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()

    @get:Rule
    val online = OnlineBackend(backend, listPermissions = false)

    @Test
    fun launcherIntentShowsSplashThenLoginAndDoubleBackFinishes() {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val resolved = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        assertEquals(MainActivity::class.java.name, resolved)

        ActivityScenario.launch<MainActivity>(launch.setClassName(app, resolved)).use { scenario ->
            scenario.onActivity { assertEquals("splash-screen", it.navController.graph.startDestinationRoute) }
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                AppFlow.route(scenario) == "phoneNumberEntry-screen"
            }

            // The double-press handler is armed once the login route has recomposed.
            compose.waitForIdle()
            AppFlow.assertDoubleBackFinishes(scenario, app)
        }
    }

    @Test
    fun mockLocationBroadcastShowsTheWarningAndStopsTheSync() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        compose.waitUntil(10_000) { AppFlow.idle(); AppFlow.route(scenario) == "phoneNumberEntry-screen" }
        app.sendBroadcast(Intent(FakeLocationBroadCast.ACTION).setPackage(app.packageName))
        val warning = app.getString(R.string.mockLocationWarningMessage)
        compose.waitUntil(10_000) { AppFlow.idle(); compose.onAllNodesWithText(warning).fetchSemanticsNodes().isNotEmpty() }
        // The warning covers the screens in a window of its own.
        compose.onNode(isDialog()).assert(hasAnyDescendant(hasText(warning)))
        assertEquals(SyncLocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
