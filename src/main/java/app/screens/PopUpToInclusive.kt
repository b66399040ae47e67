package app.screens

import androidx.navigation.NavOptionsBuilder
import navigation.Screen

/** Nav navigate() configurator: pops the back stack up to and including the
 *  consignments list. */
internal fun NavOptionsBuilder.popUpToInclusive() {
    // Inclusive also removes the list entry itself, so navigating to the list leaves a single
    // copy.
    popUpTo(Screen.ConsignmentsListScreen.route) {
        inclusive = true

    }
}
