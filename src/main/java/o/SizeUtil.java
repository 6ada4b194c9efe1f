/*
 * Size helpers for reading encoded data. One method counts the bytes a length prefix takes in two
 * encodings: 7-bit groups, and whole bytes after a marker byte. Another estimates how many bytes
 * an input stream can yield, falling back to the JVM's maximum heap size.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

class SizeUtil {
    private static final long MAX_MEMORY = Runtime.getRuntime().maxMemory();

    /**
     * Values below 31 take 1 byte and values below 128 take 2. Larger values count one byte per
     * 7-bit group after the first, plus 1. For example, 300 shifts once to 2, leaving written at
     * 3, so the result is 1 + 2 = 3.
     */
    static int varintSize(int value) throws IOException {
        if (value < 31) {
            return 1;
        }
        if (value < 128) {
            return 2;
        }
        byte[] buf = new byte[5];
        int written = 4;
        do {
            value >>= 7;
            written--;
            buf[written] = (byte) ((value & 127) | 128);
        } while (value > 127);
        return 1 + (buf.length - written);
    }

    static int available(InputStream inputStream) {
        // Bounded and limited streams report their own remaining counts, and byte array streams
        // report what is left in the array.
        if (inputStream instanceof BoundedInputStream) {
            return ((BoundedInputStream) inputStream).remaining();
        }
        if (inputStream instanceof LimitedInputStream) {
            return ((LimitedInputStream) inputStream).remaining();
        }
        if (inputStream instanceof ByteArrayInputStream) {
            return ((ByteArrayInputStream) inputStream).available();
        }
        if (inputStream instanceof FileInputStream) {
            try {
                FileChannel channel = ((FileInputStream) inputStream).getChannel();
                // A null channel counts as Integer.MAX_VALUE, and so does an IOException through
                // the empty catch, which sends both to the heap-based fallback. Only a channel
                // size below that is returned.
                long remainingInFile = channel != null ? channel.size() : 2147483647L;
                if (remainingInFile < 2147483647L) {
                    return (int) remainingInFile;
                }
            } catch (IOException e) {
            }
        }
        // Max heap memory is capped at Integer.MAX_VALUE so the result fits in an int.
        return MAX_MEMORY > 2147483647L ? Integer.MAX_VALUE : (int) MAX_MEMORY;
    }

    /**
     * Values up to 127, including every negative int, take 1 byte. Larger values take 1 plus the
     * count of significant bytes; for example, 300 has two significant bytes and gives 3.
     */
    static int unsignedVarintSize(int value) {
        int size = 1;
        if (value > 127) {
            // Count the bytes needed for the value, one more for each
            int byteCount = 1;
            while (true) {
                value >>>= 8;
                if (value == 0) {
                    break;
                }
                byteCount++;
            }
            for (int shift = (byteCount - 1) * 8; shift >= 0; shift -= 8) {
                size++;
            }
        }
        return size;
    }
}
