/*
 * Builds a snackbar event from the change-password model's message, using a style chosen by the
 * caller.
 */
package app.changepassword.viewmodel;

import app.password.ProfileEvent;

import app.snackbar.MessageContent;

import changepassword.model.ChangePasswordModel;

import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final ChangePasswordModel repository;
    public final MessageContent status;

    public StateFactory(ChangePasswordModel repository, MessageContent status) {
        this.repository = repository;
        this.status = status;
    }

    /**
     * getMessage is read at invoke time, so the event carries whatever message the model holds
     * when invoked. Repeated calls each return a new event object.
     */
    @Override
    public final Object invoke() {
        return new ProfileEvent.ShowSnackBar(this.repository.getMessage(), this.status);
    }
}
