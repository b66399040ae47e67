/*
 * Turns the StepResultModel message inside a successful Result into an error-styled sign-up
 * snackbar; a non-Success source or other data type makes invoke throw ClassCastException.
 */
package app.signup;

import app.domain.result.Result;
import app.models.StepResultModel;
import app.snackbar.MessageContent;
import kotlin.jvm.functions.Function0;

public final class ErrorMessageSupplier implements Function0 {

    public final Result source;

    public ErrorMessageSupplier(final Result source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return new SignUpEffect.ShowSnackBar(((StepResultModel) ((Result.Success) this.source).getData()).getMessage(), MessageContent.Error);
    }
}
