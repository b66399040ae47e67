package consignments;

import functions.Function1;

public final class UserInfoReducer implements Function1 {
    public final ConsignmentsListViewModel viewModel;

    public UserInfoReducer(ConsignmentsListViewModel consignmentsListViewModel) {
        this.viewModel = consignmentsListViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Reads enabled from the stored user main info at the moment the reducer runs, and clears
        // the message.
        return ConsignmentsListState.copy$default((ConsignmentsListState) obj, false, null, false, new UserEnableSwitchState("", false, this.viewModel.fetchUserMainInfoUseCase.repository.getUserMainInfo().enabled), false, null, 111);
    }
}
