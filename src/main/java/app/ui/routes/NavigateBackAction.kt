/*
 * Navigation callback for withdraw side effects that pops one back stack entry.
 */
package app.ui.routes

import androidx.navigation.NavController
import wallet.screen.WithdrawSideEffect

class NavigateBackAction(private val navigator: NavController) : (WithdrawSideEffect.Navigation) -> Unit {
    override fun invoke(navigation: WithdrawSideEffect.Navigation) {
        // BackToProfile pops the current destination, and the popBackStack result is discarded.
        when (navigation) {
            is WithdrawSideEffect.Navigation.BackToProfile -> navigator.popBackStack()
        }
    }
}
