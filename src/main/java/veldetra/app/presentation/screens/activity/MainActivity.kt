package veldetra.app.presentation.screens.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import app.nav.route.LoginRoute
import app.main.activity.HiltComponentActivity
import app.main.activity.MainContentLambda
import app.navigation.ScreenRoute
import app.nav.NavItemFlow
import app.notification.NotificationBuilder
import broadcast.AuthenticateBroadcast
import broadcast.FakeLocationBroadCast

/**
 * The app's only activity (the launcher). Its content is MainContentLambda: theme, nav host with
 * the bottom bar, snackbar host and the mock-location warning. Injection comes from
 * HiltComponentActivity (MainActivityInjector). While it lives it receives the app's own
 * broadcasts: a session the backend refuses to refresh opens login, a mock location shows the warning.
 */
class MainActivity : HiltComponentActivity() {

    /** Set by the nav host on every pass; read by the bottom bar and the screen content. */
    lateinit var navController: NavHostController

    /** True while a mock location was detected: the screen shows Warning and the location sync stops. */
    val showWarning: MutableState<Boolean> = mutableStateOf(false)

    /** The NOTIFICATION_KEY of the intent that opened (or re-opened) the activity, until the graph has handled it. */
    val pendingNotification: MutableState<String?> = mutableStateOf(null)

    private val sessionEnded = AuthenticateBroadcast {
        navController.navigate(LoginRoute.LoginFlow.route) { popUpTo(0) { inclusive = true } }
    }

    private val fakeLocation = FakeLocationBroadCast { showWarning.value = true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) onNotification(intent?.getStringExtra(NOTIFICATION_KEY))
        val content = MainContentLambda(this)
        setContent { content.invoke(currentComposer, 0) }
        ContextCompat.registerReceiver(this, sessionEnded, IntentFilter(AuthenticateBroadcast.ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(this, fakeLocation, IntentFilter(FakeLocationBroadCast.ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        unregisterReceiver(sessionEnded)
        unregisterReceiver(fakeLocation)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        onNotification(intent.getStringExtra(NOTIFICATION_KEY))
    }

    /** Keeps the notification's key for the graph; opening a background pickup silences its ringtone. */
    private fun onNotification(key: String?) {
        pendingNotification.value = key
        if (key == "BACKGROUND_PICKUP") NotificationBuilder.stopRingtone()
    }

    /**
     * Opens the screen a notification points at, once the user is past the splash/login: messages
     * open the profile tab with its messages screen, pickups the consignments tab.
     */
    fun openNotificationTarget(currentRoute: String?) {
        val type = pendingNotification.value ?: return
        if (!::navController.isInitialized || currentRoute == null) return
        if (currentRoute == "splash-screen" || navController.currentDestination?.parent?.route == "login-flow-nested-graph") return
        pendingNotification.value = null
        val route = when (type) {
            "MESSAGE" -> ScreenRoute.ProfileScreen.route + "?navigateToMessages=true"
            "BACKGROUND_PICKUP", "FOREGROUND_PICKUP" -> NavItemFlow.ConsignmentsNavItemFlow.instance.route
            else -> return
        }
        navController.navigate(route) { launchSingleTop = true }
    }

    companion object {
        /** The Compose stability marker the decompiled lambdas read. */
        @JvmField
        val STABILITY: Int = 0

        /** Intent extra NotificationBuilder sets: MESSAGE, BACKGROUND_PICKUP or FOREGROUND_PICKUP. */
        const val NOTIFICATION_KEY = "NOTIFICATION_KEY"
    }
}
