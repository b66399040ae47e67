package app.main.activity

import consignment.detail.ConsignmentDetailState
import navigation.ConsignmentsListScreen
import u6.g0_2

// kind 0 configures the navigation options, any other kind resets the detail state
internal class NavigateTabLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 0 needs a g0_2 and returns Unit. Other kinds need a ConsignmentDetailState and return
     * its copy with false. Wrong types throw ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val navOptionsBuilder = argument as g0_2
                navOptionsBuilder.a(ConsignmentsListScreen, PopUpToTabLambda(0))
                navOptionsBuilder.b = true
                return Unit
            }
            else -> return (argument as ConsignmentDetailState).copy(false)
        }
    }
}
