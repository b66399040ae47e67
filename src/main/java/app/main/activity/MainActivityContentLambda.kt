/*
 * A function object for a composable slot whose behaviour depends on which constructor built it.
 * The activity-and-state constructor sets kind 0, which draws the bottom navigation through
 * ComposeCalls.animatedNavVisibility with the activity's nav controller and the warning flag. The
 * modifier-and-alignment constructor sets kind 1, which draws the corner icon. Both kinds store
 * their captured values in first and second, and invoke casts them back by kind.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ComposeCompilerApi::class)

package app.main.activity

import androidx.compose.ui.Modifier
import app.consignments.list.updateChangedFlags
import app.nav.bottom.AnimatedNavVisibility
import veldetra.app.presentation.screens.activity.MainActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment

// kind 0 renders the bottom navigation, any other kind re-renders the corner icon
internal class MainActivityContentLambda : (Composer, Int) -> Unit {
    private val kind: Int
    private val first: Any
    private val second: Any

    constructor(modifier: Modifier, alignment: Alignment, changed: Int) {
        kind = 1
        first = modifier
        second = alignment
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val activity = first as MainActivity
                val warningVisible = second as State<*>
                // A changed value of 2 gives false for the first argument, so the composer may
                // skip to the group end; 0, 1 or 3 gives true.
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    ComposeCalls.animatedNavVisibility(activity.navController, warningVisible.value as Boolean, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val modifier = first as Modifier
                val alignment = second as Alignment
                // The corner icon gets the fixed flags 0x31 through updateChangedFlags, not the
                // caller's changed value.
                ComposeCalls.cornerIcon(modifier, alignment, composer, updateChangedFlags(0x31))
            }
        }
    }

    constructor(activity: MainActivity, warningVisible: MutableState<Boolean>) {
        kind = 0
        first = activity
        second = warningVisible
    }
}
