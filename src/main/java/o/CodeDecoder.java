/*
 * Turns a grid of modules into a decoded result. CodewordReader extracts the codewords,
 * Reed-Solomon correction over FiniteField.SYMBOL_FIELD repairs them block by block, and
 * PayloadParser reads the joined data codewords according to a mode number. The first 20 codewords
 * (10 data, 10 error-correction) are corrected first because the mode comes from the low four bits
 * of codeword 0. Modes 2, 3, 4 and mode 5 then split the remaining codewords differently, and each
 * split is corrected as separate even and odd halves.
 */
package o;

import com.google.zxing.DecodeHintType;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

public final class CodeDecoder {
    private final ErrorCorrector decoder = new ErrorCorrector(FiniteField.SYMBOL_FIELD);

    public DecodedResult decode(ModuleGrid grid, Map<DecodeHintType, ?> hints)
            throws FormatException, ChecksumException {
        byte[] codewords = new CodewordReader(grid).readCodewords();
        correctBlocks(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 0xf;
        byte[] datawords;
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode != 5) {
                throw FormatException.getFormatInstance();
            }
            correctBlocks(codewords, 20, 68, 56, 1);
            correctBlocks(codewords, 20, 68, 56, 2);
            // For mode 5 the result has 10 + 68 = 78 bytes; the second arraycopy moves codewords
            // 20..87 into positions 10..77.
            datawords = new byte[78];
        } else {
            correctBlocks(codewords, 20, 84, 40, 1);
            correctBlocks(codewords, 20, 84, 40, 2);
            // For modes 2, 3 and 4 the result has 10 + 84 = 94 bytes, so codewords 20..103 fill
            // positions 10..93.
            datawords = new byte[94];
        }
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        return PayloadParser.parse(datawords, mode);
    }

    // parity 0 corrects every codeword, 1 and 2 only the even or odd ones
    private void correctBlocks(byte[] codewords, int start, int dataCount, int ecCount, int parity)
            throws ChecksumException {
        int total = dataCount + ecCount;
        int divisor;
        if (parity == 0) {
            divisor = 1;
        } else {
            divisor = 2;
        }
        // For example, mode 5 with parity 1 has total 124, so the block holds 62 entries, taken
        // from offsets 0, 2, 4 and so on after start.
        int[] block = new int[total / divisor];
        for (int i = 0; i < total; i++) {
            if (parity == 0 || i % 2 == parity - 1) {
                block[i / divisor] = codewords[i + start] & 0xff;
            }
        }
        try {
            // The half block gets half the error-correction count, e.g. 56 / 2 = 28 for mode 5. A
            // correction failure becomes a ChecksumException, so callers see only ZXing exception
            // types.
            decoder.correct(block, ecCount / divisor);
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
        // Only data positions are written back; the error-correction codewords stay as read, since
        // nothing later uses them.
        for (int i = 0; i < dataCount; i++) {
            if (parity == 0 || i % 2 == parity - 1) {
                codewords[i + start] = (byte) block[i / divisor];
            }
        }
    }
}
