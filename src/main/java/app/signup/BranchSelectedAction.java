package app.signup;

import a3.n_2;
import kotlin.Unit;
import am.e_2;
import am.h0_2;
import kotlin.jvm.functions.Function0;
import r1.b_2;

public final class BranchSelectedAction implements Function0 {

    public final SignUpViewModel viewModel;
    public final n_2 bottomSheetState;
    public final BranchUiModel branch;
    public final h0_2 scope;
    public final b_2 navigator;

    public BranchSelectedAction(SignUpViewModel viewModel, n_2 bottomSheetState, BranchUiModel branch, h0_2 scope, b_2 navigator) {
        this.viewModel = viewModel;
        this.bottomSheetState = bottomSheetState;
        this.branch = branch;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.viewModel.handleEvent(new SignUpAction.ToggleSearch(false));
        this.bottomSheetState.t(false);
        // indexOf uses equals against the current list. A branch that is no longer present gives
        // -1, which is still passed on to FocusJob.
        int indexOf = ((SignUpState) this.viewModel.state.getValue()).branches.indexOf(this.branch);
        e_2.e(this.scope, null, new FocusJob(this.navigator, indexOf, null), 3);
        return Unit.INSTANCE;
    }
}
