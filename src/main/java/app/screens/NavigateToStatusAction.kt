package app.screens

import androidx.navigation.NavController
import navigation.Screen

/** Returns to the consignment list, popping inclusive of the existing list entry so
 *  no duplicate list remains on the back stack. */
internal fun NavigateToStatusAction() = fun NavController.() {
    // Each call returns a fresh extension function that must be invoked on a NavController.
    navigate(Screen.ConsignmentsListScreen.route) {
        popUpToInclusive()
    }
}
