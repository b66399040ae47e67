/*
 * Builds an error-styled snackbar effect from a message, an optional action label and an optional
 * RetryAction. For authentication errors, ResendOtpCoroutine passes null for both the label and
 * the action, so that snackbar carries no action.
 */
package app.auth.otp;

import app.snackbar.MessageContent;

import kotlin.jvm.functions.Function0;

public final class ErrorStateFactoryWithRetry implements Function0 {
    public final String message;
    public final String actionLabel;
    public final Function0 action;

    public ErrorStateFactoryWithRetry(String str, String str2, RetryAction retryAction) {
        this.message = str;
        this.actionLabel = str2;
        this.action = retryAction;
    }

    @Override
    public final Object invoke() {
        return new VerifyOtpEffect.ShowVerifyOtpSnackBarMessage(this.message, MessageContent.Error, this.actionLabel, this.action);
    }
}
