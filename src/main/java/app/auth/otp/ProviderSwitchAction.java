/*
 * A single Function0 shared by two screens and selected by id. Id 0 yields the OTP screen's
 * NavigateBack effect, and any other id yields the consignment screen's
 * BackToConsignmentListScreen effect.
 */
package app.auth.otp;

import consignment.detail.ScreenEffect;

import kotlin.jvm.functions.Function0;

public final class ProviderSwitchAction implements Function0 {
    public final int id;

    public ProviderSwitchAction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return VerifyOtpEffect.NavigationRequest.NavigateBack.INSTANCE;
            default:
                return ScreenEffect.ConsignmentEffect.ConsignmentNavigation.BackToConsignmentListScreen.INSTANCE;
        }
    }
}
