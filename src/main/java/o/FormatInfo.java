/*
 * Decodes the error-correction level and the data mask from two masked readings of the format
 * field, by matching them against a lookup table. decodeFormatInfo first tries the readings as
 * given, then tries them XORed with a fixed mask. Each attempt takes an exact table hit if there
 * is one, or else the entry with the fewest differing bits.
 */
package o;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

final class FormatInfo {
    private static final int[][] FORMAT_INFO_DECODE_LOOKUP = {};
    private final byte dataMask;
    private final ErrorCorrectionLevel errorLevel;

    /**
     * Counts the bits set in the XOR of the two values. For 5 (101) and 3 (011) the XOR is 110, so
     * the result is 2.
     */
    static int numBitsDiffering(int first, int second) {
        return Integer.bitCount(first ^ second);
    }

    private FormatInfo(int formatInfo) {
        // Bits 3-4 give the level and bits 0-2 give the mask. For 29 (11101) the level bits are 3
        // and the mask is 5.
        this.errorLevel = ErrorCorrectionLevel.forBits((formatInfo >> 3) & 3);
        this.dataMask = (byte) (formatInfo & 7);
    }

    static FormatInfo decodeFormatInfo(int maskedInfo1, int maskedInfo2) {
        FormatInfo doDecodeFormatInfo = doDecodeFormatInfo(maskedInfo1, maskedInfo2);
        // Retry with both inputs XORed with the mask
        return doDecodeFormatInfo != null ? doDecodeFormatInfo : doDecodeFormatInfo(maskedInfo1 ^ 21522, maskedInfo2 ^ 21522);
    }

    private static FormatInfo doDecodeFormatInfo(int maskedInfo1, int maskedInfo2) {
        int[][] lookup = FORMAT_INFO_DECODE_LOOKUP;
        int bestDifference = Integer.MAX_VALUE;
        int bestFormatInfo = 0;
        for (int[] entry : lookup) {
            int targetInfo = entry[0];
            // Each entry holds a masked pattern at index 0 and its decoded value at index 1.
            if (targetInfo == maskedInfo1 || targetInfo == maskedInfo2) {
                return new FormatInfo(entry[1]);
            }
            int numBitsDiffering = numBitsDiffering(maskedInfo1, targetInfo);
            if (numBitsDiffering < bestDifference) {
                bestFormatInfo = entry[1];
                bestDifference = numBitsDiffering;
            }
            // The second reading is checked only when it differs from the first. On a tie the
            // earlier entry is kept, because the test is strictly less than.
            if (maskedInfo1 != maskedInfo2 && (numBitsDiffering = numBitsDiffering(maskedInfo2, targetInfo)) < bestDifference) {
                bestFormatInfo = entry[1];
                bestDifference = numBitsDiffering;
            }
        }
        // Accept the closest entry only if at most 3 bits differ
        if (bestDifference <= 3) {
            return new FormatInfo(bestFormatInfo);
        }
        return null;
    }

    ErrorCorrectionLevel getErrorLevel() {
        return this.errorLevel;
    }

    byte getDataMask() {
        return this.dataMask;
    }

    @Override
    public int hashCode() {
        // The mask fits in three bits, so shifting the ordinal left by 3 keeps every level and
        // mask pair distinct.
        return (this.errorLevel.ordinal() << 3) | this.dataMask;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FormatInfo)) {
            return false;
        }
        FormatInfo formatInfo = (FormatInfo) obj;
        if (this.errorLevel == formatInfo.errorLevel && this.dataMask == formatInfo.dataMask) {
            return true;
        }
        return false;
    }
}
