package app.consignment.ui

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppFlow
import testing.OnlineBackend
import veldetra.app.driver.ApplicationClass
import veldetra.app.driver.R
import veldetra.app.presentation.screens.activity.MainActivity
import veldetra.app.presentation.util.service.SyncLocationService

/** The consignments list as the signed-in driver uses it: MainActivity, the real graph, the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ConsignmentsListAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @get:Rule
    val online = OnlineBackend(backend)
    private val phone = "09120000001"
    private val locationManager get() = app.getSystemService(LocationManager::class.java)!!

    @Before
    fun setUp() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun signedIn(test: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            AppFlow.signIn(compose, scenario, app)
            waitForText("1400100")
            test(scenario)
        }

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        AppFlow.idle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitForServer(what: () -> Boolean) = compose.waitUntil(10_000) { AppFlow.idle(); what() }

    /** J8 + J7: the pickup tab shows the driver's pickup sheet with each ETA counted; the push token reached /update_token. */
    @Test
    fun signInShowsThePickupSheetAndSendsThePushToken() {
        // Robolectric's clock starts in 1970: the ETAs are counted from the wall clock the backend stamps with.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        signedIn {
            waitForText("1400101")
            assertTrue(compose.onAllNodesWithText("1400200").fetchSemanticsNodes().isEmpty())
            // The cards count to their ETA (1400100's is 4 h ahead), not the overdue 00:00:00 of an ETA the app can't read.
            val countdown = SemanticsMatcher("countdown") { node ->
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { Regex("\\d\\d:\\d\\d:\\d\\d").matches(it.text) }
            }
            waitForServer { compose.onAllNodes(countdown).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodesWithText("00:00:00").fetchSemanticsNodes().isEmpty() }
            // No Firebase here: the app sends its fallback token "0".
            waitForServer { backend.accountOf(phone)!!["fcmToken"] == "0" }
        }
    }

    /** J8: a foreground pickup push (the broadcast FcmService sends) brings the list back to the pickup tab and reloads it. */
    @Test
    fun foregroundPickupPushReloadsThePickupTab() = signedIn {
        compose.onNodeWithText(app.getString(R.string.consListRunsheetTab)).performClick()
        waitForText("1400200")
        val fetched = backend.callsTo("pickup_sheet")
        app.sendBroadcast(Intent("com.veldetra.app.Receive_notification_foreground").setPackage(app.packageName))
        waitForServer { backend.callsTo("pickup_sheet") > fetched }
        waitForText("1400100")
    }

    /** J8: a tap on a tab three pages away shows that tab's sheet, not one the pager passed on its way there. */
    @Test
    fun aFarTabShowsItsOwnSheet() = signedIn {
        compose.onNodeWithText(app.getString(R.string.consListNsdSheetTab)).performClick()
        waitForText("1400400")
        compose.onNodeWithText(app.getString(R.string.consListPickupSheetTab)).performClick()
        waitForText("1400100")
        repeat(10) { AppFlow.idle() }
        for (other in listOf("1400200", "1400300", "1400400")) assertTrue(compose.onAllNodesWithText(other).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("1400100").assertExists()
    }

    /** J30: on the consignments list one back press only toasts; a second within 2 s finishes. */
    @Test
    fun doubleBackOnTheListFinishes() = signedIn { scenario ->
        compose.waitForIdle()
        AppFlow.assertDoubleBackFinishes(scenario, app)
    }

    /** J10: the card's call button dials the receiver; its location button opens a geo: link. */
    @Test
    fun callAndLocationButtonsStartDialAndGeoIntents() = signedIn {
        val buttons = compose.onAllNodesWithText("Sara Karimi").onFirst().onSiblings().filter(hasClickAction())
        buttons[1].performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:09121111111", dial.dataString)
        buttons[0].performClick()
        val geo = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, geo.action)
        assertEquals("geo:35.7219,51.4087", geo.dataString)
    }

    /** J11: the duty switch takes the driver off duty on the server, stopping the location sync, and back on. */
    @Test
    fun dutySwitchTurnsTheDriverOffAndOnDuty() = signedIn {
        val duty = compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch))
        val services = shadowOf(app)
        duty.assertIsOn()
        while (services.nextStoppedService != null) Unit
        duty.performClick()
        waitForServer { backend.accountOf(phone)!!["status"] == "1" }
        waitForText(app.getString(R.string.inactiveWarning))
        duty.assertIsOff()
        assertEquals(SyncLocationService::class.java.name, services.nextStoppedService?.component?.className)
        services.clearStartedServices()
        duty.performClick()
        waitForServer { backend.accountOf(phone)!!["status"] == "0" }
        duty.assertIsOn()
        waitForServer { services.nextStartedService?.component?.className == SyncLocationService::class.java.name }
    }

    /** J12: "Get origin" in the FAB panel sends the current GPS fix to submitAro. */
    @Test
    fun arrivalAtOriginSendsTheCurrentFix() = signedIn {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.7001; longitude = 51.4002; accuracy = 8f; time = System.currentTimeMillis()
        }
        shadowOf(locationManager).simulateLocation(fix)
        AppFlow.idle()
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        compose.onNodeWithText(app.getString(R.string.getOrigin)).performClick()
        waitForServer { backend.locations().isNotEmpty() }
        val sent = backend.locations().single()
        assertTrue(sent.arrival)
        assertEquals("1001", sent.userNo)
        assertEquals(35.7001, sent.lat, 1e-6)
        assertEquals(51.4002, sent.lng, 1e-6)
    }

    /** J29: with GPS off the location card stands in for the list; turning GPS on brings the list back. */
    @Test
    fun gpsOffShowsTheLocationCardUntilGpsIsOn() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            AppFlow.signIn(compose, scenario, app)
            waitForText(app.getString(R.string.locationDisabledWarning))
            assertTrue(compose.onAllNodesWithText("1400100").fetchSemanticsNodes().isEmpty())
            // The GPS poll and the list's loader keep Compose busy: from here its clock moves by hand.
            compose.mainClock.autoAdvance = false
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            compose.waitUntil(10_000) {
                compose.mainClock.advanceTimeBy(1_100)
                AppFlow.idle()
                compose.onAllNodesWithText("1400100").fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
