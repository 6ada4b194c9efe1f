/*
 * Writes bytes into an okio Buffer while counting them against a starting budget; each write
 * lowers remaining and raises written by the same amount.
 */
package o;

import okio.Buffer;

class CountingBufferSink implements CountingByteSink {
    private final Buffer sink;
    private int remaining;
    private int written;

    CountingBufferSink(Buffer sink, int remaining) {
        this.sink = sink;
        this.remaining = remaining;
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        sink.write(data, offset, length);

        // No bound check is made, so a budget of 4 followed by a 6-byte write leaves remaining at
        // -2.
        remaining -= length;
        written += length;
    }

    @Override
    public void write(byte value) {
        sink.writeByte(value);

        remaining--;
        written++;
    }

    @Override
    public int remaining() {
        return remaining;
    }

    @Override
    public int written() {
        return written;
    }

    @Override
    public void flush() {
    }

    Buffer sink() {
        return sink;
    }
}
