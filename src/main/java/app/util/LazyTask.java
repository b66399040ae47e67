/*
 * Deferred action whose behaviour depends on kind, and whose payload type must match that kind.
 * Kind 0 passes an object array to r1_2.b, 1 builds a mutable state from a list source, and 2
 * launches a new request. Kind 3 resolves a store entry's value through its policy, and any other
 * kind builds an error snackbar effect from a status result.
 */
package app.util;

import com.google.protobuf.r1_2;

import java.util.ArrayList;
import java.util.List;

import consignment.detail.ScreenEffect;
import app.snackbar.MessageContent;
import base.UnitValue;
import contract.Requests;
import flow.ListSource;
import flow.MutableStates;
import functions.Function0;
import result.ResultLauncher;
import status.ConsignmentStatusResult;
import store.StoreEntry;

public final class LazyTask implements Function0 {
    public final int kind;
    public final Object payload;

    public LazyTask(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // A payload of the wrong type for its kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return r1_2.b((Object[]) this.payload);
            case 2:
                ((ResultLauncher) this.payload).launch(Requests.create());
                return UnitValue.INSTANCE;
            case 1:
                ListSource source = (ListSource) this.payload;
                List initial;
                // Non-null items yield a fresh empty list rather than a copy, while null items
                // give a null initial state.
                if (source.items != null) {
                    initial = new ArrayList<>(0);
                } else {
                    initial = null;
                }
                return MutableStates.of(initial);
            case 3:
                StoreEntry entry = (StoreEntry) this.payload;
                Object value = entry.value;
                // An unset entry fails here instead of passing null to the policy.
                if (value != null) {
                    return entry.policy.resolve(entry, value);
                }
                throw new IllegalArgumentException("Value should be initialized");
            // Negative kinds and kinds above 3 land here.
            default:
                ConsignmentStatusResult result = (ConsignmentStatusResult) payload;
                return new ScreenEffect.UiEffect.ShowSnackBarMessage(result.message, MessageContent.Error, 12);
        }
    }
}
