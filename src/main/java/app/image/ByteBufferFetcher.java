package app.image;

import java.nio.ByteBuffer;

import ef.n_2;

import qe.q_2;

import jn.b0_2;
import jn.v_2;

import te.g_2;
import te.t_2;

import el.e_2;

public final class ByteBufferFetcher implements Fetcher {

    public static final class ByteBufferFactory implements Fetcher.Factory<ByteBuffer> {
        @Override
        public Fetcher create(Object data, n_2 options, q_2 imageLoader) {
            // data must be a ByteBuffer; any other type throws ClassCastException.
            return new ByteBufferFetcher((ByteBuffer) data, options);
        }
    }

    public final ByteBuffer buffer;
    public final n_2 options;

    public ByteBufferFetcher(ByteBuffer buffer, n_2 options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public Object fetch(e_2<? super FetchResult> continuation) {
        // The source reads through a slice, so the caller's buffer keeps its own position and
        // limit.
        b0_2 byteBufferSource = v_2.d(new ByteBufferSource(buffer));
        t_2 imageSource = new t_2(
                byteBufferSource,
                options.f,
                new te.e_2(buffer)
        );
        return new SourceResult(imageSource, null, g_2.MEMORY);
    }
}
