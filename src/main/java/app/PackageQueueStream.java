/*
 * Adapts an Okio BufferedSink to the OutputStream API by passing each write overload straight to
 * the sink, with no buffering or flushing of its own.
 */
package app;

import java.io.IOException;
import java.io.OutputStream;

import okio.BufferedSink;

public class PackageQueueStream extends OutputStream {
    private final BufferedSink target;

    public PackageQueueStream(BufferedSink target) {
        this.target = target;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        target.write(buffer, offset, length);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        target.write(buffer);
    }

    @Override
    public void write(int oneByte) throws IOException {
        // Okio writes only the low eight bits of oneByte, which matches the
        // OutputStream.write(int) contract.
        target.writeByte(oneByte);
    }
}
