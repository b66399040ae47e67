/*
 * Holds the whole consignments list screen as one immutable snapshot, which reducers replace
 * through copy, as SetStateReducer and ShowEnableStateReducer do.
 */
package app.consignments.list

import app.consignment.model.ConModel
import viewmodel.ViewModelState

data class ConsignmentsListState(
    val isLoading: Boolean,
    val consList: List<ConModel>,
    val error: String,
    val createConVisible: Boolean,
    val userEnableState: UserEnableSwitchState,
    val submitLocationEnable: Boolean,
    val networkError: String?
) : ViewModelState {

    /**
     * Prints every field under the short name State.
     */
    override fun toString(): String {
        return "State(isLoading=$isLoading, consList=$consList, error=$error, createConVisible=$createConVisible, userEnableState=$userEnableState, submitLocationEnable=$submitLocationEnable, networkError=$networkError)"
    }
}
