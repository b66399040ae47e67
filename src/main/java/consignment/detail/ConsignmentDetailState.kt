package consignment.detail

import app.consignment.model.ConModel
import java.util.ArrayList
import viewmodel.ViewModelState

/**
 * Immutable screen state, replaced only through copy inside reduce; the defaults describe the
 * screen before any consignment is loaded.
 */
internal data class ConsignmentDetailState(
    val isLoading: Boolean = false,
    val con: ConModel = ConModel(-1),
    val networkErrorMessage: String? = null,
    val staticUpdateStatusState: StaticUpdateStatusState = StaticUpdateStatusState(),
    val dynamicUpdateStatusState: DynamicUpdateStatusState = DynamicUpdateStatusState(),
    val fetchStatusStateListState: FetchStatusListState = FetchStatusListState(false, "", ArrayList()),
) : ViewModelState
