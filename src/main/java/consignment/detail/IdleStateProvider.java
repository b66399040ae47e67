/*
 * Returns the shared BackToMainScreen navigation effect on every call, the same value
 * BackToMainScreenProvider yields.
 */
package consignment.detail;

import kotlin.jvm.functions.Function0;

public final class IdleStateProvider implements Function0 {
    public IdleStateProvider() {
    }

    @Override
    public final Object invoke() {
        return ScreenEffect.UiEffect.NavigationEffect.BackToMainScreen.INSTANCE;
    }
}
