/*
 * Keeps written bytes in a SegmentBuffer keyed by the inherited stream position instead of writing
 * them straight to the wrapped stream, and reads serve bytes back from that buffer at the same
 * position. Bytes reach the wrapped stream only in finish. It copies the span between the
 * positions before and after the inherited finish step, then resets the buffer to the new
 * position. Close takes the buffer size as the end position, records it through writeLength, runs
 * finish with it, closes through the base class and empties the buffer.
 */
package support;

import java.io.IOException;
import java.io.OutputStream;

public class PositionTrackingOutputStream extends BaseStream {

    /**
     * This is where finish copies buffered bytes to; it is never null, because the constructor
     * rejects null.
     */
    OutputStream out;

    // Write buffer
    SegmentBuffer buffer = new SegmentBuffer();

    // Initializer
    public PositionTrackingOutputStream(OutputStream out) {
        // Initialize
        if(out == null)
            throw new IllegalArgumentException("stream == null!");
        this.out = out;
    }

    @Override
    public void write(int i) throws IOException {
        // Validate
        ensureOpen();

        // Write to buffer
        buffer.write(i, position);
        // The position advances after buffering. The array write likewise advances by length, so
        // 10 bytes written at position 5 leave the position at 15.
        position++;
    }

    @Override
    public void write(byte[] array, int offset, int length) throws IOException {
        // Validate
        ensureOpen();

        // Write to buffer
        buffer.write(array, offset, length, position);
        position += length;
    }

    @Override
    public int read() throws IOException {
        // Reset
        readCount = 0;

        // Read from buffer
        int b = buffer.readAt(position);
        // A negative result means there is no byte at this position, so the position stays where
        // it is.
        if(b >= 0) position++;
        return b;
    }

    @Override
    public int read(byte[] array, int offset, int length) throws IOException {
        // Reset
        readCount = 0;

        // Read from buffer
        int count = buffer.read(array, offset, length, position);
        // Only a positive count moves the position, so a result of zero or -1 leaves it unchanged.
        if(count > 0) position += count;
        return count;
    }

    @Override
    public long length() {
        return buffer.size();
    }

    @Override
    public void close() throws IOException {
        // The buffer size is used as the end position, so the recorded length covers every
        // buffered byte.
        long endPosition = length();
        writeLength(endPosition);

        // Finish
        finish(endPosition);

        // Close stream
        super.close();

        // Clear buffer
        buffer.clear();
    }

    @Override
    public void finish(long endPosition) throws IOException {
        // Save position
        long startPosition = currentPosition();

        super.finish(endPosition);

        // Flush buffer to output
        long currentPosition = currentPosition();
        // The span copied is however far the inherited finish moved the position. For example, a
        // start of 100 and a current position of 140 copies 40 bytes beginning at 100.
        int count = (int) (currentPosition - startPosition);
        buffer.writeTo(out, count, startPosition);

        // This runs only after the copy, so the buffer is reset to the current position once its
        // span has been written out.
        buffer.resetTo(currentPosition);

        // Flush stream
        out.flush();
    }
}
