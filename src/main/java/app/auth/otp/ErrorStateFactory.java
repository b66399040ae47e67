/*
 * When invoked, builds an error-styled ShowVerifyOtpSnackBarMessage from the stored message,
 * action label and action. The action is a ShowErrorAction, so triggering it re-runs verification
 * of its OTP.
 */
package app.auth.otp;

import app.snackbar.MessageContent;

import kotlin.jvm.functions.Function0;

public final class ErrorStateFactory implements Function0 {
    public final String message;
    public final String actionLabel;
    public final Function0 action;

    public ErrorStateFactory(String str, String str2, ShowErrorAction showErrorAction) {
        this.message = str;
        this.actionLabel = str2;
        this.action = showErrorAction;
    }

    @Override
    public final Object invoke() {
        return new VerifyOtpEffect.ShowVerifyOtpSnackBarMessage(this.message, MessageContent.Error, this.actionLabel, this.action);
    }
}
