/*
 * Emits one formatted time text per second to a flow collector. While the ETA is still ahead it
 * counts down in the countdown color; once the ETA has passed it counts overdue time up in the
 * overdue color. Neither loop ends by itself, so collection stops only when the collecting
 * coroutine is cancelled.
 */
package app.eta

import android.icu.util.Calendar
import android.icu.util.ULocale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ui.theme.ThemeColors

suspend fun FlowCollector<TimeRemainingToEtaData>.updateRemainingTime(
    eta: Calendar,
    timeRemaining: Calendar,
    startHour: Int,
    startMinute: Int,
    milliSecond: Int,
    minute: Int
) {
    // Only this value's timeInMillis is used, in the comparison with eta.
    val current = Calendar.getInstance(ULocale("fa_IR@calendar=persian"))

    if (eta.timeInMillis > current.timeInMillis) {
        // Only the hour and minute fields are overwritten; seconds keep whatever timeRemaining
        // already held.
        timeRemaining[Calendar.HOUR_OF_DAY] = startHour - milliSecond
        timeRemaining[Calendar.MINUTE] = startMinute - minute

        // Counts down until the ETA is reached
        while (true) {
            val timeRemaining1 = timeRemaining.durationToString()
            emit(TimeRemainingToEtaData(timeRemaining1, ThemeColors.countdownColor))
            // Nothing stops the countdown at zero; it keeps subtracting a second on each tick.
            timeRemaining.add(Calendar.SECOND, -1)
            // The suspension point where cancellation can end the loop.
            delay(1000)
        }
    } else {
        timeRemaining[Calendar.HOUR_OF_DAY] = milliSecond - startHour
        timeRemaining[Calendar.MINUTE] = minute - startMinute

        // ETA has passed: counts the overdue time upwards
        while (true) {
            val timeRemaining1 = timeRemaining.durationToString()
            emit(TimeRemainingToEtaData(timeRemaining1, ThemeColors.overdueColor))
            timeRemaining.add(Calendar.SECOND, 1)
            delay(1000)
        }
    }

}
