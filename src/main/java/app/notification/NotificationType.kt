package app.notification

import androidx.annotation.StringRes
import veldetra.app.driver.R

/**
 * The kinds of push notification. [message] is the base of the channel id (the splash creates one
 * channel per type, NotificationBuilder posts on the type's channel); [channelId] is the channel's
 * visible name, [nameRes] its description and [groupKey] the notification group.
 */
enum class NotificationType(
    val message: String,
    val channelId: String,
    @StringRes val nameRes: Int,
    val groupKey: String
) {
    MESSAGE("message", "Messages", R.string.notificationChannelMessage, "message_group"),
    BACKGROUND_PICKUP("background_pickup", "Pickup", R.string.notificationChannelBackgroundPickup, "pickup_group"),
    FOREGROUND_PICKUP("foreground_pickup", "Pickup (open app)", R.string.notificationChannelForegroundPickup, "pickup_group"),
    GENERIC("generic", "General", R.string.notificationChannelGeneric, "generic_group")
}
