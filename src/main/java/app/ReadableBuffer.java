package app;

import java.io.Closeable;

/**
 * Source of readable bytes that ForwardingBuffer hands each call on to.
 */
public interface ReadableBuffer extends Closeable {
    int readableBytes();

    int readUnsignedByte();

    void readBytes(byte[] bArr, int i, int i2);

    ReadableBuffer readBuffer(int i);

    @Override
    void close();
}
