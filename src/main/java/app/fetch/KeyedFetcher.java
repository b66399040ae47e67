package app.fetch;

import gl.c_2;

public interface KeyedFetcher {
    /**
     * Fetches by key; the result is a plain Object, so callers must cast it.
     */
    Object fetch(String key, c_2 continuation);
}
