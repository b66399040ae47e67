/*
 * Builds an error snackbar effect from the message of the SubmitBranchesResponseModel held by a
 * successful Result; a source that is not Result.Success holding that model makes invoke throw
 * ClassCastException.
 */
package app.signup;

import app.domain.result.Result;
import app.models.SubmitBranchesResponseModel;
import app.snackbar.MessageContent;
import kotlin.jvm.functions.Function0;

public final class DetailErrorSupplier implements Function0 {

    public final Result source;

    public DetailErrorSupplier(final Result source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return new SignUpEffect.ShowSnackBar(((SubmitBranchesResponseModel) ((Result.Success) this.source).getData()).getMessage(), MessageContent.Error);
    }
}
