/*
 * Suspending fetch by one string identifier, with the result passed back as an Object.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

public interface StreamFetcher {
    Object fetch(String identifier, Continuation<? super Object> continuation);
}
