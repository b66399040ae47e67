/*
 * Sets launchSingleTop so a destination already on top isn't pushed again.
 */
package app.main.activity

import androidx.navigation.NavOptionsBuilder

internal class OpenHomeNavigationLambda : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.launchSingleTop = true
    }
}
