/*
 * Extras keys for a network request's method, headers and body, defaulting to GET, empty headers
 * and no body.
 */
package af;

import coil3.Extras;
import coil3.network.NetworkHeaders;
import coil3.network.NetworkRequestBody;

public final class h_2 {
    public static final Extras.Key<String> a = new Extras.Key<>("GET");
    public static final Extras.Key<NetworkHeaders> b = new Extras.Key<>(NetworkHeaders.EMPTY);
    public static final Extras.Key<NetworkRequestBody> c = new Extras.Key<>(null);
}
