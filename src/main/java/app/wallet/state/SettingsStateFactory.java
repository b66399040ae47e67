/*
 * State reducer that takes the current withdraw state and returns withWallet's result for the
 * credit model captured here.
 */
package app.wallet.state;

import model.CreditModel;
import kotlin.jvm.functions.Function1;
import wallet.screen.WithdrawState;

public final class SettingsStateFactory implements Function1 {
    public final CreditModel settings;

    public SettingsStateFactory(CreditModel settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object state) {
        return ((WithdrawState) state).withWallet(settings);
    }
}
