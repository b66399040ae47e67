/*
 * Builds a ShowSnackBar screen effect from the repository's message and the captured
 * MessageContent, leaving the last two arguments null; the message is read when invoke runs, not
 * at construction.
 */
package app.session;

import app.snackbar.MessageContent;

import kotlin.jvm.functions.Function0;

import support.SupportMessageModel;

import ui.feedback.ScreenEffect;

public final class ModelFactory implements Function0 {
    public final SupportMessageModel repository;
    public final MessageContent config;

    public ModelFactory(SupportMessageModel repository, MessageContent config) {
        this.repository = repository;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        return new ScreenEffect.ShowSnackBar(repository.getMessage(), config, null, null);
    }
}
