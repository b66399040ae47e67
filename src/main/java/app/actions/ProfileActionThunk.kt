/*
 * Acts as a no-argument callback whose behaviour is picked by the ordinal given at construction.
 */
package app.actions

import android.content.Context
import android.location.LocationManager
import profile2.UiEvent
import location.LocationTracker
import profile.ProfileViewModel

class ProfileActionThunk(private val owner: Any, private val ordinal: Int) : () -> Any {
    /**
     * Ordinal 0 needs a ProfileViewModel owner and any other ordinal a LocationTracker; a
     * mismatched owner throws ClassCastException.
     */
    override fun invoke(): Any = when (ordinal) {
        0 -> { (owner as ProfileViewModel).setEvent(UiEvent.LogOutClick) }
        else -> { (owner as LocationTracker).context.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
    }
}
