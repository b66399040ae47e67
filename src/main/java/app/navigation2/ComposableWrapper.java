/*
 * Restartable composable block that draws PersonalInfoForm with a captured state, change callback
 * and enabled flag.
 */
package app.navigation2;

import app.signup.SignUpState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    public final Function1 onChange;
    public final SignUpState state;

    /**
     * The trailing int is accepted but not stored. The call below never reads the caller's flags.
     */
    public ComposableWrapper(SignUpState state, Function1 onChange, boolean enabled, int i) {
        this.state = state;
        this.onChange = onChange;
        this.enabled = enabled;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxing check: a null num throws here before the form is drawn.
        num.getClass();
        // updateChangedFlags(1) sets bit 0, the force flag, so the form recomposes instead of
        // trying to skip.
        PersonalInfoFormKt.PersonalInfoForm(this.state, this.onChange, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
