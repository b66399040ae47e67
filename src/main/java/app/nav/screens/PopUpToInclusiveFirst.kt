/*
 * An option block that marks a popUpTo as inclusive, so the target entry is popped as well.
 */
package app.nav.screens

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveFirst : (PopUpToBuilder) -> Unit {
    override fun invoke(p1: PopUpToBuilder) {
        p1.inclusive = true
    }
}
