/*
 * Serves two callbacks, chosen by the integer flag given at construction. With flag 0, invoke
 * returns an error snackbar effect built from a stored RequestException. With any other flag, it
 * feeds an InitWithCn event for a stored consignment id back into the view model and returns Unit.
 * The Serializable field holds whichever payload the chosen branch casts it to.
 */
package consignment.detail;

import app.domain.result.RequestException;
import app.resources.StringResourceProvider;
import app.snackbar.MessageContent;
import veldetra.app.driver.R;
import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateOrEventProvider implements Function0 {
    /**
     * Only 0 is matched explicitly; every other value takes the default branch. A flag that does
     * not match its payload makes the cast of $result throw ClassCastException.
     */
    public final int $flag;
    public final ConsignmentDetailViewModel this$0;
    public final Serializable $result;

    public StateOrEventProvider(ConsignmentDetailViewModel $receiver, Serializable $result, int flag) {
        this.$flag = flag;
        this.this$0 = $receiver;
        this.$result = $result;
    }

    @Override
    public final Object invoke() {
        switch (this.$flag) {
            case 0: {
                // $result holds the request error: show it with a retry action
                RequestException error = (RequestException) this.$result;
                ConsignmentDetailViewModel viewModel = this.this$0;
                String message = viewModel.errorMessageMapper.map(error);
                MessageContent kind = MessageContent.Error;
                String retryTitle = StringResourceProvider.getString(viewModel.fetchStringResource, R.string.retry);
                // The retry button runs LaunchInViewModelScope, which calls resendOtp.
                return new ScreenEffect.ConsignmentEffect.ShowSnackBar(message, kind, retryTitle, new LaunchInViewModelScope(viewModel));
            }
            default: {
                // $result holds the consignment id to initialise the screen with
                String consignmentId = (String) this.$result;
                ScreenEvent.ContentEvent.InitWithCn event = new ScreenEvent.ContentEvent.InitWithCn(consignmentId);
                // Dispatching through onEvent means initialisation follows whatever the view model
                // does for an InitWithCn event.
                this.this$0.onEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}
