/*
 * Decodes a two-dimensional matrix code from a BitMatrix. The reader pulls out the layout data and
 * the raw codewords, which are split into blocks. Each block is Reed-Solomon corrected in place,
 * and the data bytes of all blocks are de-interleaved into one array for BitStreamParser. A
 * correction failure shows up as ChecksumException.
 */
package app;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.common.BitMatrix;

public final class MatrixCodeDecoder {
    private final ErrorCorrector rsDecoder = new ErrorCorrector(GaloisFields.MATRIX_FIELD);

    public DecodeResult decode(BitMatrix image) throws FormatException, ChecksumException {
        MatrixReader bitMatrixParser = new MatrixReader(image);
        PlotDataProvider dataProvider = bitMatrixParser.readDataProvider();
        CodewordBlock[] dataBlocks = CodewordBlock.split(bitMatrixParser.readBytes(), dataProvider);
        // The output holds only data codewords, so its size is the sum of the data counts over all
        // blocks.
        int totalBytes = 0;
        for (CodewordBlock block : dataBlocks) {
            totalBytes += block.dataCount();
        }
        byte[] resultBytes = new byte[totalBytes];
        int dataBlocksLength = dataBlocks.length;
        // Blocks are interleaved: byte i of block j goes to position i * blockCount + j.
        for (int j = 0; j < dataBlocksLength; j++) {
            CodewordBlock dataBlock = dataBlocks[j];
            byte[] codewordBytes = dataBlock.codewords();
            int numDataCodewords = dataBlock.dataCount();
            correctBlock(codewordBytes, numDataCodewords);
            for (int i = 0; i < numDataCodewords; i++) {
                // With 3 blocks, byte 2 of block 1 lands at 2 × 3 + 1 = 7.
                resultBytes[(i * dataBlocksLength) + j] = codewordBytes[i];
            }
        }
        return BitStreamParser.parse(resultBytes);
    }

    private void correctBlock(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
        int[] codewordsInts = new int[codewordBytes.length];
        for (int i = 0; i < codewordBytes.length; i++) {
            // Java bytes are signed, so masking gives the 0–255 symbol the decoder expects; (byte)
            // 0xF0 is −16 and becomes 240.
            codewordsInts[i] = codewordBytes[i] & 255;
        }
        try {
            // The second argument is the number of error-correction codewords, total minus data;
            // only the corrected data part is copied back into the block.
            this.rsDecoder.correct(codewordsInts, codewordBytes.length - numDataCodewords);
            for (int i2 = 0; i2 < numDataCodewords; i2++) {
                codewordBytes[i2] = (byte) codewordsInts[i2];
            }
        } catch (ReedSolomonException e) {
            // The Reed-Solomon failure is mapped to ZXing's shared ChecksumException instance.
            throw ChecksumException.getChecksumInstance();
        }
    }
}
