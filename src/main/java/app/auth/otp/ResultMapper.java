/*
 * A Function1 whose id selects the state update. Id 0 copies a VerifyOtpState with its first copy
 * argument set to false and everything else kept. Any other id copies a ConsignmentDetailState,
 * replacing only its static update-status state with StaticUpdateStatusState(true, false, ""). The
 * argument must match the state type for the id, or the cast throws ClassCastException.
 */
package app.auth.otp;

import consignment.detail.ConsignmentDetailState;
import consignment.detail.StaticUpdateStatusState;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final int id;

    public ResultMapper(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                VerifyOtpState updateState = (VerifyOtpState) obj;
                return updateState.copy(false, updateState.getOtp(), updateState.getError(), updateState.getPhoneNumber(), updateState.getNextAuthLevel());
            default:
                ConsignmentDetailState updateUiState = (ConsignmentDetailState) obj;
                return updateUiState.copy(updateUiState.isLoading(), updateUiState.getConnection(), updateUiState.getNetworkErrorMessage(), new StaticUpdateStatusState(true, false, ""), updateUiState.getDynamicUpdateStatusState(), updateUiState.getFetchStatusStateListState());
        }
    }
}
