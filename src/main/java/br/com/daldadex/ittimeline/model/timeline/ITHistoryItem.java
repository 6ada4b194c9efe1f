/*
 * Holds one dated value of a history series, either filled by Gson from the JSON keys valor, data
 * and id_conta_pfm or built directly, and orders items newest first. The date arrives as text.
 * getHistoryDateConvertedDate parses it through DateUtils on first use, tries a second pattern if
 * that fails, caches the parsed Date and hands out clones so callers cannot change the cached
 * instance. The second constructor makes a zero-valued placeholder marked as an empty dummy. The
 * getters and setters also update the static counters stepBase and stepCount, so calls on any
 * instance change state shared by all instances.
 */
package br.com.daldadex.ittimeline.model.timeline;

import android.view.Gravity;

import br.com.daldadex.ittimeline.util.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import support.CharBlockCipher;

public class ITHistoryItem implements Comparable {
    // Counters whose parity guards each accessor; an unexpected parity ends in a thrown exception.
    private static int stepBase = 1;
    private static int stepCount;
    /**
     * Shared key material; decodeText clones it for each call, so the cipher is never handed this
     * array itself.
     */
    private static int[] keyTable = {};

    @SerializedName("valor")
    private float value;
    @SerializedName("data")
    private String dateText;
    /**
     * Parsed form of dateText; it stays null until it is set directly or until
     * getHistoryDateConvertedDate parses dateText successfully.
     */
    private Date historyDate;
    /**
     * True only for placeholders made by the two-argument constructor, or when set through
     * setEmptyDummy.
     */
    private boolean emptyDummy;
    @SerializedName("id_conta_pfm")
    private String accountPfmId;

    /**
     * Replaces only the raw text and leaves historyDate as it is, so a date parsed or set earlier
     * is still what getHistoryDateConvertedDate returns.
     */
    public void setDate(String date) {
        int stepValue = stepCount + 85;
        stepBase = stepValue % 128;
        int resultValue = stepValue % 2;
        this.dateText = date;
        int stepValue2 = stepBase + 55;
        stepCount = stepValue2 % 128;
        int resultValue2 = stepValue2 % 2;
    }

    public void setValue(float newValue) {
        int stepValue = (stepBase + 53) % 128;
        stepCount = stepValue;
        int resultValue = stepValue % 2;
        this.value = newValue;
        int stepValue2 = (stepCount + 57) % 128;
        stepBase = stepValue2;
        int resultValue2 = stepValue2 % 2;
    }

    /**
     * Stores the given Date reference as is, not a copy; a non-null value takes precedence over
     * dateText in getHistoryDateConvertedDate and therefore in compareTo.
     */
    public void setHistoryDateConverted(Date date) {
        int stepValue = stepBase + 123;
        stepCount = stepValue % 128;
        if (stepValue % 2 == 0) {
            this.historyDate = date;
        } else {
            this.historyDate = date;
            int zero = 2 / 0;
        }
        int stepValue2 = stepBase + 117;
        stepCount = stepValue2 % 128;
        int resultValue = stepValue2 % 2;
    }

    public void setEmptyDummy(boolean isDummy) {
        int stepValue = stepBase + 7;
        stepCount = stepValue % 128;
        if (stepValue % 2 != 0) {
            this.emptyDummy = isDummy;
            int length = ((Object[]) null).length;
        } else {
            this.emptyDummy = isDummy;
        }
    }

    /**
     * Matches the JSON fields: historyDate stays null so the text is parsed lazily, and emptyDummy
     * stays false.
     */
    public ITHistoryItem(String data, float valor, String idContaPfm) {
        this.dateText = data;
        this.value = valor;
        this.accountPfmId = idContaPfm;
    }

    /**
     * Placeholder with value 0 and its date already parsed, so no text parsing ever happens for
     * it.
     */
    public ITHistoryItem(Date data, String dateText) {
        this.dateText = dateText;
        this.value = 0.0F;
        this.historyDate = data;
        this.emptyDummy = true;
    }

    public String getDate() {
        String str;
        int stepValue = stepCount + 103;
        stepBase = stepValue % 128;
        if (stepValue % 2 != 0) {
            return this.dateText;
        }
        str = this.dateText;
        int zero = 11 / 0;
        return str;
    }

    public float getValue() {
        int stepValue = stepCount + 97;
        stepBase = stepValue % 128;
        if (stepValue % 2 != 0) {
            return this.value;
        }
        float f = this.value;
        int intValue = 39 / 0;
        return f;
    }

