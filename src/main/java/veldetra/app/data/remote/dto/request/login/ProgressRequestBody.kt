/*
 * OkHttp request body that writes an in-memory byte array in 8192-byte chunks and calls onProgress
 * with the running total after each chunk, so an empty array never calls it.
 */
package veldetra.app.data.remote.dto.request.login

import kotlin.math.min
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
    private val bytes: ByteArray,
    private val mediaType: MediaType,
    private val onProgress: (Long) -> Unit
) : RequestBody() {

    override fun contentLength(): Long = bytes.size.toLong()
    override fun contentType(): MediaType = mediaType

    override fun writeTo(sink: BufferedSink) {
        val chunkSize = 8192
        var uploaded = 0L
        var offset = 0
        while (offset < bytes.size) {
            // The last chunk takes the remainder: 20000 bytes are written as 8192, 8192 and 3616.
            val count = min(chunkSize, bytes.size - offset)
            sink.write(bytes, offset, count)
            offset += count
            uploaded += count
            onProgress(uploaded)
        }
    }
}
