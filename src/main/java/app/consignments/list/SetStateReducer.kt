/*
 * A state reducer chosen by kind and passed to setState as a plain function over Any.
 */
package app.consignments.list

import app.password.ChangePasswordState

class SetStateReducer(val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        when (kind) {
            // Kind 0 re-enables location submission, as HandleEventsContinuation uses it, and kind
            // 1 clears the password screen's loading flag.
            0 -> {
                val stateVal = state  as ConsignmentsListState
                return stateVal.copy(submitLocationEnable = true)
            }
            1 -> {
                val stateVal = state  as ChangePasswordState
                return stateVal.copy(isLoading = false)
            }
            else -> return state == null
        }
    }
}
