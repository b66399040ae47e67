/*
 * Shared Function0 in which kind picks both the action and the payload type: 0 closes the sign-up
 * bottom sheet, 1 builds an error snackbar effect from a ConsignmentStatusResult, and any other
 * kind sets a consignment's static status to WrongAddress.
 */
package app.signup;

import kotlin.Unit;
import app.status.ConsignmentStatusResult;
import app.snackbar.MessageContent;
import consignment.detail.ConsignmentDetailViewModel;
import consignment.detail.ScreenEffect;
import consignment.detail.ScreenEvent;
import kotlin.jvm.functions.Function0;

public final class ClosePageAction implements Function0 {

    public final Object payload;

    public final int kind;

    public ClosePageAction(final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The casts follow kind, so a payload of the wrong type for its kind throws
        // ClassCastException; only kind 1 returns an effect object, and the other kinds return
        // Unit.
        switch (this.kind) {
            case 0:
                ((SignUpViewModel) this.payload).handleEvent(new SignUpAction.ToggleBottomSheet(false));
                return unit;
            case 1:
                return new ScreenEffect.UiEffect.ShowSnackBarMessage(((ConsignmentStatusResult) this.payload).message, MessageContent.Error);
            default:
                ((ConsignmentDetailViewModel) this.payload).setEvent(new ScreenEvent.ContentEvent.UpdateStaticStatus(ConsignmentDetailViewModel.StatusAction.WrongAddress));
                return unit;
        }
    }
}
