package app.consignment.ui;

import app.consignments.list.ConsignmentsListViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.signup.SignUpEvent;
import app.signup.SignUpViewModel;

/**
 * this_apply must have the type that kind expects, or the cast in invoke throws.
 */
public final class ActionSwitch implements Function0 {
    // Selects which of the bundled actions runs.
    public final int $kind;
    public final Object $this_apply;

    public ActionSwitch(Object thisApply, int kind) {
        this.$kind = kind;
        this.$this_apply = thisApply;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ((ConsignmentsListViewModel) this.$this_apply).requestPermissionFirstTimeUseCase.setRequested("android.permission.POST_NOTIFICATIONS");
                return Unit.INSTANCE;
            case 1:
                ((SignUpViewModel) this.$this_apply).setEvent(SignUpEvent.OnDismissDocumentPreview.INSTANCE);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 expects a PluginGeneratedSerialDescriptor target whose typeParameterDescriptors$delegate is a Lazy holding
            // a SerialDescriptor array.
            default:
                throw new IllegalStateException("ActionSwitch kind " + this.$kind);
        }
    }
}
