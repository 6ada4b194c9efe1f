/*
 * A SeekableInput over a forward-only InputStream that keeps every byte read in a ByteCache, so
 * position can move back and bytes are served again from the cache. Each read first fills the
 * cache from the source up to what the current position needs, then copies from the cache and
 * advances position by what it returned.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public class TrackingInputStream extends SeekableInput {
    private ByteCache helper = new ByteCache();
    private InputStream source;

    public TrackingInputStream(InputStream source) {
        if (source == null) {
            throw new IllegalArgumentException("stream == null!");
        }
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        // Any byte read resets the bit offset to a byte boundary.
        bitOffset = 0;
        if (position >= helper.length()) {
            // Example: with 10 cached bytes and position 12, skip is 3, which fills indices 10 to
            // 12 so index 12 exists.
            int skip = (int) ((position - helper.length()) + 1);
            // Fewer bytes than requested means the source ended before position, so -1 is returned
            // and position stays.
            if (helper.fill(source, skip) < skip) {
                return -1;
            }
        }
        int res = helper.readByte(position);
        if (res >= 0) {
            position += 1;
        }
        return res;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        bitOffset = 0;
        int skipped;
        if (position >= helper.length()) {
            // Same top-up for a block: with 10 cached bytes, position 10 and count 4, four more
            // bytes are requested.
            skipped = (int) ((position - helper.length()) + ((long) count));
            helper.fill(source, skipped);
        }
        skipped = helper.readBytes(buffer, offset, count, position);
        // Position advances only on a positive count, so an end-of-data or zero result leaves it
        // in place.
        if (skipped > 0) {
            position += (long) skipped;
        }
        return skipped;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // The cache is cleared after the parent close, dropping all stored bytes.
        helper.reset();
    }
}
