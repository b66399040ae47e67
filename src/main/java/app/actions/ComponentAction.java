/*
 * Zero-argument callback that sends one fixed click event to a view model chosen by type. Type 0
 * sends the customer-support click to a profile view model; any other value sends the
 * update-button click to a splash-screen view model.
 */
package app.actions;

import viewmodel.BaseViewModel2;
import profile.ProfileViewModel;
import profile2.UiEvent;
import app.presentation.splash.SplashScreenViewModel;
import app.presentation.splash.UpdateAppEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComponentAction implements Function0 {

    public final BaseViewModel2 f$0;

    public ComponentAction(BaseViewModel2 baseViewModel2, int type) {
        this.type = type;
        this.f$0 = baseViewModel2;
    }
    public final int type;

    @Override
    public final Object invoke() {
        // The cast must match type: pairing type 0 with a non-profile view model fails with
        // ClassCastException.
        switch (this.type) {
            case 0:
                ((ProfileViewModel) (Object) this.f$0).handleEvent(UiEvent.CustomerSupportSectionClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SplashScreenViewModel) this.f$0).handleEvent(UpdateAppEvent.OnUpdateAppBtnClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
