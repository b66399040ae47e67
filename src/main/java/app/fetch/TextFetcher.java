/*
 * Suspending fetch driven by one text argument, with an Object result delivered through the
 * Continuation.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

public interface TextFetcher {
    Object fetch(String text, Continuation<? super Object> continuation);
}
