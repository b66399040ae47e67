/*
 * Builds the splash error snackbar effect lazily. Each invoke pairs the captured message with
 * MessageContent.Error, a retry label read from string resources at that moment, and a new
 * RetryAction that reruns the version check.
 */
package app.presentation.splash;

import app.snackbar.MessageContent;

import resources.StringResources;

import kotlin.jvm.functions.Function0;

public final class ShowErrorSnackBar implements Function0 {
    public final String $errorMessage;
    public final SplashScreenViewModel this$0;

    public ShowErrorSnackBar(String str, SplashScreenViewModel splashScreenViewModel) {
        this.$errorMessage = str;
        this.this$0 = splashScreenViewModel;
    }

    @Override
    public final Object invoke() {
        MessageContent messageContent = MessageContent.Error;
        String retryLabel = StringResources.getString(this.this$0.fetchStringResource, veldetra.app.driver.R.string.retry);
        RetryAction retryAction = new RetryAction(this.this$0);
        String str = this.$errorMessage;
        return new SplashEffect.ShowSnackBar(str, messageContent, retryLabel, retryAction);
    }
}
