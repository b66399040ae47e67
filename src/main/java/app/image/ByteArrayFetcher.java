/*
 * Coil fetcher for byte arrays: fetch copies the bytes into an okio Buffer and returns that buffer
 * as a source result, leaving decoding to Coil's decoders.
 */
package app.image;

import coil3.request.Options;

import coil3.ImageLoader;

import okio.Buffer;

import coil3.decode.DataSource;
import coil3.decode.SourceImageSource;
import coil3.fetch.FetchResult;
import coil3.fetch.SourceFetchResult;

import kotlin.coroutines.Continuation;

public final class ByteArrayFetcher implements Fetcher {
    public final byte[] bytes;
    public final Options options;

    public ByteArrayFetcher(byte[] bytes, Options options) {
        this.bytes = bytes;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        // A new Buffer is made for each fetch because reading consumes a Buffer, while the stored
        // array stays intact so that fetch can be repeated.
        Buffer buffer = new Buffer();
        buffer.write(bytes);
        // No metadata and no MIME type are supplied, so the format has to be worked out from the
        // bytes.
        return new SourceFetchResult(
                new SourceImageSource(
                        buffer,
                        options.getFileSystem(),
                        null
                ),
                null,
                DataSource.MEMORY
        );
    }

    public static final class ByteArrayFactory implements Fetcher.Factory<byte[]> {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            return new ByteArrayFetcher((byte[]) data, options);
        }
    }
}
