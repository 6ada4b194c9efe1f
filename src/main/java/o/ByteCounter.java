package o;

import java.io.OutputStream;

// Discards what is written and counts the bytes.
final class ByteCounter extends OutputStream {
    long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] buf, int offset, int len) {
        count += len;
    }
}
