package app.ui.routes

import androidx.navigation.NavController
import app.nav.route.LoginRoute
import app.navigation.ScreenRoute
import profile2.UiEffect

/**
 * Carries out the profile tab's navigation effects: each section opens its screen; BackToHomeScreen
 * (after log out) opens the login flow and drops the whole back stack.
 */
internal class ProfileNavigation(private val navigator: NavController) : (UiEffect.Navigation) -> Unit {
    override fun invoke(effect: UiEffect.Navigation) {
        when (effect) {
            UiEffect.Navigation.ToAccountScreen -> navigator.navigate(ScreenRoute.AccountScreen.route)
            UiEffect.Navigation.ToWalletScreen -> navigator.navigate(ScreenRoute.WalletScreen.route)
            UiEffect.Navigation.ToChangePasswordScreen -> navigator.navigate(ScreenRoute.ChangePasswordScreen.route)
            UiEffect.Navigation.ToMessagesScreen -> navigator.navigate(ScreenRoute.MessagesScreen.route)
            UiEffect.Navigation.ToCustomerSupportScreen -> navigator.navigate(ScreenRoute.CustomerSupportScreen.route)
            UiEffect.Navigation.BackToHomeScreen -> navigator.navigate(LoginRoute.LoginFlow.route) {
                popUpTo(0) { inclusive = true }
            }
        }
    }
}
