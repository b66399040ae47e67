package app.nav.route

/**
 * Destinations of the login nested graph, under the names the graph uses. Each takes its route
 * string from the matching [Route] holder, so both name the same destination.
 */
sealed class LoginRoute(val route: String) {
    data object LoginFlow : LoginRoute(Route.LoginFlow.instance.route)

    data object PhoneNumberEntryScreen : LoginRoute(Route.PhoneNumberEntryScreen.instance.route)

    /** The OTP screen; the graph appends "/{phoneNumber}". */
    data object PhoneVerificationScreen : LoginRoute(Route.PhoneNumberOtpScreen.instance.route)

    /** The username/password login screen. */
    data object SettingsScreen : LoginRoute(Route.UserNameLoginScreen.instance.route)

    /** The sign-up screen. */
    data object ReviewScreen : LoginRoute(Route.SignUpScreen.instance.route)
}
