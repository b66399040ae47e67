package app.signup;

import kotlin.Unit;
import j2.r1_2;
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
        // Kind 0 requires a SignUpViewModel. Every other kind writes Boolean.FALSE through the
        // payload's setValue.
        switch (this.kind) {
            case 0:
                ((SignUpViewModel) this.payload).handleEvent(SignUpAction.OnUserLocationClicked.INSTANCE);
                return unit;
            default:
                ((r1_2) this.payload).setValue(Boolean.FALSE);
                return unit;
        }
    }
}