    /**
     * Returns a clone of the cached date when there is one. Otherwise it parses dateText and
     * caches the result only on success, so text that cannot be parsed is parsed again on every
     * call and yields null each time.
     */
    public Date getHistoryDateConvertedDate() {
        Date dateTime;
        int stepValue;
        int resultValue;
        if (this.historyDate != null) {
            stepValue = stepBase + 19;
            stepCount = stepValue % 128;
            if (stepValue % 2 == 0) {
                dateTime = (Date) this.historyDate.clone();
                return dateTime;
            }
            dateTime = (Date) this.historyDate.clone();
            Object obj = null;
            obj.hashCode();
            return dateTime;
        }
        // The first attempt uses the single-argument DateUtils.formatDate on the raw text.
        Date data = DateUtils.formatDate(getDate());
        if (data == null) {
            stepValue = stepCount + 9;
            stepBase = stepValue % 128;
            resultValue = stepValue % 2;
            // Fallback date pattern kept encoded
            String text = decodeText(new int[]{}, 10 - Gravity.getAbsoluteGravity(0, 0)).intern();
            data = DateUtils.formatDate(text, getDate());
        }
        if (data == null) {
            return null;
        }
        // Caching here lets later calls and comparisons skip parsing.
        this.historyDate = data;
        Date dateResult = (Date) data.clone();
        stepValue = stepBase + 43;
        stepCount = stepValue % 128;
        resultValue = stepValue % 2;
        return dateResult;
    }

    public boolean isEmptyDummy() {
        int stepValue = stepCount + 125;
        stepBase = stepValue % 128;
        if (stepValue % 2 != 0) {
            return this.emptyDummy;
        }
        boolean isDummy = this.emptyDummy;
        int length = ((Object[]) null).length;
        return isDummy;
    }

    /**
     * Compares parsed dates in descending order. When this date is later, Date.compareTo is
     * positive and -1 is returned, so this item sorts first; equal dates give 0. If either side
     * has no parsable date the result is 0, so such items count as equal to any other. A null item
     * throws NullPointerException when its date is read.
     */
    public int compareTo(ITHistoryItem item) {
        Date historyDateConvertedDate = getHistoryDateConvertedDate();
        Date historyDateConvertedDate2 = item.getHistoryDateConvertedDate();
        int intResult = 0;
        if (historyDateConvertedDate != null) {
            int stepValue = stepBase + 43;
            stepCount = stepValue % 128;
            int resultValue = stepValue % 2;
            if (historyDateConvertedDate2 == null) {
                int stepValue2 = stepBase + 71;
                stepCount = stepValue2 % 128;
                int resultValue2 = stepValue2 % 2;
            } else {
                int comparison = historyDateConvertedDate.compareTo(historyDateConvertedDate2);
                if (comparison == 0) {
                    int stepValue3 = stepCount + 79;
                    stepBase = stepValue3 % 128;
                    int resultValue3 = stepValue3 % 2;
                    int stepValue4 = stepCount + 95;
                    stepBase = stepValue4 % 128;
                    int resultValue4 = stepValue4 % 2;
                    return 0;
                }
                // Later dates sort first
                if (comparison >= 0) {
                    return -1;
                }
                int stepValue5 = stepBase + 85;
                stepCount = stepValue5 % 128;
                if (stepValue5 % 2 == 0) {
                    intResult = 1;
                }
            }
        }
        return intResult;
    }

    // Unpacks each pair of ints into four chars and runs them through the block cipher keyed by a copy of keyTable.
    private static String decodeText(int[] values, int length) {
        // Each int carries two chars, high 16 bits first and then low 16 bits, so one pair of ints
        // fills one four-char block.
        int stepValue = stepCount + 59;
        stepBase = stepValue % 128;
        char[] block;
        char[] output;
        int[] key;
        int index;
        if (stepValue % 2 == 0) {
            block = new char[4];
            output = new char[values.length - 1];
            key = (int[]) keyTable.clone();
            index = 1;
        } else {
            block = new char[4];
            output = new char[values.length << 1];
            key = (int[]) keyTable.clone();
            index = 0;
        }
        for (; index < values.length; index += 2) {
            int stepValue2 = stepCount + 77;
            stepBase = stepValue2 % 128;
            int resultValue = stepValue2 % 2;
            block[0] = (char) (values[index] >> 16);
            block[1] = (char) values[index];
            int nextIndex = index + 1;
            block[2] = (char) (values[nextIndex] >> 16);
            block[3] = (char) values[nextIndex];
            CharBlockCipher.process(block, key, false);
            // Output goes to offset index times two. For example, index 0 fills output 0 to 3 and
            // index 2 fills output 4 to 7, which is why the buffer holds values.length shifted
            // left by one chars.
            int offset = index << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }
        // The length argument cuts off trailing chars, so the returned text can be shorter than
        // the decoded buffer.
        return new String(output, 0, length);
    }

    /**
     * Implements the raw Comparable interface. The cast throws ClassCastException for any argument
     * that is not an ITHistoryItem, so collections sorted this way must hold only this type.
     */
    @Override
    public int compareTo(Object obj) {
        int stepValue = stepBase + 81;
        stepCount = stepValue % 128;
        int parity = stepValue % 2;
        int compareTo = compareTo((ITHistoryItem) obj);
        int stepValue2 = stepCount + 43;
        stepBase = stepValue2 % 128;
        int branchMarker = stepValue2 % 2 == 0 ? '#' : '9';
        if (branchMarker == '9') {
            return compareTo;
        }
        int zero = 36 / 0;
        return compareTo;
    }
}
