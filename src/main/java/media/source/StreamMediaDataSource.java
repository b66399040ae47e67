/*
 * Adapts a seekable StreamSource to Android's MediaDataSource so a media player can pull bytes at
 * absolute offsets. The field position tracks where the source currently stands, so a read at that
 * offset needs no seek.
 */
package media.source;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {

    public final StreamSource streamSource;
    /**
     * Offset of the next byte the source will return; -1 after a failed or exhausted read, meaning
     * unknown.
     */
    public long position;

    public StreamMediaDataSource(StreamSource source) {
        streamSource = source;
    }

    @Override
    public final void close() {
        // Nothing to do here
    }

    @Override
    public final long getSize() {
        // -1 tells the media framework the total size is unknown.
        return -1;
    }

    @Override
    public final int readAt(long readPosition, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        if (readPosition < 0) {
            return -1;
        }
        long startPos = position;
        StreamSource source = streamSource;
        try {
            if (startPos != readPosition) {
                // Rejects a jump at or past the known end. Example: position 100 with 50 bytes
                // available, so a request at 160 returns -1, while a request at 120 seeks.
                if (startPos >= 0 && readPosition >= startPos + source.stream.available()) {
                    return -1;
                }
                source.seek(readPosition);
                position = readPosition;
            }
            // Caps the read at the bytes available, so a request for 4096 with 300 left reads at
            // most 300.
            if (size > source.stream.available()) {
                size = source.stream.available();
            }
            int bytesRead = source.read(buffer, offset, size);
            if (bytesRead >= 0) {
                position += bytesRead;
                return bytesRead;
            }
        } catch (IOException ex) {
            // A failed read is reported as end of data
        }
        // Setting -1 makes the next call skip the end check and seek directly.
        position = -1;
        return -1;
    }
}
