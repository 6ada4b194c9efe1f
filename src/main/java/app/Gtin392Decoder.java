/*
 * Turns an expanded-barcode bit field into text: the compressed GTIN, then "(392" with a digit
 * taken from two bits and a closing bracket, then the decoded general-purpose field.
 */
package app;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

final class Gtin392Decoder extends CompressedGtinDecoder {
    Gtin392Decoder(BitArray bitArray) {
        super(bitArray);
    }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        // Inputs under 48 bits are rejected with NotFoundException. For example, bits 48–49 of 10
        // give the value 2 and the text "(3922)".
        if (getInformation().getSize() >= 48) {
            StringBuilder builder = new StringBuilder();
            appendCompressedGtin(builder, 8);
            int lastDigit = getGeneralDecoder().extractNumericValue(48, 2);
            builder.append("(392");
            builder.append(lastDigit);
            builder.append(')');
            builder.append(getGeneralDecoder().decodeGeneralPurposeField(50, null).getNewString());
            return builder.toString();
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
