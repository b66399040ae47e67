/*
 * Builds a callback for a typed phone number that sets the search query in the view model, sends a
 * query-change event and hides the action panel, but only when the input is accepted.
 */
package app.consignment.ui

import androidx.compose.runtime.MutableState
import app.util2.isAllDigits
import app.consignments.list.ConsignmentsListEvent
import app.consignments.list.ConsignmentsListViewModel

internal fun ActionLambda(vm: ConsignmentsListViewModel, visibleState: MutableState<Boolean>): Function1<String, Unit> {
    return { phoneNumber ->
        if (phoneNumber.isAllDigits() && phoneNumber.length in 7..12) {
            vm.setQuery(phoneNumber)
            vm.onEvent(
                ConsignmentsListEvent.OnSearchConQueryChange(
                    phoneNumber
                )
            )
            visibleState.value = false
        }
    }
}
