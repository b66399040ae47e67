/*
 * A navigation option block that pops the back stack up to and including the phone number entry
 * route.
 */
package app.nav.screens

import androidx.navigation.NavOptionsBuilder
import app.nav.route.Route

class NavigateToHomeAction : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.popUpTo(Route.PhoneNumberEntryScreen.instance.route, PopUpToInclusiveFirst())
    }

}
