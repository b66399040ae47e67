/*
 * A DataStore corruption handler that never recovers: handleCorruption rethrows the
 * CorruptionException itself through sneakyThrow, whose erased cast lets a checked exception
 * escape without a throws clause.
 */
package app.exceptions;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

// Rethrows the given error without declaring it as checked
public final class UncheckedThrower<T> implements CorruptionHandler<T> {

	@Override
	public final Object handleCorruption(CorruptionException e, Continuation<? super T> continuation) {
		try {
			throw e;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

}
