/*
 * Returns a value chosen by kind: kind 0 turns a held DisableEnableResponse2 into an error
 * snack-bar effect with its message and no action, and any other kind reads a held
 * AnchoredDraggableState's current target value.
 */
package consignments;

import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

import app.consignments.list.ConsignmentsListEffect;
import app.model2.DisableEnableResponse2;

import app.snackbar.MessageContent;

public final class StateValueProvider implements Function0 {
    public final int kind;
    public final Object target;

    public StateValueProvider(Object obj, int i5) {
        this.kind = i5;
        // The target's type must match the kind, as each branch casts it; a mismatch throws
        // ClassCastException.
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DisableEnableResponse2 response = (DisableEnableResponse2) this.target;
                return new ConsignmentsListEffect.ShowSnackBar(response.getMessage(), MessageContent.Error, null, null);
            // Other kinds: material3's AnchoredDraggableState target value (R8 merged that lambda here).
            default:
                return ((AnchoredDraggableState) this.target).getTargetValue();
        }
    }
}
