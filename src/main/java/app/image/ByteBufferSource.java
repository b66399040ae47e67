/*
 * Okio Source that streams the remaining bytes of a ByteBuffer by reading from a slice taken at
 * construction, so the caller's buffer position stays where it was.
 */
package app.image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import okio.Source;
import okio.Timeout;

public final class ByteBufferSource implements Source {

    public final ByteBuffer buffer;
    public final int capacity;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer.slice();
        this.capacity = this.buffer.capacity();
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        if (buffer.position() == capacity) {
            return -1;
        } else {
            // Each read is capped at byteCount: with position 10, byteCount 8192 and capacity 100,
            // the limit becomes 100 and 90 bytes are written.
            int limit = (int) (buffer.position() + byteCount);
            ((Buffer) buffer).limit((limit <= capacity) ? (limit) : (capacity));
            return sink.write(buffer);
        }
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
