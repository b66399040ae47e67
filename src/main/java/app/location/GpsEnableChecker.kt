/*
 * Launches a coroutine in the given scope that polls once a second until GPS is enabled, writing
 * each check into the Compose state.
 */
package app.location

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.LocationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun GpsEnableChecker(
  scope: CoroutineScope,
  context: Context,
  gpsEnabledState: MutableState<Boolean>
) {
  scope.launch {
    gpsPollingCoroutine(
      context = context,
      gpsEnabledState = gpsEnabledState
    )
  }
}

private suspend inline fun gpsPollingCoroutine(
  context: Context,
  gpsEnabledState: MutableState<Boolean>
) {

  // Poll once per second until GPS is enabled
  while (!LocationUtils.isGpsEnabled(context)) {

    delay(1000)

    // The state is written only after a delay, so it stays unchanged if GPS was already on.
    gpsEnabledState.value = LocationUtils.isGpsEnabled(context)
  }
}
