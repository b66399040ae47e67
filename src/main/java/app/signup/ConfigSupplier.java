package app.signup;

import app.profile.UiEffect;
import pl.Function0;

public final class ConfigSupplier implements Function0 {

    public final int index;

    public ConfigSupplier(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SignUpEffect.Navigation.Back.INSTANCE;
            default:
                return UiEffect.Navigation.ToCustomerSupport.INSTANCE;
        }
    }
}
