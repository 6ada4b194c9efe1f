/*
 * Turns a bit field into text: the compressed GTIN, then "(393" with a digit from bits 48–49, then
 * a zero-padded number from the ten bits at 50–59, then the general-purpose field decoded from bit
 * 60.
 */
package app;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

final class Gtin393Decoder extends CompressedGtinDecoder {
    Gtin393Decoder(BitArray bitArray) {
        super(bitArray);
    }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        if (getInformation().getSize() >= 48) {
            StringBuilder builder = new StringBuilder();
            appendCompressedGtin(builder, 8);
            int lastDigit = getGeneralDecoder().extractNumericValue(48, 2);
            builder.append("(393");
            builder.append(lastDigit);
            builder.append(')');
            int threeDigitValue = getGeneralDecoder().extractNumericValue(50, 10);
            // pad to three digits
            if (threeDigitValue / 100 == 0) {
                builder.append('0');
            }
            if (threeDigitValue / 10 == 0) {
                builder.append('0');
            }
            builder.append(threeDigitValue);
            builder.append(getGeneralDecoder().decodeGeneralPurposeField(60, null).getNewString());
            return builder.toString();
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
