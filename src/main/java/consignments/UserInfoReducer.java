/*
 * Reduces a consignments-list state by rebuilding its user-enable switch from the user's main
 * info, with an empty message and a false second flag.
 */
package consignments;

import app.consignments.list.ConsignmentsListState;
import app.consignments.list.UserEnableSwitchState;
import app.consignments.list.ConsignmentsListViewModel;

import kotlin.jvm.functions.Function1;

public final class UserInfoReducer implements Function1 {
    public final ConsignmentsListViewModel viewModel;

    public UserInfoReducer(ConsignmentsListViewModel consignmentsListViewModel) {
        this.viewModel = consignmentsListViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ConsignmentsListState s = (ConsignmentsListState) obj;
        // The use case runs during each reduction, so the flag is whatever it returns at that
        // moment, not a value captured when this reducer was built.
        return s.copy(s.isLoading(), s.getConsList(), s.getError(), s.getCreateConVisible(), new UserEnableSwitchState("", false, this.viewModel.fetchUserMainInfoUseCase.invoke().isUserEnable()), s.getSubmitLocationEnable(), s.getNetworkError());
    }
}
