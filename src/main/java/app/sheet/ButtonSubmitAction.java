/*
 * Click handler that sends the secondary button's statusToSubmit to the view model as an
 * UpdateStaticStatus event.
 */
package app.sheet;

import consignment.detail.ConsignmentDetailViewModel;

import consignment.detail.ScreenEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ButtonSubmitAction implements Function0 {
    public final ConsignmentDetailViewModel onSubmit;
    public final ActionType params;

    public ButtonSubmitAction(ConsignmentDetailViewModel consignmentDetailViewModel, ActionType actionType) {
        this.onSubmit = consignmentDetailViewModel;
        this.params = actionType;
    }

    @Override
    public final Object invoke() {
        // Mirrors ButtonClickAction but reads secondaryButton in place of primaryButton.
        this.onSubmit.onEvent(new ScreenEvent.ContentEvent.UpdateStaticStatus(this.params.secondaryButton.statusToSubmit));
        return Unit.INSTANCE;
    }
}
