package app.consignments.list

import app.domain.result.Result
import app.usecase.gps.AroArrivalContinuation
import app.wallet.state.DeferredAction
import app.wallet.state.WalletStateReducer
import arrival.ArrivalResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class HandleEventsContinuation(private val vm: ConsignmentsListViewModel) {

    /**
     * The flow pairs the arrival submit use case with the observed location stream, and every
     * emission goes to EventCollector.
     */
    suspend fun run() {
        val input =
            flow(
                AroArrivalContinuation(
                    vm.submitAroUseCase,
                    parameter = vm.fetchLocationUseCase.repository.observe()
                )
            )

        input.collect(
            EventCollector(vm = vm)
        )
    }

private class EventCollector<T>(private val vm: ConsignmentsListViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unchecked cast: every emitted value must be a Result<ArrivalResult>.
        val result = value as Result<ArrivalResult>

        if (result is Result.Loading) {
            vm.setState(WalletStateReducer(1))
        }

        if (result is Result.Success) {

            val arrivalResult = result.data

            // In each branch the state is updated before the follow-up action is posted.
            vm.setState(ConsListStateSetter(0))

            // Success leads to a DeferredAction; a failed arrival leads to ShowEnableStateAction
            // instead.
            if (arrivalResult.isSuccess) {
                vm.postAction(DeferredAction(arrivalResult, 1))
            } else {
                vm.postAction(
                    ShowEnableStateAction(arrivalResult, 0)
                )

            }
        }
        if (result is Result.Error) {

            val failure = result.exception

            // Kind 0 turns submitLocationEnable back on before the mapped error is shown.
            vm.setState(SetStateReducer(0))

            val errorMessage = vm.errorMessageMapper.map(failure)

            vm.postAction(ShowErrorAction(vm, errorMessage))

        }
    }

}

}
