/*
 * Callback that picks a singleton effect by kind. Kind 0 returns the withdraw screen's
 * back-to-profile navigation, and any other kind returns the splash screen's upgrade-required
 * effect.
 */
package app.wallet.state;

import app.presentation.splash.SplashEffect;
import kotlin.jvm.functions.Function0;
import wallet.screen.WithdrawSideEffect;

public final class LoadingStateFactory implements Function0 {
    public final int kind;

    public LoadingStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WithdrawSideEffect.Navigation.BackToProfile.INSTANCE;
            default:
                return SplashEffect.NeedToUpgradeVersion.INSTANCE;
        }
    }
}
