/*
 * Key type for finding a ConnectionElement in a coroutine context.
 */
package db.pool;

import kotlin.coroutines.CoroutineContext;

public final class ConnectionContextKey implements CoroutineContext.Key<ConnectionElement> {
}
