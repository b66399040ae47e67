/*
 * Turns a held AddGeoModel's message into an error snack-bar effect when kind is 0; any other kind
 * throws IllegalStateException naming the kind.
 */
package consignments;

import app.consignments.list.ConsignmentsListEffect;

import kotlin.jvm.functions.Function0;

import model.AddGeoModel;

import app.snackbar.MessageContent;

public final class ConsignmentsListValueProvider implements Function0 {
    public final int kind;
    public final Object target;

    public ConsignmentsListValueProvider(Object obj, int i5) {
        this.kind = i5;
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = ((AddGeoModel) this.target).getMessage();
                // A null message becomes an empty string, so the effect never carries null text.
                if (str == null) {
                    str = "";
                }
                // The two trailing slots are left null here, whereas RetryErrorSnackBarProvider
                // fills them with a label string and a retry action.
                return new ConsignmentsListEffect.ShowSnackBar(str, MessageContent.Error, null, null);
            // Kinds 1 and up were library lambdas (R8 merged them here); the library runs its own.
            default:
                throw new IllegalStateException("ConsignmentsListValueProvider kind " + this.kind);
        }
    }
}
