/*
 * Supplies pager page content: the page index looks up a branch in the view model state, checks
 * its id against the selected ids, and renders a BranchItem.
 */
package app.signup

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ui.branch.BranchItem

internal class BranchPagerPage(val viewModel: SignUpViewModel) {

    val content: @Composable PagerScope.(Int) -> Unit = { page ->
        val branch = viewModel.state.value.branches[page]
        val isSelected = viewModel.state.value.selectedBranchIds.contains(branch.branchId)
        val onCheckedChange = remember(viewModel, branch) { CameraCallback(viewModel, branch, 0) }
        val onExpandClick = remember(viewModel, branch) { { _: Boolean -> viewModel.handleEvent(SignUpEvent.OnFocusOnLocation(branch.location)) } }
        BranchItem(
            branch,
            isSelected,
            onCheckedChange,
            onExpandClick,
            viewModel.state.value.isBranchSelectionEnabled,
        )
    }

}
