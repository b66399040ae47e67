package util.immutable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Whether the bottom navigation bar is shown, as NavigationUtils.updateNavBarVisibility last set it
 * for the current route; Compose state, so readers recompose when it changes.
 */
object NavBarVisibility {
    var visible: Boolean by mutableStateOf(true)
}
