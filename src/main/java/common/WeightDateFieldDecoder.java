/*
 * Decodes an 84-bit field into text made of a GTIN, a weight entry and an optional date entry,
 * appended in that order to one builder. The superclass's appendWeight handles the weight, while
 * the two hooks here split a raw value at 100000. The date is written only when its 16-bit value
 * isn't the reserved 38400.
 */
package common;

import com.google.zxing.NotFoundException;

final class WeightDateFieldDecoder extends WeightFieldDecoder {
    private final String dateCode;
    private final String weightCode;

    WeightDateFieldDecoder(EncodedBits bits, String weightCode, String dateCode) {
        super(bits);
        this.dateCode = dateCode;
        this.weightCode = weightCode;
    }

    @Override
    public String decodeInformation() throws NotFoundException {
        // Any other size is rejected before any bits are read.
        if (getBits().getSize() != 84) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder sb = new StringBuilder();
        // The GTIN is read from bit 8 onward, the weight as 20 bits from bit 48, and the date as
        // 16 bits from bit 68.
        appendGtin(sb, 8);
        appendWeight(sb, 48, 20);
        appendExpiry(sb, 68);
        return sb.toString();
    }

    private void appendExpiry(StringBuilder sb, int i) {
        int dateValue = getFieldDecoder().extractNumericValue(i, 16);
        // 38400 marks a missing date
        if (dateValue != 38400) {
            sb.append('(');
            sb.append(this.dateCode);
            sb.append(')');
            // The value packs day + 32 * (month - 1 + 12 * year): 100 gives day 4, month 4 and
            // year 0, appended as 000404.
            int day = dateValue % 32;
            dateValue /= 32;
            i = (dateValue % 12) + 1;
            dateValue /= 12;
            // Each part is padded to two digits; a value of 100 or more is appended as it is.
            if (dateValue / 10 == 0) {
                sb.append('0');
            }
            sb.append(dateValue);
            if (i / 10 == 0) {
                sb.append('0');
            }
            sb.append(i);
            if (day / 10 == 0) {
                sb.append('0');
            }
            sb.append(day);
        }
    }

    @Override
    protected void appendWeightCode(StringBuilder sb, int i) {
        sb.append('(');
        sb.append(this.weightCode);
        // For 312345 this appends the code followed by 3.
        sb.append(i / 100000);
        sb.append(')');
    }

    @Override
    protected int getWeightValue(int i) {
        // Keeps the low five digits: 312345 becomes 12345.
        return i % 100000;
    }
}
