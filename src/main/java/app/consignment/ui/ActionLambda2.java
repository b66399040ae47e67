/*
 * A zero-argument callback that sends one fixed event to a captured view model, chosen by variant:
 * 0 opens the barcode scanner on the consignments list, 1 closes the sign-up camera, and 2
 * requests permissions.
 */
package app.consignment.ui;

import kotlin.Unit;
import app.consignments.list.ConsignmentsListEvent;
import app.consignments.list.ConsignmentsListViewModel;
import app.signup.SignUpViewModel;
import app.signup.SignUpEvent;
import permissionevent.PermissionEvent;
import permissionviewmodel.PermissionsViewModel;
import kotlin.jvm.functions.Function0;

public final class ActionLambda2 implements Function0 {
    /**
     * Picks the event in invoke. Only 0, 1 and 2 are handled, and any other value throws
     * IllegalStateException.
     */
    public final int variant;
    /**
     * Must be the view-model type that matches variant, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    public ActionLambda2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object target = this.target;
        switch (i) {
            case 0:
                ((ConsignmentsListViewModel) target).onEvent(ConsignmentsListEvent.OnOpenBarcodeScanner.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SignUpViewModel) target).onEvent(SignUpEvent.OnCloseCamera.instance);
                return Unit.INSTANCE;
            case 2:
                ((PermissionsViewModel) target).onEvent(PermissionEvent.Request.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionLambda2 variant " + i);
        }
    }
}
