/*
 * A writable byte buffer with a settable position and remaining space; close is redeclared without
 * IOException.
 */
package app;

import java.io.Closeable;

public interface PositionedBuffer extends Closeable {
    @Override
    public abstract void close();

    public abstract int position();

    public abstract PositionedBuffer position(int position);

    public abstract int remaining();

    public abstract void write(byte[] buffer, int offset, int length);
}
