/*
 * Builds a no-argument callback that hides the action panel first and then sends the
 * arrive-at-origin button event to the view model.
 */
package app.consignment.ui

import androidx.compose.runtime.MutableState
import app.consignments.list.ConsignmentsListEvent
import app.consignments.list.ConsignmentsListViewModel

internal fun ConsignmentActionLambda(vm: ConsignmentsListViewModel, visibleState: MutableState<Boolean>): Function0<Unit> {
    return {
        visibleState.value = false
        vm.onEvent(ConsignmentsListEvent.OnArriveOriginBtnClick)
    }
}
