/*
 * Navigation helpers for consignment detail: a state transform that clears the dynamic loading
 * flag, and a route argument typed as string.
 */
package consignment.detail

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

sealed class NavigationConfig{
    object StateProvider{
        val ContentScreen: ConsignmentDetailState.() -> ConsignmentDetailState = {
            copy(
                dynamicUpdateStatusState = DynamicUpdateStatusState(false)
            )
        }
    }
    object ArgumentProvider{
        val ContentScreen: NavArgumentBuilder.() -> Unit = {
            type = NavType.StringType
        }
    }
}
