package app.signup

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Watches the first visible branch index and focuses the map on that branch's location.
 * The first branch is skipped while [firstItemEnabled] is false.
 */
internal suspend fun branchSelectionCollectJob(
    listState: LazyListState,
    viewModel: SignUpViewModel,
    firstItemEnabled: MutableState<Boolean>,
) {
    // distinctUntilChanged lets only a changed first-visible index reach the collector.
    snapshotFlow { listState.firstVisibleItemIndex }
        .distinctUntilChanged()
        .collect { index ->
            val branchList = viewModel.stateFlow.value.branches
            // Skips the index when the branch list is empty or the list no longer holds it.
            if (branchList.isEmpty() || index < 0 || index >= branchList.size) return@collect

            val selectedBranch = branchList[index]
            // Index 0 reaches the map only once firstItemEnabled is true.
            if (index == 0 && !firstItemEnabled.value) return@collect

            viewModel.handleEvent(SignUpEvent.OnFocusOnLocation(selectedBranch.location))
        }
}
