/*
 * Maps each login navigation effect to a NavController navigate call. ToOtpScreen opens the OTP
 * route with the phone number appended, Back opens the user name login screen, and Finish opens
 * the sign-up screen.
 */
package app.nav.screens

import androidx.navigation.NavController
import app.util2.LoginEffect
import app.nav.route.Route

class NavigationEffectHandler(
    private val navController: NavController
): (LoginEffect.Navigation) -> Unit {
    override fun invoke(navigationEffect: LoginEffect.Navigation) {
        when (navigationEffect) {
            is LoginEffect.Navigation.ToOtpScreen -> {
                // A placeholder is appended and then replaced, so route r and number 555 give
                // r/555; the number goes in as it is, without encoding.
                navController.navigate(
                    route = (Route.PhoneNumberOtpScreen.instance.route + "/{phoneNumber}").replace(
                        oldValue = "{phoneNumber}",
                        newValue = navigationEffect.phoneNumber
                    )
                )
            }
            is LoginEffect.Navigation.Back -> {
                navController.navigate(Route.UserNameLoginScreen.instance.route)
            }
            LoginEffect.Navigation.Finish -> {
                navController.navigate(Route.SignUpScreen.instance.route)
            }

        }
    }
}
