/*
 * Picks its behaviour by function: 0 turns a SplashState into a loaded state holding the receiver
 * as user; any other value returns true when the string isn't among the deep link's argument
 * names.
 */
package app.presentation.splash

import androidx.navigation.NavDeepLink
import app.models.LoginStateModel

class DispatchFunction(
    val receiver: Any,
    val function: Int
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (function) {
            0 -> (p1 as SplashState).copy(
                isLoading = false,
                user = receiver as LoginStateModel
            )

            else -> {
                val k = (receiver as NavDeepLink).argumentsNames
                val p = p1 as String
                k.contains(p).not()
            }
        }
    }
}
