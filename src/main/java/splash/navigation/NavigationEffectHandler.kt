/*
 * Turns splash navigation effects into NavController calls. The login effect opens the login flow
 * route and the main effect opens the consignments flow route, and each pops the splash screen off
 * the back stack inclusively.
 */
package splash.navigation

import app.nav.NavItemFlow
import app.nav.route.Route
import app.navigation.ScreenRoute
import app.presentation.splash.SplashEffect
import androidx.navigation.NavController

internal class NavigationEffectHandler(private val navigator: NavController) : Function1<SplashEffect.NavigationEffect, Unit> {
    override fun invoke(navigationEffect: SplashEffect.NavigationEffect) {
        if (navigationEffect is SplashEffect.NavigationEffect.ToLoginScreen) {
            val route = Route.LoginFlow.instance.route
            navigator.navigate(route, PopUpToSplashBuilder())
        } else if (navigationEffect is SplashEffect.NavigationEffect.ToMainScreen) {
            val value = ScreenRoute.MessagesScreen.route
            val value2 = NavItemFlow.ConsignmentsNavItemFlow.instance.route
            navigator.navigate(value2, PopUpToSplashBuilderDuplicate())
        } else {
            // Any other effect subtype throws rather than being ignored.
            throw NoWhenBranchMatchedException()
        }
    }
}
