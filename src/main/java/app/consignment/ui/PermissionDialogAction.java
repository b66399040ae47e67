/*
 * Packs two actions into one Function0 chosen by $kind: kind 0 records on the list view model's
 * use case that fine-location permission was requested, and kind 1 posts OnCloseMethodDialog to
 * the sign-up view model. $target must have the type its kind casts to. ActionSwitch has the same
 * shape for notifications.
 */
package app.consignment.ui;

import app.consignments.list.ConsignmentsListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.signup.SignUpEvent;
import app.signup.SignUpViewModel;

public final class PermissionDialogAction implements Function0 {
    // Selects which of the bundled actions runs.
    public final int $kind;
    public final Object $target;

    public PermissionDialogAction(Object target, int kind) {
        this.$kind = kind;
        this.$target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ((ConsignmentsListViewModel) this.$target).requestPermissionFirstTimeUseCase.setRequested("android.permission.ACCESS_FINE_LOCATION");
                return Unit.INSTANCE;
            case 1:
                ((SignUpViewModel) this.$target).setEvent(SignUpEvent.OnCloseMethodDialog.INSTANCE);
                return Unit.INSTANCE;
            // Every kind other than 0 or 1 lands here and needs a coil3.decode.ImageSource.Metadata target.
            default:
                // Kinds other than 0 or 1 throw IllegalStateException naming the kind, e.g. kind 2
                // gives "PermissionDialogAction kind 2".
                throw new IllegalStateException("PermissionDialogAction kind " + this.$kind);
        }
    }
}
