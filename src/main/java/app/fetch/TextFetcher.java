package app.fetch;

import gl.c_2;

public interface TextFetcher {
    /**
     * Takes raw text rather than a key; callers cast the returned Object.
     */
    Object fetch(String text, c_2 continuation);
}
