/*
 * Invoking it sends OnDismissDocumentPreview to the sign-up view model through setEvent rather
 * than handleEvent, then returns Unit.
 */
package app.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0 {

    public final SignUpViewModel viewModel;

    public CloseAction(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.setEvent(SignUpAction.OnDismissDocumentPreview.INSTANCE);
        return Unit.INSTANCE;
    }
}
