/*
 * Returns a singleton navigation effect chosen by index: 0 yields SignUpEffect.NavigateBackEffect,
 * and every other value, negatives included, yields the customer-support navigation effect.
 */
package app.signup;

import profile2.UiEffect;
import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {

    public final int index;

    public ConfigSupplier(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SignUpEffect.NavigateBackEffect.INSTANCE;
            default:
                return UiEffect.Navigation.ToCustomerSupportScreen.INSTANCE;
        }
    }
}
