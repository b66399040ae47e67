/*
 * A Function0 with two behaviours selected by id. Id 0 calls retry() on a VerifyOtpViewModel
 * target and returns Unit. Any other id reads the message of a FetchStatusListResponseModel target
 * and returns an error-styled ShowSnackBarMessage effect.
 */
package app.auth.otp;

import app.snackbar.MessageContent;
import app.status2.FetchStatusListResponseModel;
import consignment.detail.ScreenEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int id;
    public final Object target;

    public RetryAction(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((VerifyOtpViewModel) this.target).retry();
                return Unit.INSTANCE;
            default:
                FetchStatusListResponseModel fetchStatusListResponseModel = (FetchStatusListResponseModel) this.target;
                return new ScreenEffect.UiEffect.ShowSnackBarMessage(fetchStatusListResponseModel.getMessage(), MessageContent.Error);
        }
    }
}
