package app.presentation.splash

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation.ScreenRoute
import app.notification.NotificationBuilder
import app.notification.NotificationType
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import testing.AppFlow
import testing.OnlineBackend
import veldetra.app.driver.ApplicationClass
import veldetra.app.driver.R
import veldetra.app.presentation.screens.activity.MainActivity
import veldetra.app.presentation.util.service.FcmService

/**
 * J1: a stored session is refreshed by the splash and opens the main tabs; a refused one opens
 * login, at the start or (through the token refresh's broadcast) while the app is in use; a
 * version check that fails offers a retry, which goes on once the network is back. A tapped message
 * notification (J25) opens the inbox once past the splash; a tapped background pickup notification
 * opens the list and stops its looping ringtone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class StoredSessionTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @get:Rule
    val online = OnlineBackend(backend)

    @Before
    fun setUp() {
        // The sign-in scenario is closed before the test body runs, so each test's own launch
        // starts cold and must pass the splash with the stored session.
        ActivityScenario.launch(MainActivity::class.java).use { AppFlow.signIn(compose, it, app) }
    }

    /**
     * This launches a fresh activity and waits up to ten seconds for AppFlow.route to equal the
     * given route. If the route is never reached, waitUntil throws and the test fails.
     */
    private fun reopenLandsOn(route: String) = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        compose.waitUntil(10_000) {
            AppFlow.idle()
            AppFlow.route(scenario) == route
        }
    }

    @Test
    fun storedSessionOpensTheMainTabs() = reopenLandsOn(navigation.Screen.ConsignmentsListScreen.route)

    @Test
    fun refusedSessionOpensLogin() {
        // The sessions are revoked before relaunching, so the splash's refresh of the stored
        // session is the call that gets refused.
        backend.revokeSessions()
        reopenLandsOn("phoneNumberEntry-screen")
    }

    @Test
    fun failedVersionCheckOffersARetry() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Giving the active network a capabilities object with nothing set makes the app see no
        // usable connection when the version check runs at launch.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val retry = app.getString(R.string.retry)
            compose.waitUntil(10_000) { AppFlow.idle(); compose.onAllNodesWithText(retry).fetchSemanticsNodes().isNotEmpty() }
            // The network must be restored before the tap, or the retried check would fail again
            // and the list would never open.
            AppFlow.goOnline(app)
            compose.onNodeWithText(retry).performClick()
            compose.waitUntil(10_000) { AppFlow.idle(); AppFlow.route(scenario) == navigation.Screen.ConsignmentsListScreen.route }
        }
    }

    @Test
    fun sessionEndedWhileInUseOpensLogin() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        compose.waitUntil(10_000) { AppFlow.idle(); compose.onAllNodesWithText("1400100").fetchSemanticsNodes().isNotEmpty() }
        backend.endSessions()
        // The runsheet tab's fetch gets 401; the token refresh is refused, and its broadcast opens login.
        compose.onNodeWithText(app.getString(R.string.consListRunsheetTab)).performClick()
        compose.waitUntil(10_000) { AppFlow.idle(); AppFlow.route(scenario) == "phoneNumberEntry-screen" }
    }

    @Test
    fun messageNotificationOpensTheInbox() {
        val tapped = Intent(app, MainActivity::class.java).putExtra(MainActivity.NOTIFICATION_KEY, "MESSAGE")
        ActivityScenario.launch<MainActivity>(tapped).use { scenario ->
            compose.waitUntil(10_000) { AppFlow.idle(); AppFlow.route(scenario) == ScreenRoute.MessagesScreen.route }
        }
    }

    @Test
    fun pickupNotificationOpensTheListAndSilencesItsRingtone() {
        // This builds the android.resource URI of the raw tone from the package name and the
        // resource id, in the form the player is expected to be given.
        val sound = Uri.parse("android.resource://" + app.packageName + "/" + R.raw.note_tone_sound)
        // ShadowMediaPlayer refuses data sources it has no media info for, so the tone is
        // registered before any player is created.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), ShadowMediaPlayer.MediaInfo())
        var ringtone: ShadowMediaPlayer? = null
        // The listener keeps the shadow of every player created; if several are created, the last
        // one is the one asserted on.
        ShadowMediaPlayer.setCreateListener { _, shadow -> ringtone = shadow }
        // buildService(...).get() returns the service instance without running its lifecycle; here
        // it serves only as the context for building the notification.
        val service = Robolectric.buildService(FcmService::class.java).get()
        NotificationBuilder.buildNotification(service, NotificationType.BACKGROUND_PICKUP, "T", "M", "", "", null)
        assertEquals(ShadowMediaPlayer.State.STARTED, ringtone!!.state)

        val tapped = Intent(app, MainActivity::class.java).putExtra(MainActivity.NOTIFICATION_KEY, "BACKGROUND_PICKUP")
        ActivityScenario.launch<MainActivity>(tapped).use { scenario ->
            compose.waitUntil(10_000) { AppFlow.idle(); AppFlow.route(scenario) == navigation.Screen.ConsignmentsListScreen.route }
        }
        // END is the shadow's state after release(), so leaving the list scenario must have
        // released the looping player.
        assertEquals(ShadowMediaPlayer.State.END, ringtone!!.state)
    }
}
