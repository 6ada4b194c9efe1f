/*
 * Scans a buffered stream until a running hash of the characters read so far equals one of a set
 * of expected values, then reports which value matched.
 */
package o;

import java.io.BufferedInputStream;
import java.io.IOException;

final class SignatureMatcher {
    private static int sequence;
    private static int slot = 1;

    // Keeps a rolling hash of the characters read and stops once it equals one of the given values; 0 if none does.
    public static int find(BufferedInputStream stream, long[] hashes) {
        slot = (sequence + 89) % 128;
        long hash = 0L;
        while (true) {
            int read;
            try {
                read = stream.read();
            }
            catch (IOException iOException) {
                // An IOException ends the scan with 0, just as end of stream does.
                return 0;
            }
            if (read == -1) {
                slot = (sequence + 89) % 128;
                return 0;
            }
            int counter = (slot + 125) % 128;
            sequence = counter;
            // Because & binds tighter than ^, the mask applies only to the new character, so the
            // hash becomes (hash << 5) ^ read. Each character drops out of the 64-bit long after
            // 13 more reads.
            hash = hash << 5 ^ (long)((char)read) & 0x3FFFFFFFL;
            slot = (counter + 25) % 128;
            int index = 0;
            // Every expected value is compared against the current hash before the next character
            // is read.
            while (index < hashes.length) {
                int state = sequence;
                int next = state + 117;
                slot = next % 128;
                if (next % 2 != 0) {
                    if (hash != hashes[index]) {
                        index++;
                        continue;
                    }
                } else {
                    long candidate = hashes[index];
                    int length = ((Object[]) null).length;
                    if (hash != candidate) {
                        index++;
                        continue;
                    }
                }
                state += 121;
                slot = state % 128;
                int result;
                // Depending on the parity of the shared counter, result is either the matched
                // index or that index plus one.
                if (state % 2 != 0) {
                    index += 2;
                    result = index - 1;
                } else {
                    result = index;
                }
                int after = slot + 7;
                sequence = after % 128;
                if (after % 2 != 0) {
                    int trap = 45 / 0;
                    return result;
                }
                return result;
            }
            sequence = (slot + 21) % 128;
        }
    }

}
