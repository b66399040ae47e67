/*
 * One Function0 serving two view models, chosen by $r8$classId: 0 builds the splash error snackbar
 * effect, and any other value sends the consignment OTP submit event. this$0 and $error are stored
 * as base types and cast in the chosen branch. The caller must therefore pair id 0 with a
 * SplashScreenViewModel and a RequestException, and other ids with a ConsignmentDetailViewModel
 * and a StatusAction, or the cast throws.
 */
package app.presentation.splash;

import kotlin.Unit;

import app.domain.result.RequestException;
import app.snackbar.MessageContent;
import app.submit.ui.CameraSafeAction;

import consignment.detail.ConsignmentDetailViewModel;
import consignment.detail.ScreenEvent;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import resources.StringResources;

import viewmodel.BaseViewModel;

public final class ViewModelLambda implements Function0 {
    public final int $r8$classId;
    public final Serializable $error;
    public final BaseViewModel this$0;

    public ViewModelLambda(BaseViewModel baseViewModel, Serializable serializable, int classId) {
        this.$r8$classId = classId;
        this.this$0 = baseViewModel;
        this.$error = serializable;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                {
                    SplashScreenViewModel splashScreenViewModel = (SplashScreenViewModel) this.this$0;
                    RequestException requestException = (RequestException) this.$error;
                    // Unlike ShowErrorSnackBar, this maps the message at invoke time, and its
                    // retry action is CameraSafeAction with 1 rather than RetryAction.
                    String message = splashScreenViewModel.errorMessageMapper.toString(requestException);
                    String retryLabel = StringResources.getString(splashScreenViewModel.fetchStringResource, veldetra.app.driver.R.string.retry);
                    CameraSafeAction cameraSafeAction = new CameraSafeAction(splashScreenViewModel, 1);
                    return new SplashEffect.ShowSnackBar(message, MessageContent.Error, retryLabel, cameraSafeAction);
                }
            default:
                {
                    ConsignmentDetailViewModel consignmentDetailViewModel = (ConsignmentDetailViewModel) this.this$0;
                    ConsignmentDetailViewModel.StatusAction statusAction = (ConsignmentDetailViewModel.StatusAction) this.$error;
                    int actionCode = statusAction.actionCode;
                    // otpFlow is read when invoked, so the submitted code is its value at that
                    // moment; this branch sends the event itself and returns Unit.
                    String otp = (String) consignmentDetailViewModel.otpFlow.getValue();
                    consignmentDetailViewModel.sendEvent(new ScreenEvent.UserAction.OtpSubmitBtnClick(actionCode, otp));
                    return Unit.INSTANCE;
                }
        }
    }
}
