package app.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import testing.AppFlow
import testing.OnlineBackend
import veldetra.app.driver.ApplicationClass
import veldetra.app.driver.R
import veldetra.app.presentation.screens.activity.MainActivity

/**
 * J28: before the consignments list shows, the app asks for location, camera and notifications in
 * turn; a refused permission is remembered and its card offers the app's system settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PermissionAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend()
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()

    @get:Rule
    val online = OnlineBackend(backend, listPermissions = false)

    private fun waitFor(what: () -> Boolean) = compose.waitUntil(10_000) { AppFlow.idle(); what() }

    /**
     * Waits for the system prompt for [permission] and answers it the way the platform does: the
     * activity's result dispatch for permission requests (which also ends the pending request).
     */
    private fun answer(scenario: ActivityScenario<MainActivity>, permission: String, grant: Boolean) {
        var asked: List<String>? = null
        waitFor {
            scenario.onActivity { asked = shadowOf(it).lastRequestedPermission?.requestedPermissions?.toList() }
            asked == listOf(permission)
        }
        if (grant) shadowOf(app).grantPermissions(permission)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))
        scenario.onActivity {
            ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, it, "dispatchActivityResult",
                ClassParameter.from(String::class.java, "@android:requestPermissions:"),
                ClassParameter.from(Int::class.javaPrimitiveType, shadowOf(it).lastRequestedPermission.requestCode),
                ClassParameter.from(Int::class.javaPrimitiveType, Activity.RESULT_OK),
                ClassParameter.from(Intent::class.java, data),
                ClassParameter.from(String::class.java, "permission answered"))
        }
    }

    @Test
    fun grantingEachPermissionInTurnShowsTheList() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        AppFlow.signIn(compose, scenario, app)
        answer(scenario, Manifest.permission.ACCESS_FINE_LOCATION, grant = true)
        answer(scenario, Manifest.permission.CAMERA, grant = true)
        answer(scenario, Manifest.permission.POST_NOTIFICATIONS, grant = true)
        waitFor { compose.onAllNodesWithText("1400100").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun refusedLocationShowsItsCardWhoseButtonOpensTheAppSettingsAndIsRemembered() {
        val warning = app.getString(R.string.locationPermissionDeniedWarning)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            AppFlow.signIn(compose, scenario, app)
            answer(scenario, Manifest.permission.ACCESS_FINE_LOCATION, grant = false)
            waitFor { compose.onAllNodesWithText(warning).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(0, compose.onAllNodesWithText("1400100").fetchSemanticsNodes().size)
            compose.onNodeWithText(app.getString(R.string.setting)).performClick()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
            assertEquals("package:" + app.packageName, opened.dataString)
        }
        // Opened again (the stored session leads to the list), the card shows without a new prompt.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor { compose.onAllNodesWithText(warning).fetchSemanticsNodes().isNotEmpty() }
            scenario.onActivity { assertNull(shadowOf(it).lastRequestedPermission) }
        }
    }
}
