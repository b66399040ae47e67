/*
 * Coil fetcher for ByteBuffer data: the factory casts the request data to ByteBuffer, and fetch
 * wraps it in a ByteBufferSource, buffers that with okio and returns a source result marked as
 * coming from memory.
 */
package app.image;

import java.nio.ByteBuffer;

import coil3.request.Options;

import coil3.ImageLoader;

import okio.BufferedSource;
import okio.Okio;

import coil3.decode.DataSource;
import coil3.decode.ByteBufferMetadata;
import coil3.decode.SourceImageSource;
import coil3.fetch.FetchResult;
import coil3.fetch.SourceFetchResult;

import kotlin.coroutines.Continuation;

public final class ByteBufferFetcher implements Fetcher {

    public static final class ByteBufferFactory implements Fetcher.Factory<ByteBuffer> {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            return new ByteBufferFetcher((ByteBuffer) data, options);
        }
    }

    public final ByteBuffer buffer;
    public final Options options;

    public ByteBufferFetcher(ByteBuffer buffer, Options options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        BufferedSource byteBufferSource = Okio.buffer(new ByteBufferSource(buffer));
        // The metadata keeps the original buffer, while the streaming source reads from its own
        // slice, so reading does not move the original buffer's position.
        SourceImageSource imageSource = new SourceImageSource(
                byteBufferSource,
                options.getFileSystem(),
                new ByteBufferMetadata(buffer)
        );
        return new SourceFetchResult(imageSource, null, DataSource.MEMORY);
    }
}
