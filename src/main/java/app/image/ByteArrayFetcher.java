package app.image;

import ef.n_2;

import qe.q_2;

import jn.f_2;

import te.g_2;
import te.t_2;

import el.e_2;

public final class ByteArrayFetcher implements Fetcher {
    public final byte[] bytes;
    public final n_2 options;

    public ByteArrayFetcher(byte[] bytes, n_2 options) {
        this.bytes = bytes;
        this.options = options;
    }

    @Override
    public Object fetch(e_2<? super FetchResult> continuation) {
        f_2 buffer = new f_2();
        // Every fetch fills a fresh buffer from bytes.
        buffer.write_2(bytes);
        // Reported as MEMORY because the bytes are already held in memory.
        return new SourceResult(
                new t_2(
                        buffer,
                        options.f,
                        null
                ),
                null,
                g_2.MEMORY
        );
    }

    public static final class ByteArrayFactory implements Fetcher.Factory<byte[]> {
        @Override
        public Fetcher create(Object data, n_2 options, q_2 imageLoader) {
            // data must be a byte[]; anything else throws ClassCastException here.
            return new ByteArrayFetcher((byte[]) data, options);
        }
    }
}
