/*
 * Immutable state for the consignment detail view model: a loading flag, the consignment model, an
 * optional network error, and nested state for static status updates, dynamic status updates and
 * status-list fetching.
 */
package consignment.detail

import app.consignment.model.ConModel
import java.util.ArrayList
import viewmodel.ViewModelState

data class ConsignmentDetailState(
    val isLoading: Boolean = false,
    val connection: ConModel = ConModel(),
    val networkErrorMessage: String? = null,
    val staticUpdateStatusState: StaticUpdateStatusState = StaticUpdateStatusState(),
    val dynamicUpdateStatusState: DynamicUpdateStatusState = DynamicUpdateStatusState(),
    val fetchStatusStateListState: FetchStatusListState = FetchStatusListState(false, "", ArrayList()),
) : ViewModelState
