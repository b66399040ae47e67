package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/**
 * Receives [ACTION] (sent by NotificationBuilder for a FOREGROUND_PICKUP push) while the
 * consignments list is shown and runs [onNotification] (the list's ReceiverCallback). Registered at
 * runtime by ReceiverRegistrationEffect, not exported. A Hilt receiver: the singleton component
 * injects it on its first broadcast.
 */
class NotificationBroadCast(private val onNotification: () -> Unit) : BroadcastReceiver() {
    private var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            (BroadcastReceiverComponentManager.generatedComponent(context) as NotificationBroadCastEntryPoint)
                .injectNotificationBroadCast(this)
            injected = true
        }
        onNotification()
    }

    companion object {
        const val ACTION = "com.veldetra.app.Receive_notification_foreground"
    }
}
