/*
 * A function object with two uses chosen by kind. Kind 0 sets navigation options that pop back
 * inclusively to ConsignmentsListScreen and launch single top. Other kinds return a copy of a
 * ConsignmentDetailState with its first property set to false.
 */
package app.main.activity

import consignment.detail.ConsignmentDetailState
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import navigation.Screen.ConsignmentsListScreen

// kind 0 configures the navigation options, any other kind resets the detail state
internal class NavigateTabLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val navOptionsBuilder = argument as NavOptionsBuilder
                @Suppress("UNCHECKED_CAST")
                navOptionsBuilder.popUpTo(ConsignmentsListScreen.route, PopUpToTabLambda(0) as PopUpToBuilder.() -> Unit)
                navOptionsBuilder.launchSingleTop = true
                return Unit
            }
            else -> return (argument as ConsignmentDetailState).copy(false)
        }
    }
}
