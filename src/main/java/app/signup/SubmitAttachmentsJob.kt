/*
 * Uploads four document images through the view model's use case and mirrors the outcome into
 * sign-up state and effects. A side coroutine in the given scope copies upload progress into state
 * while the result flow is collected. That coroutine is cancelled on error, on success and again
 * in finally, so it does not outlive this call. Loading sets the flag, errors show a mapped
 * snackbar and clear loading, and a successful response either advances the user's step or shows
 * the server message.
 */
package app.signup

import app.domain.result.Result
import app.models.FetchAttachmentResponseModel
import app.snackbar.MessageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

suspend fun submitAttachmentsJob(
    scope: CoroutineScope,
    viewModel: SignUpViewModel,
    imageOne: ByteArray,
    imageTwo: ByteArray,
    imageThree: ByteArray,
    imageFour: ByteArray
) {
    // Launched in the caller's scope rather than inside this suspend call, so progress arrives at
    // the same time as the upload results collected below.
    val progressJob = scope.launch {
        viewModel.submitAttachmentsUseCase.submitProgress.collect { progress ->
            viewModel.setState { it.copy(attachmentsProgressLoadingValue = progress) }
        }
    }
    // The finally block cancels the progress collector even if collection throws or the caller is
    // cancelled; cancelling a job that is already cancelled has no further effect.
    try {
        viewModel.submitAttachmentsUseCase(imageOne, imageTwo, imageThree, imageFour).collect { result ->
            when (result) {
                is Result.Error -> {
                    val errorMessage = viewModel.errorMessageMapper.map(result.exception)

                    progressJob.cancel()

                    viewModel.sendEffect {
                        SignUpEffect.ShowSnackBar(
                            message = errorMessage,
                            messageContent = MessageContent.Error
                        )
                    }
                    viewModel.setState {
                        it.copy(
                            isLoading = false
                        )
                    }
                }

                Result.Loading -> {
                    viewModel.setState { viewModel.stateFlow.value.copy(isLoading = true) }
                }

                is Result.Success<FetchAttachmentResponseModel> -> {

                    progressJob.cancel()
                    val nextAuth = result.data.nextAuthLevel
                    // A Success can still carry result = false; then loading is cleared and the
                    // server message, if there is one, is shown as an error instead of moving to
                    // the next step.
                    if (result.data.result) {
                        viewModel.sendEffect {
                            SignUpEffect.ShowSnackBar(
                                message = result.data.message,
                                messageContent = MessageContent.Success
                            )
                        }
                        // The stored user info gets the new auth level before goToStep runs, with
                        // isUserEnable set to false and userNo emptied.
                        viewModel.updateUserMainInfoUseCase(
                            viewModel.fetchUserMainInfoUseCase().copy(
                                nextAuthLevel = nextAuth,
                                isUserEnable = false,
                                userNo = "",
                            )
                        )
                        viewModel.goToStep(
                            nextAuth
                        )
                    } else {
                        viewModel.setState {
                            it.copy(
                                isLoading = false
                            )
                        }
                        viewModel.sendEffect {

                            result.data.message?.let {
                                SignUpEffect.ShowSnackBar(
                                    message = it,
                                    messageContent = MessageContent.Error
                                )
                            }

                        }
                    }

                }
            }
        }
    } finally {
        progressJob.cancel()
    }
}
