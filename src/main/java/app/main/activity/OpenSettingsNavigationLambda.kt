/*
 * Navigation options that clear the back stack down to and including ConsignmentsListScreen, then
 * launch the target single top.
 */
package app.main.activity

import androidx.navigation.NavOptionsBuilder
import navigation.Screen.ConsignmentsListScreen

internal class OpenSettingsNavigationLambda : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(ConsignmentsListScreen.route, PopUpToRootLambda())
        navOptionsBuilder.launchSingleTop = true
    }
}
