package app.fetch;

import gl.c_2;

public interface StreamFetcher {
    /**
     * Fetches by identifier; returns Object, so callers cast it to the expected type.
     */
    Object fetch(String identifier, c_2 continuation);
}
