/*
 * Wraps a stream of ZIP local entries. nextEntry first drains whatever is left of the current
 * entry, then parses the next header through a ZipHeaderReader, and read then yields only that
 * entry's data, up to its size. The finished flag marks a stream that ended early and reachedEnd
 * marks the end marker; once either is set, nextEntry returns only a placeholder entry.
 */
package app;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

final class LookaheadInputStream extends FilterInputStream {
    private final ZipHeaderReader reader = new ZipHeaderReader();
    /**
     * Holds header bytes; it grows by doubling when a header's variable part is larger than it.
     */
    private byte[] buffer = new byte[4096];
    private boolean finished = false;
    private boolean reachedEnd = false;
    /**
     * Bytes of the current entry's data not yet returned by read.
     */
    private long remaining;

    LookaheadInputStream(InputStream inputStream) {
        super(inputStream);
    }

    private int readUnderlying(byte[] buffer, int off, int len) throws IOException {
        // Maps end of stream (-1) to 0, so callers see a short count instead of a negative one.
        return Math.max(0, super.read(buffer, off, len));
    }

    /**
     * Tries at most two reads to collect length bytes and passes whatever arrived to the reader;
     * it returns false when fewer than length bytes came.
     */
    private boolean fillBuffer(int length) throws IOException {
        int read = this.readUnderlying(this.buffer, 0, length);
        if (read != length) {
            int left = length - read;
            if (this.readUnderlying(this.buffer, read, left) != left) {
                this.reader.update(this.buffer, 0, read);
                return false;
            }
        }

        this.reader.update(this.buffer, 0, length);
        return true;
    }

    long getRemaining() {
        return this.remaining;
    }

    ZipEntryInfo nextEntry() throws IOException {
        if (this.remaining > 0L) {
            // Discards the unread rest of the current entry so the stream is positioned at the
            // next header.
            while (this.read(this.buffer, 0, this.buffer.length) != -1) {
                ;
            }
        }

        if (!this.finished && !this.reachedEnd) {
            // the fixed-size part of the header comes first, the rest follows
            if (!this.fillBuffer(30)) {
                this.finished = true;
                return this.reader.toEntry();
            } else {
                ZipEntryInfo vse = this.reader.toEntry();
                if (vse.isEndMarker()) {
                    this.reachedEnd = true;
                    return vse;
                } else if (vse.getSize() == 4294967295L) {
                    throw new ZipFormatException("Files bigger than 4GiB are not supported.");
                } else {
                    // The reader reports the full header length; subtracting the 30 fixed bytes
                    // leaves the part still to read.
                    int additionalLength = this.reader.getHeaderLength() - 30;
                    // file name and extra field are each limited to 16-bit lengths
                    if (additionalLength < 0 || additionalLength > 2 * 65535) {
                        throw new ZipFormatException("Invalid local file header length.");
                    }
                    int newBufferSize = this.buffer.length;
                    if ((long) additionalLength > (long) newBufferSize) {
                        // Doubles from the current size, so 4096 with 10000 needed becomes 8192
                        // and then 16384.
                        do {
                            newBufferSize += newBufferSize;
                        } while ((long) newBufferSize < (long) additionalLength);

                        this.buffer = Arrays.copyOf(this.buffer, newBufferSize);
                    }

                    if (!this.fillBuffer(additionalLength)) {
                        this.finished = true;
                        return this.reader.toEntry();
                    } else {
                        vse = this.reader.toEntry();
                        // Limits read to this entry's data.
                        this.remaining = vse.getSize();
                        return vse;
                    }
                }
            }
        } else {
            // Placeholder entry with null and -1 fields.
            return new ZipEntryInfo(null, -1L, -1, false, false, null);
        }
    }

    boolean isFinished() {
        return this.finished;
    }

    boolean isReachedEnd() {
        return this.reachedEnd;
    }

    public int read(byte[] buffer) throws IOException {
        return this.read(buffer, 0, buffer.length);
    }

    public int read(byte[] buffer, int off, int len) throws IOException {
        if (this.remaining > 0L && !this.finished) {
            // Never asks for more than the entry has left, so data from the next header is not
            // consumed.
            int read = this.readUnderlying(buffer, off, (int) Math.min(this.remaining, (long) len));
            this.remaining -= (long) read;
            // A zero count means the underlying stream ended inside the entry, which marks the
            // stream as finished.
            if (read == 0) {
                this.finished = true;
                read = 0;
            }

            return read;
        } else {
            return -1;
        }
    }
}
