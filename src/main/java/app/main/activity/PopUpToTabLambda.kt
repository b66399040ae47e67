package app.main.activity

import app.util2.LoginState
import androidx.navigation.PopUpToBuilder

// kind 0 marks the pop-up as inclusive, any other kind resets the login state
internal class PopUpToTabLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 0 needs an m0_2 and returns Unit. Other kinds need a LoginState and return its copy
     * with false.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val popUpToBuilder = argument as PopUpToBuilder
                popUpToBuilder.inclusive = true
                return Unit
            }
            else -> return (argument as LoginState).copy(false)
        }
    }
}
