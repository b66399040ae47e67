package app.fetch;

import gl.c_2;

public interface MultiFieldFetcher {
    /**
     * The six strings are positional, and nothing checks that they arrive in the right order.
     */
    Object fetchWithFields(String first, String second, String third, String fourth, String fifth, String sixth, c_2 continuation);
}
