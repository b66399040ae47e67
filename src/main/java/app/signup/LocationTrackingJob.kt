/*
 * Polls the location use case every 2000 ms while the given scope is active; each fix with
 * non-zero latitude and longitude is stored in state, launches a branch reload and cancels
 * locationJob.
 */
package app.signup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun SignUpViewModel.LocationTrackingJob(coroutineScope: CoroutineScope) {
    while (coroutineScope.isActive) {
        val newLocation = fetchLocationUseCase()
        if (newLocation.latitude != 0.0 && newLocation.longitude != 0.0) {
            updateState { it.copy(location = newLocation) }
            viewModelScope.launch {
                LoadBranchesEffect()
            }
            locationJob?.cancel()
        }
        delay(2000)
    }
}
