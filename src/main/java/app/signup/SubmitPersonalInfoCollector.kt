/*
 * Consumes the result stream of a personal-info submission and turns each emission into view-model
 * calls. Loading sets the loading flag. A true result stores the next auth level in the user main
 * info and moves to that step. A false result or an error emits an error effect and clears
 * loading.
 */
package app.signup

import app.domain.result.Result
import app.models.StepResultModel
import kotlinx.coroutines.flow.FlowCollector

class SubmitPersonalInfoCollector(private val viewModel: SignUpViewModel) :
    FlowCollector<Result<StepResultModel>> {

    override suspend fun emit(value: Result<StepResultModel>) {
        when (value) {
            is Result.Success<StepResultModel> -> {
                val result = value.data.result
                val nextStep = value.data.nextStep


                // On success isLoading is not reset here; only the false-result and error branches
                // set it back to false.
                if (result) {
                    viewModel.updateUserMainInfoUseCase(
                        viewModel.fetchUserMainInfoUseCase().copy(
                            userNo = "", isUserEnable = false,
                            nextAuthLevel = nextStep
                        )
                    )

                    viewModel.goToStep(nextStep)

                } else {
                    viewModel.setEffect { ErrorMessageSupplier(value).invoke() as SignUpEffect }
                    viewModel.updateState { it.copy(isLoading = false) }
                }
            }

            is Result.Error ->  {
                val errorMessage =
                    viewModel.errorMessageMapper.map(value.exception)
                viewModel.setEffect { ErrorMapper(errorMessage, 0).invoke() as SignUpEffect }
                viewModel.updateState { it.copy(isLoading = false) }
            }

            Result.Loading -> {
                viewModel.updateState { it.copy(isLoading = true) }
            }
        }
    }
}
