package actions

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Click handler that opens a system settings page from [context]; kind 1 (LocationDisabledCard's
 * button) is the location settings, where the user turns GPS on.
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
