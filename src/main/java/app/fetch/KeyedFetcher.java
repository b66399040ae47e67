/*
 * Suspending lookup by one string key, with the Object result delivered through the Continuation.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

public interface KeyedFetcher {
    Object fetch(String key, Continuation<? super Object> continuation);
}
