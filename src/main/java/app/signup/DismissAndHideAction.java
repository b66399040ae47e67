/*
 * Closes search by sending ToggleSearch(false) and then clears focus, the same first two steps
 * BranchSelectedAction takes, but with no scroll afterwards.
 */
package app.signup;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndHideAction implements Function0 {

    public final SignUpViewModel viewModel;
    public final FocusManager bottomSheetState;

    public DismissAndHideAction(SignUpViewModel viewModel, FocusManager bottomSheetState) {
        this.viewModel = viewModel;
        this.bottomSheetState = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        this.viewModel.handleEvent(new SignUpAction.ToggleSearch(false));
        this.bottomSheetState.clearFocus(false);
        return Unit.INSTANCE;
    }
}
