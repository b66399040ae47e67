package splash.navigation

import app.nav.NavItemFlow
import app.nav.route.Route
import app.navigation.ScreenRoute
import app.presentation.splash.SplashEffect
import u6.s_2

internal class NavigationEffectHandler(private val navigator: s_2) : Function1<SplashEffect.NavigationEffect, Unit> {
    /**
     * Login goes to the LoginFlow route, and main goes to the consignments flow route. Both pop up
     * to "splash-screen". Any other effect throws NoWhenBranchMatchedException.
     */
    override fun invoke(navigationEffect: SplashEffect.NavigationEffect) {
        if (navigationEffect is SplashEffect.NavigationEffect.ToLoginScreen) {
            val route = Route.LoginFlow.instance.route
            navigator.b(route, PopUpToSplashBuilder())
        } else if (navigationEffect is SplashEffect.NavigationEffect.ToMainScreen) {
            val value = ScreenRoute.MessagesScreen.route
            val value2 = NavItemFlow.ConsignmentsNavItemFlow.instance.route
            navigator.b(value2, PopUpToSplashBuilderDuplicate())
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
