package app.exceptions;

import z5.ErrorCarrier;
import z5.ErrorHandler;

// Rethrows the given error without declaring it as checked
public final class UncheckedThrower<T> implements ErrorHandler<T> {

	@Override
	public final Object process(ErrorCarrier e) {
		try {
			throw e;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * The unchecked cast lets any Throwable, checked or not, leave the caller without being
	 * declared.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

}
