/*
 * A Factory builds one Fetcher for a data object and its options, and fetch then yields a Coil
 * FetchResult through the Continuation.
 */
package app.image;

import coil3.ImageLoader;
import coil3.fetch.FetchResult;

import coil3.request.Options;

import kotlin.coroutines.Continuation;

public interface Fetcher {

    public static interface Factory<T> {
        Fetcher create(Object data, Options options, ImageLoader imageLoader);
    }

    Object fetch(Continuation<? super FetchResult> continuation);
}
