/*
 * Builds a snackbar event for a failed request. The message text comes from the view model's error
 * mapper, and the Error style is always used.
 */
package app.changepassword.viewmodel;

import app.domain.result.RequestException;

import app.password.ProfileEvent;

import app.snackbar.MessageContent;

import kotlin.jvm.functions.Function0;

/**
 * The mapper is fetched and applied only when invoke runs, not at construction. Each call maps the
 * stored exception again and returns a new ShowSnackBar event.
 */
public final class ErrorStateFactory implements Function0 {
    public final ChangePasswordViewModel repository;
    public final RequestException source;

    public ErrorStateFactory(ChangePasswordViewModel repository, RequestException source) {
        this.repository = repository;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return new ProfileEvent.ShowSnackBar(this.repository.getErrorMessageMapper().map(this.source), MessageContent.Error);
    }
}
