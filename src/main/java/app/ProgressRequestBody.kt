package app

import java.io.IOException

class ProgressRequestBody(
    private val delegate: HttpBody,
    private val callback: ProgressCallback
) : HttpBody() {

    // Sink wrapper created by the last writeTo call.
    private var countingSink: CountingSink? = null

    override fun contentType(): ContentType? =
        delegate.contentType()

    @Throws(IOException::class)
    override fun contentLength(): Long =
        delegate.contentLength()

    @Throws(IOException::class)
    override fun writeTo(sink: HttpSink) {
        countingSink = CountingSink(sink)
        val buffered = Wrapper.buffer(countingSink!!)
        delegate.writeTo(buffered)
        buffered.flush()
    }

    private inner class CountingSink(sink: BaseSink) : ForwardingSink(sink) {
        private var totalWritten = 0L

        @Throws(IOException::class)
        override fun write(source: ByteStreamBuilder, byteCount: Long) {
            super.write(source, byteCount)
            totalWritten += byteCount
            callback.onProgress(totalWritten, this@ProgressRequestBody.contentLength())
        }
    }
}
