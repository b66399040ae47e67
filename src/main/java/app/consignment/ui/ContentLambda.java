/*
 * Composable content callback with two branches over a captured view model. Variant 0 shows a
 * close icon whose click handler, a remembered ClearLambda, clears the consignments list search.
 * Other variants draw the sign-up top bar from the current SignUpState, titled by the registration
 * step and backed by a remembered BackLambda. When the state holds an error or submitError, the
 * replace group stays empty instead. Both branches skip when the composer allows it.
 */
package app.consignment.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.Icons;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.consignments.list.ConsignmentsListViewModel;
import app.signup.BackLambda;
import app.signup.RegistrationStep;
import app.signup.SignUpViewModel;
import app.signup.SignUpState;
import app.ui.cards.TopBarKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import viewmodel.BaseViewModel2;

public final class ContentLambda implements Function2 {
    public final int variant;
    /**
     * Declared as BaseViewModel2 so one field serves both branches, and each branch casts it to
     * its concrete type.
     */
    public final BaseViewModel2 viewModel;

    public ContentLambda(BaseViewModel2 baseViewModel2, int variant) {
        this.variant = variant;
        this.viewModel = baseViewModel2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                final ConsignmentsListViewModel consignmentsListViewModel = (ConsignmentsListViewModel) this.viewModel;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Runs the body unless the low two bits of intValue equal 2 and the composer
                // permits skipping. In that case skipToGroupEnd leaves the previous output in
                // place.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector icon = CloseKt.getClose(Icons.Filled.INSTANCE);
                    boolean changed = composer.changedInstance(consignmentsListViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The ClearLambda is rebuilt only when the view model changed or the stored
                    // value is Composer.Companion.getEmpty(). Otherwise the same click handler is reused.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClearLambda(consignmentsListViewModel, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClear = (Function0) rememberedValue;
                    ConsignmentsListScreenKt.ClickableIcon(icon, onClear, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every variant other than 0 ends here, and the cast throws ClassCastException unless
            // viewModel is a SignUpViewModel.
            default:
                final SignUpViewModel registrationViewModel = (SignUpViewModel) this.viewModel;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    State state = registrationViewModel.getState();
                    // An error or submitError in the state suppresses the top bar: the error-path
                    // group is opened and then closed with nothing inside it.
                    if (((SignUpState) state.getValue()).error != null || ((SignUpState) state.getValue()).submitError != null) {
                        // The two paths use distinct replace-group keys, so the composer can tell
                        // them apart when the state switches between error and normal.
                        composer2.startReplaceGroup(1278300694);
                    } else {
                        composer2.startReplaceGroup(1284524316);
                        RegistrationStep registrationStep = ((SignUpState) state.getValue()).step;
                        // A null step gives an empty title instead of a NullPointerException.
                        String title = registrationStep != null ? registrationStep.title : "";
                        SignUpState signUpState = (SignUpState) state.getValue();
                        boolean changed = composer2.changedInstance(registrationViewModel);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new BackLambda(registrationViewModel);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        TopBarKt.TopBar(signUpState, title, (Function0) rememberedValue, composer2, 0);
                    }
                    // Closes whichever replace group the branch above opened, so both paths must
                    // reach this call.
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
