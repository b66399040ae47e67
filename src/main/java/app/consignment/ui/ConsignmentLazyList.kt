/*
 * Returns the lazy-list builder for the consignments. Items that are not marked as searched render
 * with the plain body. Searched items render with a body and footer, and clicking one moves it to
 * the front and sends the reordered list to the view model.
 */
package app.consignment.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.toMutableStateList
import app.consignments.list.ConsignmentsListEvent
import app.consignments.list.ConsignmentsListState
import app.consignments.list.ConsignmentsListViewModel

internal fun ConsignmentLazyList(
    consignmentsState: ConsignmentsListState,
    consListViewModel: ConsignmentsListViewModel
): LazyListScope.() -> Unit {
    return {
        val consignments = consignmentsState.consignments
        // Keys come from each item's hashCode, so items must hash uniquely within the list.
        items(
            consignments,
            key = { it.hashCode() }) { consModel ->
            val index = consignments.indexOf(consModel)
            if (consModel.isSearchedItem.not())
                ConsListBody(listItem = consModel) {
                }
            else
                ConsListSearchedBody(
                    item = consModel,
                    consignments.size - 1,
                    index,
                    bottomView = {
                        ConsSearchedFooter(
                            senderConsignment = { },
                            receiverConsignment = { }) {
                        }
                    }
                ) {
                    // Reorders a copy rather than the state's own list; selecting C in [A, B, C]
                    // sends [C, A, B].
                    val list = consignments.toMutableStateList()
                    list.remove(consModel)
                    list.add(0, consModel)
                    consListViewModel.onEvent(
                        ConsignmentsListEvent
                            .OnSearchedConsSelect(list)
                    )
                }
        }
    }
}
