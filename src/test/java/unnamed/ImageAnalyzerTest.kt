package unnamed

import android.location.LocationManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.consignment.ui.ActionLambda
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
import veldetra.app.driver.ApplicationClass
import veldetra.app.presentation.screens.activity.MainActivity
import java.lang.reflect.Proxy

/** J9 by barcode: no camera here, so ML Kit's result is handed to the analyzer's success listener. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ImageAnalyzerTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @get:Rule
    val online = OnlineBackend(backend)

    @Before
    fun setUp() {
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun barcode(value: String) = Barcode(Proxy.newProxyInstance(
        BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)
    ) { _, method, _ -> if (method.name == "getRawValue") value else if (method.returnType == Int::class.javaPrimitiveType) 0 else null } as BarcodeSource)

    private fun shown(cn: String) = compose.onAllNodesWithText(cn).fetchSemanticsNodes().isNotEmpty()

    /** A scanned consignment number becomes the list's search (reported once while it stays in view). */
    @Test
    fun scannedNumberBecomesTheListSearch() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        AppFlow.signIn(compose, scenario, app)
        compose.waitUntil(10_000) { AppFlow.idle(); shown("1400100") && shown("1400101") }
        lateinit var list: ConsignmentsListViewModel
        scenario.onActivity { list = ViewModelProvider(it.navController.currentBackStackEntry!!)[ConsignmentsListViewModel::class.java] }
        // What the list hands the scanner as its barcode callback.
        val onBarcode = ActionLambda(list, mutableStateOf(true))
        val scanned = mutableListOf<String>()
        val analyzer = ImageAnalyzer(callback = { scanned += it; onBarcode(it) }, dropWhileBusy = false)
        scenario.onActivity {
            CallbackDispatcher(analyzer, 0)(listOf(barcode("1400101")))
            CallbackDispatcher(analyzer, 0)(listOf(barcode("1400101")))
        }
        assertEquals(listOf("1400101"), scanned)
        assertEquals("1400101", list.query.value)
        compose.waitUntil(10_000) { AppFlow.idle(); !shown("1400100") }
        assertEquals(true, shown("1400101"))
    }
}
