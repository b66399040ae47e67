/*
 * Callback used as the retry button of the error snackbar that StateOrEventProvider builds for
 * flag 0. Invoking it calls resendOtp on the captured view model and returns Unit.
 */
package consignment.detail;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class LaunchInViewModelScope implements Function0 {
    public final ConsignmentDetailViewModel this$0;

    public LaunchInViewModelScope(ConsignmentDetailViewModel $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        ConsignmentDetailViewModel viewModel = this.this$0;
        viewModel.resendOtp();
        return Unit.INSTANCE;
    }
}
