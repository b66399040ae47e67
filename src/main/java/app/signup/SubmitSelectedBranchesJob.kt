/*
 * Submits the selected branch ids and turns each result that the flow emits into state, effects
 * and navigation. launch suspends until applyToBranchUseCase's flow completes and feeds every
 * emission to the collector. Loading sets isSubmitting on, and Success or Error sets it off again.
 */
package app.signup

import app.domain.result.Result
import app.models.SubmitBranchesResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitSelectedBranchesJob(private val viewModel: SignUpViewModel) {

    /**
     * toList takes a snapshot, so later changes to the selection don't alter this request.
     */
    suspend fun launch() = viewModel.applyToBranchUseCase(
        viewModel.state.value.selectedBranchIds.toList()
    ).collect(SubmitResultCollector(viewModel))

    private class SubmitResultCollector(private val viewModel: SignUpViewModel) : FlowCollector<Result<SubmitBranchesResponseModel>> {

        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Result<SubmitBranchesResponseModel>) {
            when (value) {
                is Result.Success -> {
                    val result = value.data.result
                    val nextStep = value.data.nextStep
                    // On a true result, the stored user info is rewritten before goToStep runs
                    // with the same nextStep.
                    if (result) {
                        val userInfo = viewModel.fetchUserMainInfoUseCase()
                        viewModel.updateUserMainInfoUseCase(
                            userInfo.copy(
                                userNo = "",
                                isUserEnable = false,
                                nextAuthLevel = nextStep
                            )
                        )
                        viewModel.goToStep(nextStep)
                    } else {
                        // A false result shows an effect built from the whole result, without
                        // changing step.
                        viewModel.setEffect { DetailErrorSupplier(value).invoke() as SignUpEffect }
                    }
                    // Runs after both the true and false outcomes.
                    viewModel.updateState { it.copy(isSubmitting = false) }
                }
                is Result.Error -> {
                    val message = viewModel.errorMessageMapper.map(value.exception)
                    // The exception is first turned into a message, and the effect is built from
                    // it.
                    viewModel.setEffect { ErrorMapper(message, 0).invoke() as SignUpEffect }
                    viewModel.updateState { SetErrorStateLambda(viewModel).invoke(it) }
                }
                Result.Loading -> {
                    viewModel.updateState { SetSubmittingLambda(viewModel).invoke(it) }
                }
            }
        }

    }

}
