/*
 * Composable-content callback that shows the in-progress screen for a captured sign-up state and
 * one-argument callback. It casts the first argument to the Composer, ignores the Integer and
 * passes the fixed value 1 through updateChangedFlags.
 */
package app.functions;

import androidx.compose.runtime.Composer;

import app.consignments.list.ConsignmentStateKt;

import app.signup.SignUpState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateAction implements Function2 {
    public final Function1 f$0;
    public final SignUpState f$1;

    /**
     * The state is stored as f$1 and the callback as f$0, the reverse of their argument order.
     */
    public StateAction(SignUpState signUpState, Function1 function1, int i) {
        this.f$1 = signUpState;
        this.f$0 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int $changed = ConsignmentStateKt.updateChangedFlags(1);
        InProgressScreenKt.showInProgress(this.f$1, this.f$0, composer, $changed);
        return Unit.INSTANCE;
    }
}
