/*
 * The try guards only the parsing. The remaining-time work runs inside a cold flow, so it happens
 * during collect, and StateCollector writes each emitted value into timeState.
 */
package app.consignment.ui

import android.icu.util.Calendar
import android.icu.util.ULocale
import android.util.Log
import androidx.compose.runtime.MutableState
import app.consignment.model.ConModel
import app.eta.TimeRemainingToEtaData
import app.eta.resetRemainingTime
import app.eta.updateRemainingTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/*
 * Parses the consignment's "hour:minute" time with the Persian calendar and
 * publishes the result (or a fallback when parsing fails) to timeState.
 */
class ParseTimeTask(
  private val consignment: ConModel,
  private val timeState: MutableState<TimeRemainingToEtaData>,
) {
  suspend fun parse() {
    val inputTime = consignment.eta
    // targetCalendar keeps today's date and seconds from getInstance; only its hour and minute are
    // replaced.
    val locale = ULocale("fa_IR@calendar=persian")
    val targetCalendar = Calendar.getInstance(locale)
    val currentCalendar = Calendar.getInstance(locale)
    val currentDate = Calendar.getInstance(locale)
    val flow =
      try {
        // For "14:30", parts is ["14", "30"], giving 14 and 30. "1430" has no second part, so
        // parts[1] throws and the catch selects the reset flow, as it also does for a non-numeric
        // part.
        val parts = inputTime.split(":")
        val targetHour = java.lang.Integer.parseInt(parts[0])
        val targetMinute = java.lang.Integer.parseInt(parts[1])
        val currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = currentCalendar.get(Calendar.MINUTE)
        targetCalendar.set(Calendar.HOUR_OF_DAY, targetHour)
        targetCalendar.set(Calendar.MINUTE, targetMinute)
        Log.d("TimeTest", "target hour :" + targetCalendar.get(Calendar.HOUR_OF_DAY))
        Log.d("TimeTest", "target minute :" + targetCalendar.get(Calendar.MINUTE))
        Log.d("TimeTest", "input time :" + inputTime)
        Log.d("TimeTest", "current hour :" + currentCalendar.get(Calendar.HOUR_OF_DAY))
        Log.d("TimeTest", "current minute :" + currentCalendar.get(Calendar.MINUTE))
        // An exception thrown inside updateRemainingTime surfaces from collect, not from the catch
        // below.
        flow {
          updateRemainingTime(targetCalendar, currentDate, targetHour, targetMinute, currentHour, currentMinute)
        }
      } catch (e: Exception) {
        flow { resetRemainingTime() }
      }
    flow.collect(StateCollector(timeState))
  }

  class StateCollector(private val timeState: MutableState<TimeRemainingToEtaData>) : FlowCollector<TimeRemainingToEtaData> {
    override suspend fun emit(value: TimeRemainingToEtaData) {
      timeState.value = value
    }
  }
}
