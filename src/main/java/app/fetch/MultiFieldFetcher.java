/*
 * Suspending call that takes six strings in a fixed order and delivers an Object result through
 * the Continuation.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

public interface MultiFieldFetcher {
    Object fetchWithFields(String first, String second, String third, String fourth, String fifth, String sixth, Continuation<? super Object> continuation);
}
