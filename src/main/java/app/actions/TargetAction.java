/*
 * Zero-argument callback whose behaviour is chosen by type. Type 0 sends the account-section click
 * to a profile view model; any other value has a state holder's saver write into a new empty
 * Bundle.
 */
package app.actions;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import profile.ProfileViewModel;
import profile2.UiEvent;
import app.state.StateHolder;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TargetAction implements Function0 {
    public final int type;
    public final Object target;

    public TargetAction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((ProfileViewModel) this.target).onEvent(UiEvent.AccountSectionClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                StateHolder stateHolder = (StateHolder) this.target;
                // Copying an empty Pair array yields a Bundle with no entries.
                Bundle bundle = BundleKt.bundleOf(
                        Arrays.copyOf(new Pair[0], 0)
                );
                stateHolder.saver.save(bundle);
                // Returns null instead of an empty Bundle when the saver wrote nothing, so callers
                // get a bundle only when it has entries.
                return bundle.isEmpty() ? null : bundle;
        }
    }
}
