package unnamed

import android.location.LocationManager
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.consignments.list.ConsignmentsListViewModel
import backend.StandInBackend
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppFlow
import testing.OnlineBackend
import testing.RecordingImageAnalysis
import veldetra.app.driver.ApplicationClass
import veldetra.app.presentation.screens.activity.MainActivity
import java.lang.reflect.Proxy

/**
 * J9 by barcode: the search field's barcode icon opens the scanner, which sets the app's analyzer on
 * CameraX's ImageAnalysis (recorded by [RecordingImageAnalysis]); no camera here, so ML Kit's result
 * is handed to that analyzer's success listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp", shadows = [RecordingImageAnalysis::class], instrumentedPackages = ["androidx.camera.core"])
class ImageAnalyzerTest {

    /**
     * An empty rule launches nothing; each test starts MainActivity with ActivityScenario, and
     * this rule only finds that activity's composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    /**
     * listPermissions keeps its default of true, so the list's permissions are granted before each
     * test.
     */
    @get:Rule
    val online = OnlineBackend(backend)

    @Before
    fun setUp() {
        // The shadow LocationManager reports the GPS provider as enabled for the whole test.
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Every getRawValue call on the proxy returns value, any other method returning a primitive
     * int gets 0, and everything else gets null.
     */
    private fun barcode(value: String) = Barcode(Proxy.newProxyInstance(
        BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)
    ) { _, method, _ -> if (method.name == "getRawValue") value else if (method.returnType == Int::class.javaPrimitiveType) 0 else null } as BarcodeSource)

    /**
     * fetchSemanticsNodes returns an empty list when nothing matches, so this can be polled inside
     * waitUntil without throwing.
     */
    private fun shown(cn: String) = compose.onAllNodesWithText(cn).fetchSemanticsNodes().isNotEmpty()

    /** A scanned consignment number closes the scanner and becomes the list's search. */
    @Test
    fun scannedNumberBecomesTheListSearch() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        AppFlow.signIn(compose, scenario, app)
        // Each poll idles the app first; 1400100 and 1400101 are the two seeded pickup-sheet
        // consignments.
        compose.waitUntil(10_000) { AppFlow.idle(); shown("1400100") && shown("1400101") }
        lateinit var list: ConsignmentsListViewModel
        // The provider is keyed on the current back stack entry, so it returns the view model the
        // list screen already stored there and not a fresh one.
        scenario.onActivity { list = ViewModelProvider(it.navController.currentBackStackEntry!!)[ConsignmentsListViewModel::class.java] }
        // This matches the only clickable node that has an ancestor with a set-text action, which
        // is the icon in the search field. onNode fails if there are zero or several matches.
        compose.onNode(hasClickAction() and hasAnyAncestor(hasSetTextAction())).performClick()
        compose.waitUntil(10_000) { AppFlow.idle(); RecordingImageAnalysis.analyzers.isNotEmpty() }
        // single() fails if the scanner set more than one analyzer, and the cast fails if the
        // analyzer is of another type.
        val analyzer = RecordingImageAnalysis.analyzers.single() as ImageAnalyzer
        // Runs on the main thread through onActivity and hands the analyzer a one-barcode list in
        // place of ML Kit's result.
        scenario.onActivity { CallbackDispatcher(analyzer, 0)(listOf(barcode("1400101"))) }
        // The query already holds the number when the callback returns, before any further idling.
        assertEquals("1400101", list.query.value)
        // The list filters by the query, so the other pickup consignment disappears while 1400101
        // stays.
        compose.waitUntil(10_000) { AppFlow.idle(); !shown("1400100") }
        assertEquals(true, shown("1400101"))
    }

    /** The same number is reported once while it stays in view. */
    @Test
    fun aNumberInViewIsReportedOnce() {
        val scanned = mutableListOf<String>()
        // This analyzer has no activity or camera; with dropWhileBusy set to false, each dispatch
        // reaches the recognition step.
        val analyzer = ImageAnalyzer(callback = { scanned += it }, dropWhileBusy = false)
        // The same one-barcode list is dispatched twice in a row, so the number stays "in view".
        repeat(2) { CallbackDispatcher(analyzer, 0)(listOf(barcode("1400101"))) }
        assertEquals(listOf("1400101"), scanned)
    }
}
