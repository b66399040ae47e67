/*
 * Tests how FcmService turns pushes into notifications under Robolectric. A RemoteMessage carrying
 * type, title and message data is passed to onMessageReceived. The one notification posted to the
 * shadow NotificationManager is then checked for its channel, its ongoing flag and the
 * NOTIFICATION_KEY extra of its content intent. The pickup cases test the foreground/background
 * choice through FcmService.notificationTypeOf. They call NotificationBuilder.buildNotification
 * directly and check the notification it returns. A foreground pickup is also expected to send one
 * broadcast addressed to this app's package.
 */
package veldetra.app.presentation.util.service

import android.app.NotificationManager
import android.content.Context
import app.nav.action.PushMessage
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.net.Uri
import app.notification.NotificationBuilder
import app.notification.NotificationType
import veldetra.app.driver.R

/** B2: a push becomes a notification of its type (NotificationBuilder), opening MainActivity with NOTIFICATION_KEY. */
@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * get() returns the service instance without calling onCreate; only the field set below is
     * prepared.
     */
    private val service = Robolectric.buildService(FcmService::class.java).get().also {
        // An object with an empty body compiles only because PushMessage has no abstract members,
        // so every value it supplies is its default.
        it.buildConfigProvider = object : PushMessage {}
    }

    private fun push(type: String) = service.onMessageReceived(
        RemoteMessage.Builder("server@fcm").addData("type", type).addData("title", "T").addData("message", "M").build()
    )

    /**
     * single() fails unless exactly one notification was posted, so each push test sees only its
     * own notification.
     */
    private fun posted() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()

    /**
     * Reads the intent saved in the content PendingIntent's shadow; getStringExtra gives null when
     * the key was never put.
     */
    private fun key(n: android.app.Notification) = shadowOf(n.contentIntent).savedIntent.getStringExtra("NOTIFICATION_KEY")

    @Test
    fun messagePushOpensMessages() {
        push("message")
        val n = posted()
        assertEquals("message_V501", n.channelId)
        assertEquals("MESSAGE", key(n))
        // FLAG_ONGOING_EVENT is a bit in flags; a message notification must leave it cleared so
        // the user can dismiss it.
        assertFalse(n.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        // A later pickup push leaves the message notification opening the inbox.
        NotificationBuilder.buildNotification(service, NotificationType.FOREGROUND_PICKUP, "T", "M", "", "", service.buildConfigProvider)
        assertEquals("MESSAGE", key(n))
    }

    @Test
    fun pickupPushInBackgroundIsOngoingBackgroundPickup() {
        val sound = Uri.parse("android.resource://" + app.packageName + "/" + R.raw.note_tone_sound)
        // ShadowMediaPlayer only accepts data sources that were registered with MediaInfo.
        // Registering the raw note tone's URI lets the background-pickup notification play that
        // sound without failing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), ShadowMediaPlayer.MediaInfo())
        // With inForeground false, a "pickup" push maps to BACKGROUND_PICKUP; test 3 checks that
        // true gives FOREGROUND_PICKUP.
        assertEquals(NotificationType.BACKGROUND_PICKUP, FcmService.notificationTypeOf("pickup", inForeground = false))
        val n = NotificationBuilder.buildNotification(service, NotificationType.BACKGROUND_PICKUP, "T", "M", "", "", service.buildConfigProvider)
        assertEquals("BACKGROUND_PICKUP", key(n))
        // The background pickup stays in the shade as an ongoing notification, unlike the message
        // one.
        assertTrue(n.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
    }

    @Test
    fun foregroundPickupAlsoRefreshesTheList() {
        val n = NotificationBuilder.buildNotification(service, NotificationType.FOREGROUND_PICKUP, "T", "M", "", "", service.buildConfigProvider)
        assertEquals("FOREGROUND_PICKUP", key(n))
        // broadcastIntents lists every broadcast sent so far in this test; single() requires that
        // building the notification sent exactly one.
        val sent = shadowOf(app).broadcastIntents.single()
        assertEquals("com.veldetra.app.Receive_notification_foreground", sent.action)
        // The intent names this app's package, so only this app's receivers get the refresh.
        assertEquals(app.packageName, sent.`package`)
        assertEquals(NotificationType.FOREGROUND_PICKUP, FcmService.notificationTypeOf("pickup", inForeground = true))
    }

    @Test
    fun unknownPushIsGenericWithoutKey() {
        push("something-else")
        val n = posted()
        // A type the service does not know falls back to the generic channel.
        assertEquals("generic_V501", n.channelId)
        // The generic notification opens the app without choosing a screen, so its intent has no
        // NOTIFICATION_KEY.
        assertNull(key(n))
    }
}
