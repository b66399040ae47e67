/*
 * One zero-argument callback whose kind selects the work. Kind 0 returns the image loader's disk
 * cache. Kind 1 sends a back-button event to a report view model. Any other kind sets a Boolean
 * state to false.
 */
package af;

import kotlin.Unit;
import app.di2.ReportViewModel;
import app.di2.ScreenAction;
import androidx.compose.runtime.MutableState;

public final class j_2 implements kotlin.jvm.functions.Function0 {
    public final int a;
    public final Object b;

    public j_2(Object target, int kind) {
        a = kind;
        b = target;
    }

    @Override
    public final Object invoke() {
        // The target must have the type that this kind expects, or the cast throws
        // ClassCastException.
        switch (a) {
            case 0:
                return ((coil3.ImageLoader) b).getDiskCache();
            case 1:
                ((ReportViewModel) b).setEvent(ScreenAction.ButtonAction.OnBackBtnClick.instance);
                return Unit.INSTANCE;
            default:
                ((MutableState) b).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
