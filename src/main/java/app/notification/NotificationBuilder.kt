/*
 * Builds the app's notifications for each NotificationType and holds the looping pickup ringtone
 * that one of them starts. buildNotification sets the shared look, then a per-type branch picks
 * the tap target, the sound and whether the notification is ongoing; every tap opens MainActivity.
 * BACKGROUND_PICKUP plays a MediaPlayer kept in ringtonePlayer until stopRingtone runs, and
 * FOREGROUND_PICKUP also sends an in-app broadcast while building. The channel id comes from
 * withVersionTag, so channels are keyed on both the type and whether a push message came with it.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import app.nav.action.PushMessage
import veldetra.app.driver.R
import veldetra.app.presentation.screens.activity.MainActivity
import java.io.IOException

object NotificationBuilder {

    /**
     * Shared across calls so a new BACKGROUND_PICKUP stops and releases the previous looping
     * ringtone (stopRingtone) before starting another; opening the pickup stops it too.
     */
    private var ringtonePlayer: MediaPlayer? = null

    /** Stops and releases the looping pickup ringtone, if one plays. */
    fun stopRingtone() {
        // stop runs before release, and clearing the field makes a second call do nothing.
        ringtonePlayer?.stop()
        ringtonePlayer?.release()
        ringtonePlayer = null
    }

    @RequiresApi(Build.VERSION_CODES.O)

    fun buildNotification(
        service: Service,
        type: NotificationType,
        title: String,
        message: String,
        vehicleType: String,
        externalId: String,
        pushMessage: PushMessage?
    ): Notification {
        // The channel depends on pushMessage only through whether it is null; its contents are not
        // read here.
        val channelId = withVersionTag(type.message,pushMessage)


        Log.d("FCM_message", type.message)

        val notificationBuilder = NotificationCompat.Builder(service, channelId).apply {
            setSmallIcon(R.drawable.shila_logo)
            setContentTitle(title)
            setContentText(message)
            setPriority(NotificationCompat.PRIORITY_MAX)
            // Public visibility shows the full title and text on a secure lock screen.
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // The group key is what NotificationCanceller matches when it cancels a group.
            setGroup(type.groupKey)

            val intentMessage = Intent(service, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity at the top of its task
            // instead of stacking a new copy.
            intentMessage.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // A type's PendingIntents use its ordinal as request code, so they resolve to
            // the same PendingIntent. FLAG_UPDATE_CURRENT makes the latest extras replace earlier
            // ones.
            val pendingIntent = PendingIntent.getActivity(
                service,
                type.ordinal,
                intentMessage,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            when (type) {
                NotificationType.MESSAGE -> {
                    // This intent differs from intentMessage only in its NOTIFICATION_KEY extra,
                    // so it resolves to the same PendingIntent and tags it with the type.
                    val intent = Intent(service, MainActivity::class.java).apply {
                        putExtra(
                            "NOTIFICATION_KEY",
                            "MESSAGE"
                        )
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    val pendingIntent = PendingIntent.getActivity(
                        service,
                        type.ordinal,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val soundTest = "android.resource://" +service. packageName+ "/" + R.raw.note_tone_sound
                    setSound(Uri.parse(soundTest))
                    setContentIntent(pendingIntent)

                    setSound(Uri.parse("android.resource://" + service.packageName + "/" + R.raw.note_tone_sound))
                    setContentIntent(pendingIntent)
                }

                NotificationType.BACKGROUND_PICKUP -> {
                    val intent = Intent(service, MainActivity::class.java).apply {
                        putExtra(
                            "NOTIFICATION_KEY",
                            "BACKGROUND_PICKUP"
                        )
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    val pendingIntent = PendingIntent.getActivity(
                        service,
                        type.ordinal,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val soundUri = Uri.parse("android.resource://" + service.packageName + "/" + R.raw.note_tone_sound)
                    try {
                        // Stopping first keeps at most one ringtone player alive, even when
                        // pickups arrive back to back.
                        stopRingtone()

                        ringtonePlayer = MediaPlayer()
                        ringtonePlayer?.setDataSource(service, soundUri)
                        val audioManager =
                            service.getSystemService(Context.AUDIO_SERVICE) as AudioManager?


                        ringtonePlayer?.setAudioStreamType(AudioManager.STREAM_ALARM)

                        // The stream type is set before prepare, since MediaPlayer accepts it only
                        // before preparing; STREAM_ALARM plays the tone at alarm volume.
                        ringtonePlayer?.prepare()
                        // Looping is set after prepare, so the ringtone plays on after this method
                        // returns until the pickup is opened or the next BACKGROUND_PICKUP stops it.
                        ringtonePlayer?.isLooping = true
                        ringtonePlayer?.start()


                    } catch (e: IOException) {
                        // A missing or unreadable sound only logs, and the notification is still
                        // built without the ringtone.
                        Log.i("AlaramReciever", "no audio file")
                    }
                    setContentIntent(pendingIntent)
                    // Ongoing keeps the pickup from being swiped away while the ringtone loops.
                    setOngoing(true)
                }

                NotificationType.FOREGROUND_PICKUP -> {
                    val intent = Intent(service, MainActivity::class.java).apply {
                        putExtra(
                            "NOTIFICATION_KEY",
                            "FOREGROUND_PICKUP"
                        )
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    val pendingIntent = PendingIntent.getActivity(
                        service,
                        type.ordinal,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    setSound(Uri.parse("android.resource://" + service.packageName + "/" + R.raw.note_tone_sound))
                    setContentIntent(pendingIntent)


                    // The broadcast is limited to this package and is sent during building, so it
                    // fires even if the returned notification is never posted.
                    val localIntent = Intent()
                    localIntent.action = "com.veldetra.app.Receive_notification_foreground"
                    localIntent.setPackage(service.packageName)
                    service.sendBroadcast(localIntent)
                    Log.d(
                        "FCM",
                        "isAppRunningInForeground is true and broadcast sent"
                    )


                }

                NotificationType.GENERIC -> {
                    intentMessage.removeExtra("NOTIFICATION_KEY")
                    // The PendingIntent made above for GENERIC's own ordinal is used, built from
                    // intentMessage with no NOTIFICATION_KEY extra.
                    setContentIntent(pendingIntent)
                    setOngoing(true)
                }
            }
        }
        return notificationBuilder.build()
    }

    /**
     * Appends a fixed suffix when pushMessage is present. For example, base "chat" gives
     * "chat_V501" with a push message and "chat" without one.
     */
    fun withVersionTag(base: String,pushMessage: PushMessage?): String {
        val version = if (pushMessage != null) "_V501" else ""
        return "${base}${version}"
    }
}
