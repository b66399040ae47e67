/*
 * Refreshes the enable switch from the user's main info by calling fetchUserMainInfoUseCase on
 * every invocation, and resets the message and the loading flag.
 */
package app.consignments.list

class ShowEnableStateReducer(val vm: ConsignmentsListViewModel) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        val stateVal = vm.fetchUserMainInfoUseCase()
        val stateVal2 = state as ConsignmentsListState
        return stateVal2.copy(
            userEnableState = UserEnableSwitchState(
                enable = stateVal.isUserEnable,
            )
        )
    }


}
