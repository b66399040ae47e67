/*
 * Watches the state's location and, once a non-zero latitude arrives while the map's movement
 * state is 0, asks the view model to focus the map there.
 */
package app.signup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.signup.SignUpEvent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

suspend fun SignUpViewModel.BranchSelectionEffect(
    locationCentered: MutableState<Boolean>,
    mapState: MapState
) {
    snapshotFlow { state.value.location }
        .filter { it.latitude != 0.0 }
        .distinctUntilChanged()
        .collect { location ->
            if (locationCentered.value) return@collect
            if (mapState.movementState.value != 0) return@collect

            setEvent(SignUpEvent.OnFocusOnLocation(location))
            // Setting the flag makes every later location skip recentering.
            locationCentered.value = true
        }
}
