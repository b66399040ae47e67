/*
 * Click handler for a branch row: it closes search, clears focus, and then scrolls the list to
 * that branch by launching FocusJob in the given scope with the branch's index.
 */
package app.signup;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

public final class BranchSelectedAction implements Function0 {

    public final SignUpViewModel viewModel;
    public final FocusManager bottomSheetState;
    public final BranchUiModel branch;
    public final CoroutineScope scope;
    public final LazyListState navigator;

    public BranchSelectedAction(SignUpViewModel viewModel, FocusManager bottomSheetState, BranchUiModel branch, CoroutineScope scope, LazyListState navigator) {
        this.viewModel = viewModel;
        this.bottomSheetState = bottomSheetState;
        this.branch = branch;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.viewModel.handleEvent(new SignUpAction.ToggleSearch(false));
        this.bottomSheetState.clearFocus(false);
        // The index comes from the branches list in the view model's current state, read after
        // ToggleSearch is sent; a branch missing from that list gives indexOf -1, and FocusJob
        // receives -1.
        int indexOf = ((SignUpState) this.viewModel.state.getValue()).branches.indexOf(this.branch);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusJob(this.navigator, indexOf, null));
        return Unit.INSTANCE;
    }
}
