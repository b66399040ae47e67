package app.fetch;

import gl.c_2;

public interface ValueFetcher {
    /**
     * Same shape as StreamFetcher; callers cast the returned Object themselves.
     */
    Object fetch(String identifier, c_2 continuation);
}
