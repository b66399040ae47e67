package app.screen.login

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.nav.route.LoginRoute
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppFlow
import testing.OnlineBackend
import veldetra.app.driver.ApplicationClass
import veldetra.app.driver.`DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl`
import veldetra.app.presentation.screens.activity.MainActivity

/** J5: username and password sign the driver in; the user is stored and the main tabs open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class UserNameLoginTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @get:Rule
    val online = OnlineBackend(backend, listPermissions = false)

    @Test
    fun usernameAndPasswordOpenTheMainTabs() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            AppFlow.signIn(compose, scenario, app, "driver1", "secret123")
            assertEquals(navigation.Screen.ConsignmentsListScreen.route, AppFlow.route(scenario))
            // This casts the Hilt-generated component to its implementation class, which exposes
            // the singleton use case directly.
            val graph = app.generatedComponent() as `DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl`
            // The wait polls because storing the user may finish after the route has already
            // changed.
            compose.waitUntil(5_000) { AppFlow.idle(); graph.fetchUserMainInfoUseCase().invoke().userNo == "1001" }
            assertEquals("1001", graph.fetchUserMainInfoUseCase().invoke().userNo)
        }
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        AppFlow.submitCredentials(compose, scenario, app, "driver1", "wrongpass1")
        // The server's error text is expected to be shown verbatim, not replaced by a local
        // string.
        compose.waitUntil(10_000) { AppFlow.idle(); compose.onAllNodesWithText("wrong username or password").fetchSemanticsNodes().isNotEmpty() }
        // The route stays at LoginRoute.SettingsScreen, the route that submitCredentials leaves
        // the app on.
        assertEquals(LoginRoute.SettingsScreen.route, AppFlow.route(scenario))
    }
}
