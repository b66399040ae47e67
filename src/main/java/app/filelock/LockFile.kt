/*
 * Guards a file with an exclusive OS-level lock taken on a sibling file that has the .lck suffix.
 * lock opens that file through a Sentry-instrumented stream and holds its channel's lock until
 * unlock closes the channel.
 */
package app.filelock

import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

internal class LockFile(fileName: String) {
    private val path: String = fileName + ".lck"
    private var channel: FileChannel? = null

    @Suppress("TooGenericExceptionCaught")
    fun lock() {
        // A repeated lock call on the same instance returns at once, because the lock is already
        // held.
        if (channel != null) {
            return
        }
        try {
            val file = File(path)
            // Creates any missing parent directories; the result is ignored, and a failure shows
            // up when the stream opens.
            file.parentFile?.mkdirs()
            val outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
            channel = outputStream.channel
            // FileChannel.lock blocks while another process holds the lock; if this JVM already
            // holds an overlapping lock, it throws OverlappingFileLockException.
            channel?.lock()
        } catch (error: Throwable) {
            // On any failure the channel is closed and cleared so that a later call can retry,
            // then the error is rethrown with the path attached.
            channel?.close()
            channel = null
            throw IllegalStateException("Unable to lock file: '$path'.", error)
        }
    }

    /** Closing the channel releases the lock and closes the stream it came from. */
    fun unlock() {
        channel?.close()
        channel = null
    }
}
