package app.attachments

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.LocationManager
import android.util.Base64
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppFlow
import testing.OnlineBackend
import veldetra.app.driver.ApplicationClass
import veldetra.app.driver.R
import veldetra.app.presentation.screens.activity.MainActivity

/** The consignment detail as the signed-in driver reaches it from the list: MainActivity, the real graph, the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ConsignmentDetailAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @get:Rule
    val online = OnlineBackend(backend)
    private val detailRoute = Screen.ConsignmentDetailScreen.route + "/{cn}"

    @Before
    fun setUp() {
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Signs in, opens the list's tab [tab] and taps the detail link of its consignment [cn], the [at]th. */
    private fun onDetailOf(cn: String, tab: Int? = null, at: Int = 0, test: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            AppFlow.signIn(compose, scenario, app)
            waitForText("1400100")
            if (tab != null) {
                compose.onNodeWithText(app.getString(tab)).performClick()
                waitForText(cn)
            }
            compose.onAllNodesWithText(app.getString(R.string.consignmentDetail))[at].performClick()
            waitUntil { AppFlow.route(scenario) == detailRoute }
            var shown: String? = null
            scenario.onActivity { shown = it.navController.currentBackStackEntry?.arguments?.getString("cn") }
            assertEquals(cn, shown)
            test(scenario)
        }

    private fun waitUntil(what: () -> Boolean) = compose.waitUntil(10_000) { AppFlow.idle(); what() }

    private fun waitForText(text: String) = waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** J13: the list's detail link opens the consignment's detail, filled from /fetch_cn. */
    @Test
    fun detailLinkOpensTheConsignmentFromFetchCn() = onDetailOf("1400100") {
        waitForText(app.getString(R.string.pick))
        assertEquals(1, backend.callsTo("fetch_cn"))
        compose.onNodeWithText("1400100").assertExists()
        compose.onNodeWithText(app.getString(R.string.submitNotPickUpTitle)).assertExists()
    }

    /** J10: on the detail, the receiver's phone button dials and the address's location button opens a geo: link. */
    @Test
    fun detailCallAndLocationButtonsStartDialAndGeoIntents() = onDetailOf("1400100") {
        // The consignment's information section opens on a tap.
        waitForText(app.getString(R.string.consignmentInformation))
        compose.onNodeWithText(app.getString(R.string.consignmentInformation)).performClick()
        waitForText("Valiasr St. 12")
        // The open section merges its rows; its icon buttons are the address's location and the receiver's phone.
        val buttons = compose.onNodeWithText("Sara Karimi", substring = true).onChildren()
            .filter(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image))
        buttons[1].performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:09121111111", dial.dataString)
        buttons[0].performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val geo = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, geo.action)
        assertEquals("geo:35.7219,51.4087", geo.dataString)
    }

    /** J14: "Pick" on a pickup-sheet consignment's detail records the pickup on the server. */
    @Test
    fun pickupFromTheDetailReachesTheServer() = onDetailOf("1400100") {
        waitForText(app.getString(R.string.pick))
        compose.onNodeWithText(app.getString(R.string.pick)).performClick()
        waitUntil { backend.consignmentOf("1400100")!!["status"] == "PU" }
        assertEquals("", backend.consignmentOf("1400100")!!["sheet"])
    }

    /** J14: a delivery from the detail takes the receiver's name and signature and closes the consignment. */
    @Test
    fun deliveryWithReceiverNameAndSignatureReachesTheServer() = onDetailOf("1400200", R.string.consListRunsheetTab) {
        deliverTo("Mina Saberi")
        waitUntil { backend.consignmentOf("1400200")!!["status"] == "OK" }
        assertEquals("Mina Saberi", backend.consignmentOf("1400200")!!["receivedBy"])
        assertEquals("", backend.consignmentOf("1400200")!!["sheet"])
    }

    /** J14: two strokes of the signature stay apart in the picture the server gets. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signatureStrokesStayApart() = onDetailOf("1400200", R.string.consListRunsheetTab) {
        deliverTo("Mina Saberi") {
            swipe(Offset(10f, height + 60f), Offset(60f, height + 60f), 200)
            swipe(Offset(140f, height + 60f), Offset(190f, height + 60f), 200)
        }
        waitUntil { backend.consignmentOf("1400200")!!["status"] == "OK" }
        val png = Base64.decode(backend.consignmentOf("1400200")!!["signature"] as String, Base64.DEFAULT)
        val signature = BitmapFactory.decodeByteArray(png, 0, png.size)
        // Both strokes lie on one row; between them (about 80 px) it stays blank.
        val inked = { y: Int -> (0 until signature.width).filter { signature.getPixel(it, y) == Color.BLACK } }
        val row = inked((0 until signature.height).maxBy { inked(it).size })
        assertTrue(row.zipWithNext().any { (a, b) -> b - a > 40 })
    }

    /** Fills the delivery form of the open detail with [receiver]'s name and a signature, and submits it. */
    private fun deliverTo(
        receiver: String,
        // The signature canvas lies below the name row.
        sign: TouchInjectionScope.() -> Unit = { swipe(Offset(centerX, height + 60f), Offset(centerX + 120f, height + 160f), 300) },
    ) {
        waitForText(app.getString(R.string.submitStatus))
        compose.onNodeWithText(app.getString(R.string.submitStatus)).performClick()
        waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        val name = compose.onAllNodes(hasSetTextAction()).onFirst()
        name.performTextInput(receiver)
        name.performTouchInput(sign)
        compose.onAllNodesWithText(app.getString(R.string.submitStatus))[1].performClick()
    }

    /** J15: a failed delivery from the detail lists /status_list's reasons; the chosen one reaches the server. */
    @Test
    fun failedDeliveryWithAReasonReachesTheServer() = onDetailOf("1400200", R.string.consListRunsheetTab) { scenario ->
        waitForText(app.getString(R.string.submitNotDeliveryTitle))
        compose.onNodeWithText(app.getString(R.string.submitNotDeliveryTitle)).performClick()
        waitUntil { AppFlow.route(scenario) == Screen.SubmitNotDeliveryScreen.route }
        waitForText("گیرنده حضور نداشت")
        compose.onNodeWithText("گیرنده حضور نداشت").performClick()
        compose.onNodeWithText(app.getString(R.string.submitStatus)).performClick()
        waitUntil { backend.consignmentOf("1400200")!!["status"] == "ND1" }
        assertEquals("nsd_sheet", backend.consignmentOf("1400200")!!["sheet"])
        waitUntil { AppFlow.route(scenario) == Screen.ConsignmentsListScreen.route }
    }

    /** J16: a delivery the server holds for the customer's code (reply 110) opens the code screen; the code delivers it. */
    @Test
    fun customerCodeOnTheOtpScreenDelivers() = onDetailOf("1400201", R.string.consListRunsheetTab, at = 1) { scenario ->
        deliverTo("Hamid Nouri")
        waitUntil { AppFlow.route(scenario) == Screen.CustomerOtpScreen.route + "/{status}" }
        assertEquals("runsheet", backend.consignmentOf("1400201")!!["sheet"])
        waitForText(app.getString(R.string.submit))
        val code = backend.podFor("1400201")!!
        val boxes = compose.onAllNodes(hasSetTextAction())
        code.forEachIndexed { i, digit -> boxes[i].performTextInput(digit.toString()) }
        waitUntil { backend.consignmentOf("1400201")!!["status"] == "OK" }
        assertEquals("", backend.consignmentOf("1400201")!!["sheet"])
        waitUntil { AppFlow.route(scenario) == Screen.ConsignmentsListScreen.route }
    }
}
