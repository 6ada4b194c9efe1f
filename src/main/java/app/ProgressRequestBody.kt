/*
 * Wraps a RequestBody so it reports upload progress: writeTo sends the delegate's bytes through a
 * fresh counting sink, which keeps a running total and passes it, with the delegate's length, to
 * the callback.
 */
package app

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(
    private val delegate: RequestBody,
    private val callback: ProgressCallback
) : RequestBody() {

    // Sink wrapper created by the last writeTo call.
    private var countingSink: CountingSink? = null

    override fun contentType(): MediaType? =
        delegate.contentType()

    @Throws(IOException::class)
    override fun contentLength(): Long =
        delegate.contentLength()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        countingSink = CountingSink(sink)
        val buffered = countingSink!!.buffer()
        delegate.writeTo(buffered)
        // Pushes any bytes still held in the buffer through the counting sink; without this the
        // tail of the body would go unwritten and unreported.
        buffered.flush()
    }

    private inner class CountingSink(sink: Sink) : ForwardingSink(sink) {
        private var totalWritten = 0L

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            totalWritten += byteCount
            // For a 9192-byte body forwarded as 8192 then 1000 bytes, the callback gets (8192,
            // 9192) and then (9192, 9192).
            callback.onProgress(totalWritten, this@ProgressRequestBody.contentLength())
        }
    }
}
