/*
 * Submits an arrival at origin and turns its outcome into state changes and snackbar effects on
 * the view model. run builds a cold flow whose block creates AroArrival from the submit use case
 * and the last known location. It then collects that flow with EventCollector. For each Result it
 * receives, the collector disables the submit button while loading. On success or error it
 * re-enables the button through SetStateReducer(0), then posts a success snackbar, a
 * value-provider effect or a mapped error snackbar.
 */
package app.consignments.list

import app.domain.result.Result
import app.params.AuthParams
import app.usecase.gps.AroArrival
import app.snackbar.MessageContent
import consignments.ConsignmentsListValueProvider
import consignments.ErrorSnackBarProvider
import model.AddGeoModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class HandleEventsContinuation(private val vm: ConsignmentsListViewModel) {

    suspend fun run() {
        val input =
            flow<Result<Any>> {
                AroArrival(
                    vm.submitAroUseCase,
                    vm.fetchLocationUseCase.get().lastLocation.let { AuthParams(it.latitude, it.longitude, it.accuracy, it.speed, it.provider ?: "") }
                )
            }

        input.collect(
            EventCollector(vm = vm)
        )
    }

private class EventCollector<T>(private val vm: ConsignmentsListViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = value as Result<AddGeoModel>

        if (result is Result.Loading) {
            vm.setState { (it as ConsignmentsListState).copy(submitLocationEnable = false) }
        }

        if (result is Result.Success) {

            val arrivalResult = result.data

            vm.setState(SetStateReducer(0))

            if (arrivalResult.result) {
                vm.postAction { ConsignmentsListEffect.ShowSnackBar(arrivalResult.message.orEmpty(), MessageContent.Success) }
            } else {
                vm.postAction(
                    ConsignmentsListValueProvider(arrivalResult, 0)
                )

            }
        }
        if (result is Result.Error) {

            val failure = result.exception

            vm.setState(SetStateReducer(0))

            val errorMessage = vm.errorMessageMapper.map(failure)

            vm.postAction(ErrorSnackBarProvider(vm, errorMessage))

        }
    }

}

}
