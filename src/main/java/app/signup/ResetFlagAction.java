/*
 * Function0 whose kind selects the action: 0 sends OnUserLocationClicked to the sign-up view
 * model, and any other kind sets the given MutableState to false; both return Unit, and the
 * payload must have the type its kind casts to.
 */
package app.signup;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {

    public final Object payload;

    public final int kind;

    public ResetFlagAction(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((SignUpViewModel) this.payload).handleEvent(SignUpAction.OnUserLocationClicked.INSTANCE);
                return unit;
            default:
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                return unit;
        }
    }
}
