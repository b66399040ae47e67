package app.nav.action;

import gl.Continuation;

/**
 * A suspending action, called with a continuation in Kotlin coroutine style.
 */
public interface SuspendAction {
    Object execute(Continuation continuation);
}
