/*
 * Navigation options with launchSingleTop, reusing the top entry when it is already this
 * destination.
 */
package app.main.activity

import androidx.navigation.NavOptionsBuilder

internal class OpenMainNavigationLambda : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.launchSingleTop = true
    }
}
