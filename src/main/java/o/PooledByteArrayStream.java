/*
 * Byte output stream whose backing array is borrowed from a Volley ByteArrayPool and handed back
 * on close or finalization. Writes are synchronized and grow the buffer by taking a larger pooled
 * array, copying the bytes written so far and returning the old array.
 */
package o;

import com.android.volley.toolbox.ByteArrayPool;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayStream extends ByteArrayOutputStream {
    private final ByteArrayPool pool;

    public PooledByteArrayStream(ByteArrayPool bufferPool, int i) {
        this.pool = bufferPool;
        // At least 256 bytes are requested, so a size hint of 10 still asks the pool for 256.
        this.buf = bufferPool.getBuf(Math.max(i, 256));
    }

    @Override
    public void close() throws IOException {
        this.pool.returnBuf(this.buf);
        // Cleared after returning it so that this stream keeps no reference to an array the pool
        // may give to another user.
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.pool.returnBuf(this.buf);
    }

    // Swaps in a larger pooled buffer when the pending write would not fit.
    private void ensureCapacity(int i) {
        if (this.count + i > this.buf.length) {
            // Requests twice the needed size: with 300 bytes held and 100 more to write, the pool
            // is asked for 800.
            byte[] obtainBuffer = this.pool.getBuf((this.count + i) * 2);
            System.arraycopy(this.buf, 0, obtainBuffer, 0, this.count);
            this.pool.returnBuf(this.buf);
            this.buf = obtainBuffer;
        }
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        synchronized (this) {
            ensureCapacity(i2);
            super.write(bArr, i, i2);
        }
    }

    @Override
    public void write(int i) {
        synchronized (this) {
            ensureCapacity(1);
            super.write(i);
        }
    }
}
