/*
 * Cancels, after a suspending delay, every active notification of this app whose group matches a
 * given key.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay

class NotificationCanceller @Inject constructor(
    @ApplicationContext val appContext: Context
) {

    suspend fun cancelNotificationsInGroup(groupKey: String, delayMs: Long) {
        delay(delayMs)
        // The notification list is read only after the delay, so notifications posted in the
        // meantime are caught and ones already gone are skipped. Ungrouped notifications never
        // match.
        val nm = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val activeNotifications = nm.activeNotifications
        for (sbn in activeNotifications) {
            val notification = sbn.notification
            if (notification.group == groupKey) {
                // Use the tag and id from sbn to cancel exactly that notification
                nm.cancel(sbn.tag, sbn.id)
            }
        }
    }
}
