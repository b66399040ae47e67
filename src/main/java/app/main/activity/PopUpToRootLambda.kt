/*
 * Pop-up options that also remove the popUpTo destination itself from the stack.
 */
package app.main.activity

import androidx.navigation.PopUpToBuilder

internal class PopUpToRootLambda : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
