package app;

import java.io.IOException;
import java.io.OutputStream;

public class PackageQueueStream extends OutputStream {
    private final ByteSink target;

    public PackageQueueStream(ByteSink target) {
        this.target = target;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        target.writeRange(buffer, offset, length);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        target.writeAll(buffer);
    }

    @Override
    public void write(int oneByte) throws IOException {
        target.writeByte(oneByte);
    }
}
