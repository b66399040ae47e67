/*
 * Turns each emitted result of a consignment status update into view-model state changes and
 * one-shot effects. A loading result sets the shared loading flag. A success result records
 * whether the update is done and chooses the follow-up effects. An error result clears loading and
 * sends a retry effect carrying the mapped message, the origin, the consignment id and the status
 * code.
 */
package consignment.detail

import app.domain.result.Result
import app.consignment.status.ConsignmentStatusResult

internal class UpdateStaticStatusesCoroutine(
    private val viewModel: ConsignmentDetailViewModel,
    private val origin: ConsignmentDetailViewModel.StatusAction,
    private val consignmentId: String,
    private val statusCode: String
) {
    suspend fun invoke(eventResult: Result<ConsignmentStatusResult>) {
        if (eventResult is Result.Loading) viewModel.reduce { copy(isLoading = true) }
        if (eventResult is Result.Success) {
            val result = eventResult.data
            // The done flag is stored even when it is false, so the nested state also records
            // updates that did not complete.
            viewModel.reduce { copy(isLoading = false, staticUpdateStatusState = staticUpdateStatusState.copy(result = result.isDone)) }
            // A result that is not done and has code "110" yields ShowStatusEffect; any other
            // result that is not done yields StatusFailedEffect.
            if (result.isDone) {
                viewModel.sendEffect(SetStatusOriginEffect(origin))
                viewModel.sendEffect(SuccessEffect(result))
                // Arrival statuses reload the consignment instead of returning to idle
                if (origin == ConsignmentDetailViewModel.StatusAction.ArrivalOrigin || origin == ConsignmentDetailViewModel.StatusAction.ArrivalDestination) {
                    viewModel.fetchCn(viewModel.state.value.con.consignmentNo)
                } else viewModel.sendEffect(IdleStateEffect)
            } else if (result.code == "110") viewModel.sendEffect(ShowStatusEffect(result))
            else viewModel.sendEffect(StatusFailedEffect(result))
        }
        if (eventResult is Result.Error) {
            val exception = eventResult.exception
            viewModel.reduce { copy(isLoading = false) }
            val message = viewModel.errorMessageMapper.map(exception)
            viewModel.sendEffect(ErrorWithStatusRetryEffect(message, viewModel, origin, consignmentId, statusCode))
        }
    }
}
