/*
 * Returns the shared BackToMainScreen navigation effect on every call. It holds no state, so one
 * instance can be reused.
 */
package consignment.detail;

import kotlin.jvm.functions.Function0;

public final class BackToMainScreenProvider implements Function0 {
    public BackToMainScreenProvider() {
    }

    @Override
    public final Object invoke() {
        return ScreenEffect.UiEffect.NavigationEffect.BackToMainScreen.INSTANCE;
    }
}
