package app.image;

import el.e_2;

import ef.n_2;

import qe.q_2;

public interface Fetcher {

    public static interface Factory<T> {
        /**
         * Called with the raw data item; each implementation casts data to its own type.
         */
        Fetcher create(Object data, n_2 options, q_2 imageLoader);
    }

    /**
     * Returns the fetch result as a plain Object.
     */
    Object fetch(e_2<? super FetchResult> continuation);
}
