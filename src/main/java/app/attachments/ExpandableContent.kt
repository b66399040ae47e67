/*
 * Wraps DetailContent as a composable lambda for an animated visibility block, reading the
 * expanded flag and the selected status action from shared mutable state.
 */
package app.attachments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.consignment.model.ConModel
import consignment.detail.ConsignmentDetailViewModel

internal class ExpandableContent(
    val viewModel:ConsignmentDetailViewModel,
    val item:ConModel,
    val expandedState:MutableState<Boolean>,
    val uiState:MutableState<ConsignmentDetailViewModel.StatusAction?>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Reading the values here makes a state change recompose this content; dismissing clears
        // the action and then collapses, returning both to their idle values.
        DetailContent(
            viewModel = viewModel,
            item = item,
            expandedState.value,
            uiState.value,
            onDismiss = {
                uiState.value = null
                expandedState.value = false
            }
        )
    }
}
