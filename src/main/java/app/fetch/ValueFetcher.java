/*
 * Suspending fetch of a value by string identifier, with the Object result returned through the
 * Continuation.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

public interface ValueFetcher {
    Object fetch(String identifier, Continuation<? super Object> continuation);
}
