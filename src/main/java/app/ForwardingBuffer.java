/*
 * Wraps another ReadableBuffer and passes each size query, read and close straight to it.
 * Subclasses can override single methods and inherit the forwarding for the rest.
 */
package app;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public abstract class ForwardingBuffer implements ReadableBuffer {
    private final ReadableBuffer delegate;

    public ForwardingBuffer(ReadableBuffer readableBuffer) {
        // A null buffer fails here with a NullPointerException whose message is "buf", instead of
        // on first use.
        this.delegate = Preconditions.checkNotNull(readableBuffer, "buf");
    }

    @Override
    public int readableBytes() {
        return this.delegate.readableBytes();
    }

    @Override
    public int readUnsignedByte() {
        return this.delegate.readUnsignedByte();
    }

    @Override
    public void readBytes(byte[] bArr, int i, int i2) {
        this.delegate.readBytes(bArr, i, i2);
    }

    @Override
    public ReadableBuffer readBuffer(int i) {
        // The sub-buffer comes back from the delegate without being wrapped in this class.
        return this.delegate.readBuffer(i);
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", this.delegate).toString();
    }
}
