package veldetra.app.presentation.util.service

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import app.data.holder2.UpdateFcmTokenUseCase
import app.login.fcm.updateFcmToken
import app.nav.action.PushMessage
import app.notification.NotificationBuilder
import app.notification.NotificationType
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.internal.managers.ServiceComponentManager
import usecase.FetchUserMainInfoUseCase
import util.location.sync.FcmServiceEntryPoint
import javax.inject.Inject

/**
 * Firebase messaging service: a new token goes to /update_token; a push becomes a notification of
 * its type (NotificationBuilder). A pickup push is FOREGROUND_PICKUP while the app is in the
 * foreground (the builder then also refreshes the list by broadcast), BACKGROUND_PICKUP otherwise.
 * A Hilt service: the service component injects it in onCreate.
 */
class FcmService : FirebaseMessagingService() {
    @Inject
    lateinit var fetchUserMainInfoUseCase: FetchUserMainInfoUseCase

    @Inject
    lateinit var updateFcmTokenUseCase: UpdateFcmTokenUseCase

    @Inject
    lateinit var buildConfigProvider: PushMessage

    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            (ServiceComponentManager(this).generatedComponent() as FcmServiceEntryPoint).injectFcmService(this)
        }
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        updateFcmToken(fetchUserMainInfoUseCase, updateFcmTokenUseCase)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val type = notificationTypeOf(data["type"], isAppInForeground())
        val notification = NotificationBuilder.buildNotification(
            this,
            type,
            data["title"] ?: message.notification?.title ?: "",
            data["message"] ?: data["body"] ?: message.notification?.body ?: "",
            data["vehicleType"] ?: "",
            data["externalId"] ?: "",
            buildConfigProvider
        )
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }

    companion object {
        /**
         * The push's "type": a NotificationType name or base ("message", "generic", ...); any
         * pickup type follows the app's state. Unknown types are GENERIC.
         */
        fun notificationTypeOf(type: String?, inForeground: Boolean): NotificationType {
            val t = type?.trim()?.lowercase() ?: return NotificationType.GENERIC
            if (t.contains("pickup")) {
                return if (inForeground) NotificationType.FOREGROUND_PICKUP else NotificationType.BACKGROUND_PICKUP
            }
            return NotificationType.values().firstOrNull { it.message == t || it.name.lowercase() == t }
                ?: NotificationType.GENERIC
        }

        fun isAppInForeground(): Boolean {
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
}
