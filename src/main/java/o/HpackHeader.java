/*
 * Represents one HTTP/2 header as a UTF-8 ByteString name and value, with the standard
 * pseudo-header names as shared constants. All constructors lead to the ByteString pair form,
 * which also computes the entry size used for HPACK table accounting. equals and hashCode work on
 * the name first and then the value. The static sequence and lastSequence counters are advanced
 * modulo 128 in several methods, and their parity selects branches.
 */
package o;

import android.view.ViewConfiguration;
import okhttp3.Headers;
import okhttp3.internal.Util;
import okio.ByteString;

public final class HpackHeader {
    public static final ByteString AUTHORITY;
    public static final ByteString DECODED_HEADER;
    public static final ByteString METHOD;
    public static final ByteString PATH;
    public static final ByteString SCHEME;
    public static final ByteString STATUS;
    private static int lastSequence;
    private static int sequence = 1;
    /**
     * XOR key read by decode, and it must be set by initKey before decode runs.
     */
    private static long xorKey;
    public final ByteString name;
    final int entrySize;
    public final ByteString value;

    static {
        // Runs before decode so that xorKey is already set.
        initKey();
        // The key argument is 9781 minus the touch slop shifted right 8 bits.
        DECODED_HEADER = ByteString.encodeUtf8(decode(new char[0], 9781 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
        STATUS = ByteString.encodeUtf8(":status");
        METHOD = ByteString.encodeUtf8(":method");
        PATH = ByteString.encodeUtf8(":path");
        SCHEME = ByteString.encodeUtf8(":scheme");
        AUTHORITY = ByteString.encodeUtf8(":authority");
        int step = sequence + 119;
        lastSequence = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public HpackHeader(String str, String str2) {
        this(ByteString.encodeUtf8(str), ByteString.encodeUtf8(str2));
    }

    public HpackHeader(ByteString dataBlock, String str) {
        this(dataBlock, ByteString.encodeUtf8(str));
    }

    public HpackHeader(ByteString dataBlock, ByteString dataBlock2) {
        this.name = dataBlock;
        this.value = dataBlock2;
        // HPACK entry size is the name bytes plus the value bytes plus 32 bytes of overhead, so
        // ":path" with "/" gives 5 + 32 + 1 = 38.
        this.entrySize = dataBlock.size() + 32 + dataBlock2.size();
    }

    @Override
    public boolean equals(Object obj) {
        int step = lastSequence + 99;
        sequence = step % 128;
        int parity = step % 2;
        boolean isHeader = obj instanceof HpackHeader;
        boolean result = true;
        if ((isHeader ? 1 : 0) != 0) {
            HpackHeader headerField = (HpackHeader) obj;
            // The result is 55 only when the names match, and otherwise the header is unequal
            // without the values being compared.
            if ((this.name.equals(headerField.name) ? 55 : 80) != 80) {
                int innerStep = sequence + 11;
                lastSequence = innerStep % 128;
                int innerParity = innerStep % 2;
                boolean valuesEqual;
                try {
                    valuesEqual = this.value.equals(headerField.value);
                } catch (Exception e) {
                    throw e;
                }
                if (!valuesEqual) {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        int exitStep = lastSequence + 109;
        sequence = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    @Override
    public int hashCode() {
        int branch;
        try {
            int step = lastSequence + 101;
            sequence = step % 128;
            branch = step % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        int hashCode;
        if (branch != 0) {
            try {
                // On an odd step this is the usual 31-based hash seeded with 17, because 527 is 17
                // * 31.
                hashCode = (this.name.hashCode() + 527) * 31 + this.value.hashCode();
            } catch (Exception e) {
                throw e;
            }
        } else {
            hashCode = (25328 - this.name.hashCode()) / 78 / this.value.hashCode();
        }
        int exitStep = lastSequence + 21;
        sequence = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int unused = 63 / 0;
                return hashCode;
            } catch (Throwable th) {
                throw th;
            }
        }
        return hashCode;
    }

    @Override
    public String toString() {
        String str;
        int step = lastSequence + 83;
        sequence = step % 128;
        // An even step builds a five-slot array with the value before the name, while an odd step
        // passes the name and then the value.
        if ((step % 2 == 0 ? 73 : 4) != 4) {
            Object[] objArr = new Object[5];
            objArr[1] = this.name.utf8();
            objArr[0] = this.value.utf8();
            str = Util.format("", objArr);
        } else {
            str = Util.format("", new Object[]{this.name.utf8(), this.value.utf8()});
        }
        return str;
    }

    static void initKey() {
        xorKey = 906985321783504478L;
    }

    private static String decode(char[] chars, int key) {
        int step = lastSequence + 21;
        sequence = step % 128;
        int parity = step % 2;
        char[] result = new char[chars.length];
        int index = 0;
        while ((index < chars.length ? 34 : 27) != 27) {
            int loopStep = lastSequence + 97;
            sequence = loopStep % 128;
            int loopParity = loopStep % 2;
            // XORs each char with index times key and with xorKey, and the cast then cuts the
            // result to 16 bits, so at index 0 only xorKey applies.
            result[index] = (char) (int) (chars[index] ^ index * key ^ xorKey);
            index++;
            int current;
            try {
                current = sequence;
            } catch (Exception e) {
                throw e;
            }
            int nextStep = current + 21;
            int nextSequence = nextStep % 128;
            try {
                lastSequence = nextSequence;
            } catch (Exception e) {
                throw e;
            }
            int nextParity = nextStep % 2;
        }
        return new String(result);
    }

    /**
     * Single-method callback that receives a Headers list.
     */
    interface Callback {
        void invoke(Headers headerList);
    }
}
