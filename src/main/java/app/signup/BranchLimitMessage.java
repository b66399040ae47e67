/*
 * Builds a new SignUpEffect.ShowSnackBar with the same fixed message as BranchLimitError on every
 * call, also without a MessageContent.
 */
package app.signup;

import kotlin.jvm.functions.Function0;

public final class BranchLimitMessage implements Function0 {

    @Override
    public final Object invoke() {
        return new SignUpEffect.ShowSnackBar("\u062d\u062f\u0627\u06a9\u062b\u0631 \u06f5 \u0634\u0639\u0628\u0647 \u0642\u0627\u0628\u0644 \u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0633\u062a");
    }
}
