/*
 * Click handler that sends the primary button's statusToSubmit to the view model as an
 * UpdateStaticStatus event.
 */
package app.sheet;

import consignment.detail.ConsignmentDetailViewModel;

import consignment.detail.ScreenEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ButtonClickAction implements Function0 {
    public final ConsignmentDetailViewModel onClick;
    public final ActionType params;

    public ButtonClickAction(ConsignmentDetailViewModel consignmentDetailViewModel, ActionType actionType) {
        this.onClick = consignmentDetailViewModel;
        this.params = actionType;
    }

    @Override
    public final Object invoke() {
        // The status is read when the click happens, not when the handler is built.
        this.onClick.onEvent(new ScreenEvent.ContentEvent.UpdateStaticStatus(this.params.primaryButton.statusToSubmit));
        return Unit.INSTANCE;
    }
}
