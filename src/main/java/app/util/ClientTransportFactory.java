/*
 * Sentry transport factory that builds an asynchronous HTTP transport from the options, with its
 * own rate limiter and the options' transport gate. It also holds two static helpers that the
 * transport does not use.
 */
package app.util;

import io.sentry.ITransportFactory;
import io.sentry.RequestDetails;
import io.sentry.SentryOptions;
import io.sentry.transport.AsyncHttpTransport;
import io.sentry.transport.ITransport;
import io.sentry.transport.RateLimiter;

import paint.SolidFill;

public class ClientTransportFactory implements ITransportFactory {

    /**
     * Wraps the value in a solid fill and returns a stroke of the given size that uses it.
     */
    public static final drawing.Stroke createRateLimiter(
            float size,
            long value
    ) {
        SolidFill clientThrottle = new SolidFill(value);
        return new drawing.Stroke(size, clientThrottle);
    }

    /**
     * Returns the sign of a, or the sign of b when a is zero; for example (0, -5) gives -1 and (3,
     * -5) gives 1.
     */
    public static int compareInts(int a, int b) {
        if (a < 0) {
            return -1;
        }

        if (a > 0) {
            return 1;
        }

        if (b < 0) {
            return -1;
        }

        if (b > 0) {
            return 1;
        }

        return 0;
    }

    @Override
    public ITransport create(SentryOptions options, RequestDetails requestDetails) {

        // Each call builds a new rate limiter, so transports do not share limits through this
        // factory.
        return new AsyncHttpTransport(options, new RateLimiter(options), options.getTransportGate(), requestDetails);
    }
}
