package app.presentation.splash

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di9.BaseUrl
import backend.StandInBackend
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppFlow
import veldetra.app.driver.ApplicationClass
import veldetra.app.presentation.screens.activity.MainActivity

/** J1: a stored session is refreshed by the splash and opens the main tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class StoredSessionTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @Before
    fun setUp() {
        BaseUrl.value = backend.start()
        AppFlow.goOnline(app)
        AppFlow.grantListPermissions(app)
        ActivityScenario.launch(MainActivity::class.java).use { AppFlow.signIn(compose, it, app) }
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun reopenLandsOn(route: String) = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        compose.waitUntil(10_000) {
            AppFlow.idle()
            AppFlow.route(scenario) == route
        }
    }

    @Test
    fun storedSessionOpensTheMainTabs() = reopenLandsOn(navigation.Screen.ConsignmentsListScreen.route)
}
