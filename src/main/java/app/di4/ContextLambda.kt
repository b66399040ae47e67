/*
 * Acts as a zero-argument function whose behaviour depends on selector: 0 builds a LocationTracker
 * from a captured Context, 1 sends a gallery event to a captured SignUpViewModel, and any other
 * value calls a captured callback with OnSubmitClicked.
 */
package app.di4

import android.content.Context
import location.LocationTracker
import app.signup.SignUpAction
import app.signup.SignUpState
import app.signup.SignUpViewModel

class ContextLambda(
    private val captured: Any?,
    private val selector: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (selector) {
            0 -> LocationTracker(captured as Context)
            1 -> {
                val captured = captured
                val vm = captured as SignUpViewModel
                val state: SignUpState = vm.state.value
                // Throws if the current state's showMethodDialog is null, because of the !!
                // operator.
                vm.setEvent(SignUpAction.OnImageMethodSelectedGallery(state.showMethodDialog!!))
                Unit
            }
            else -> ((captured as Function1<SignUpAction, Unit>).invoke(SignUpAction.OnSubmitClicked))
        }
    }
}
