package app.ui.routes

import navigation.Navigator
import wallet.screen.WithdrawSideEffect

/**
 * A function type, so it can be passed straight to any screen expecting a Navigation handler.
 */
class NavigateBackAction(private val navigator: Navigator) : (WithdrawSideEffect.Navigation) -> Unit {
    override fun invoke(navigation: WithdrawSideEffect.Navigation) {
        when (navigation) {
            is WithdrawSideEffect.Navigation.BackToProfile -> navigator.navigateBack()
        }
    }
}
