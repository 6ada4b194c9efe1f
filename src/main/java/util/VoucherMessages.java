/*
 * Turns a voucher operation type string into a status text, a detail text, a status-with-date line
 * and a color, and classifies VoucherOperationTypeEnum values. The string methods match the input
 * against the enum's getValue() results and then load Android string or color resources from the
 * given Context. getStatusWithDate builds on getStatusDetail, and the date pattern it passes to
 * DateHelper comes from decode over encodedChars. The two static counters are shared by the
 * methods: most calls read one and write the other, so the parity branches a call takes depend on
 * earlier calls anywhere in the process.
 */
package util;

import android.content.Context;

import br.com.daldadex.pf.helper.VoucherOperationTypeEnum;

import java.util.Date;

/**
 * All members are static, so the class is used without instances and its counters are global to
 * the process.
 */
public class VoucherMessages {
    // Control-flow counters; on some parities a branch deliberately throws.
    private static int flowIndex = 0;
    /**
     * Also stays within 0..127 through the modulo-128 updates; neither counter is synchronized, so
     * concurrent calls can interleave their reads and writes.
     */
    private static int flowCounter = 1;
    /**
     * Source characters for decode; getStatusWithDate reads the slice that starts at index 0 and
     * covers all 12 characters.
     */
    private static char[] encodedChars = {'&', 'M', 'M', '6', 'B', 'd', 'n', 'y', 'y', 'y', 'L', '\''};

    /**
     * Returns the short status text for an operation type string, using voucher_messages_string_3
     * when the input is null or empty per TextChecks, when it matches none of the five known
     * values, or when the matched resource is itself empty.
     */
    public static String getStatusText(Context context, String str) {
        int i = flowIndex;
        flowCounter = (i + 121) % 128;
        int i2 = (i + 121) % 2;
        String string;
        if (TextChecks.isNotEmpty(str)) {
            // Lowercasing uses the default locale and the result is compared with equals, so input
            // "ABC" becomes "abc" and matches only an enum value spelled exactly "abc".
            String lower = str.toLowerCase();
            // Scheduling and its contingency variant share one resource, as do effectiveness and
            // its contingency variant; cancellation has a single value.
            if (lower.equals(VoucherOperationTypeEnum.SCHEDULING.getValue())
                    || lower.equals(VoucherOperationTypeEnum.SCHEDULING_CONTINGENCY.getValue())) {
                string = context.getResources().getString(R.string.voucher_messages_string_7);
            } else if (lower.equals(VoucherOperationTypeEnum.EFFECTIVENESS.getValue())
                    || lower.equals(VoucherOperationTypeEnum.EFFECTIVENESS_CONTINGENCY.getValue())) {
                string = context.getResources().getString(R.string.voucher_messages_string_5);
            } else if (lower.equals(VoucherOperationTypeEnum.CANCELLATION.getValue())) {
                int i3 = flowIndex;
                flowCounter = (i3 + 63) % 128;
                int i4 = (i3 + 63) % 2;
                string = context.getResources().getString(R.string.voucher_messages_string);
            } else {
                string = "";
            }
        } else {
            string = "";
        }
        // One test covers both unmatched input and an empty resource string, so every path that
        // left string empty gets the same default.
        if (TextChecks.isEmpty(string)) {
            int i5 = flowCounter;
            flowIndex = (i5 + 45) % 128;
            int i6 = (i5 + 45) % 2;
            string = context.getResources().getString(R.string.voucher_messages_string_3);
        }
        return string;
    }

    /**
     * Returns the detail text: both scheduling values give voucher_messages_string_8, both
     * effectiveness values string_4 and cancellation string_2, while anything else, including null
     * or empty input, ends with string_6.
     */
    public static String getStatusDetail(Context context, String str) {
        int i = flowIndex;
        flowCounter = (i + 61) % 128;
        int i2 = (i + 61) % 2;
        String string;
        // Breaking out of this labeled block after a scheduling-contingency match skips the
        // effectiveness and cancellation checks and goes straight to the empty-string test.
        detail:
        {
            if (TextChecks.isNotEmpty(str)) {
                String lower = str.toLowerCase();
                // Plain scheduling is handled in the else branch at the bottom; other values go on
                // to the contingency, effectiveness and cancellation checks.
                if (!lower.equals(VoucherOperationTypeEnum.SCHEDULING.getValue())) {
                    int i3 = flowCounter;
                    flowIndex = (i3 + 105) % 128;
                    if ((i3 + 105) % 2 != 0) {
                        boolean equals = lower.equals(VoucherOperationTypeEnum.SCHEDULING_CONTINGENCY.getValue());
                        Object obj = null;
                        obj.hashCode();
                        if (equals) {
                            string = context.getResources().getString(R.string.voucher_messages_string_8);
                            break detail;
                        }
                    } else if (lower.equals(VoucherOperationTypeEnum.SCHEDULING_CONTINGENCY.getValue())) {
                        string = context.getResources().getString(R.string.voucher_messages_string_8);
                        break detail;
                    }
                    if (lower.equals(VoucherOperationTypeEnum.EFFECTIVENESS.getValue())
                            || lower.equals(VoucherOperationTypeEnum.EFFECTIVENESS_CONTINGENCY.getValue())) {
                        string = context.getResources().getString(R.string.voucher_messages_string_4);
                    } else if (lower.equals(VoucherOperationTypeEnum.CANCELLATION.getValue())) {
                        int i4 = flowIndex;
                        flowCounter = (i4 + 9) % 128;
                        int i5 = (i4 + 9) % 2;
                        string = context.getResources().getString(R.string.voucher_messages_string_2);
                    } else {
                        string = "";
                    }
                } else {
                    string = context.getResources().getString(R.string.voucher_messages_string_8);
                }
            } else {
                string = "";
            }
        }
        // Same rule as in getStatusText: unmatched input and empty resources both end up with the
        // default resource.
        if (TextChecks.isEmpty(string)) {
            int i6 = flowIndex;
            flowCounter = (i6 + 97) % 128;
            int i7 = (i6 + 97) % 2;
            string = context.getResources().getString(R.string.voucher_messages_string_6);
            if (i7 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        return string;
    }

    /**
     * Formats voucher_messages_string_9 with the detail text first and the formatted date second,
     * so the resource's format specifiers receive them in that order.
     */
    public static String getStatusWithDate(Context context, String str, Date date) {
        int i = flowCounter;
        flowIndex = (i + 3) % 128;
        int i2 = (i + 3) % 2;
        String detail = getStatusDetail(context, str);
        // The date pattern is rebuilt by decode on every call and then interned, so repeated calls
        // share one String instance for it.
        String format = String.format(context.getResources().getString(R.string.voucher_messages_string_9), detail,
                DateHelper.format(decode(new byte[]{1, 0, 0, 1, 0, 0, 1, 0, 0, 0, 1, 0}, true,
                        new int[]{0, 12, 0, 6}).intern(), date));
        int i3 = flowCounter;
        flowIndex = (i3 + 1) % 128;
        int i4 = (i3 + 1) % 2;
        return format;
    }

    /**
     * Returns true only when the lowercased input equals the scheduling or scheduling-contingency
     * value; effectiveness and cancellation strings, and null or empty input, give false.
     */
    public static boolean isKnownType(String str) {
        if (TextChecks.isNotEmpty(str)) {
            int i = flowIndex;
            flowCounter = (i + 77) % 128;
            int i2 = (i + 77) % 2;
            String lower = str.toLowerCase();
            // Matching plain scheduling skips the contingency test and goes directly to the true
            // result below.
            if (!lower.equals(VoucherOperationTypeEnum.SCHEDULING.getValue())) {
                int i3 = flowIndex;
                flowCounter = (i3 + 123) % 128;
                if ((i3 + 123) % 2 != 0) {
                    if (!lower.equals(VoucherOperationTypeEnum.SCHEDULING_CONTINGENCY.getValue())) {
                        return false;
                    }
                } else {
                    boolean equals = lower.equals(VoucherOperationTypeEnum.SCHEDULING_CONTINGENCY.getValue());
                    int i4 = 20 / 0;
                    if (!equals) {
                        return false;
                    }
                }
            }
            int i5 = flowCounter;
            flowIndex = (i5 + 11) % 128;
            if ((i5 + 11) % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * equals is called on the constant, so a null argument yields false instead of throwing.
     */
    public static boolean isCancellation(VoucherOperationTypeEnum voucherOperationTypeEnum) {
        int i = flowIndex;
        flowCounter = (i + 109) % 128;
        int i2 = (i + 109) % 2;
        boolean equals = VoucherOperationTypeEnum.CANCELLATION.equals(voucherOperationTypeEnum);
        if (i2 == 0) {
            int i3 = 87 / 0;
        }
        return equals;
    }

    /**
     * Returns true for SCHEDULING or SCHEDULING_CONTINGENCY and false for any other value or null,
     * since equals is called on the constants.
     */
    public static boolean isSchedulingOrContingency(VoucherOperationTypeEnum voucherOperationTypeEnum) {
        int i = flowIndex;
        flowCounter = (i + 123) % 128;
        int i2 = (i + 123) % 2;
        boolean z = false;
        // Breaking out of matched falls through to setting z to true; breaking out of result
        // leaves z at its initial false.
        result:
        {
            matched:
            {
                if (i2 == 0) {
                    boolean equals = VoucherOperationTypeEnum.SCHEDULING.equals(voucherOperationTypeEnum);
                    Object obj = null;
                    obj.hashCode();
                    if (equals) {
                        break matched;
                    }
                } else if (VoucherOperationTypeEnum.SCHEDULING.equals(voucherOperationTypeEnum)) {
                    break matched;
                }
                if (!VoucherOperationTypeEnum.SCHEDULING_CONTINGENCY.equals(voucherOperationTypeEnum)) {
                    int i3 = flowIndex;
                    flowCounter = (i3 + 5) % 128;
                    int i4 = (i3 + 5) % 2;
                    break result;
                }
            }
            int i5 = flowIndex;
            flowCounter = (i5 + 19) % 128;
            int i6 = (i5 + 19) % 2;
            z = true;
        }
        int i7 = flowCounter;
        flowIndex = (i7 + 47) % 128;
        if ((i7 + 47) % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
        return z;
    }

    /**
     * Same shape as isSchedulingOrContingency, for EFFECTIVENESS and EFFECTIVENESS_CONTINGENCY: a
     * match breaks out of matched and sets z to true, a miss on both breaks out of result with z
     * false.
     */
    public static boolean isEffectivenessType(VoucherOperationTypeEnum voucherOperationTypeEnum) {
        int i = flowIndex;
        flowCounter = (i + 83) % 128;
        int i2 = (i + 83) % 2;
        boolean z;
        result:
        {
            matched:
            {
                if (i2 == 0) {
                    boolean equals = VoucherOperationTypeEnum.EFFECTIVENESS.equals(voucherOperationTypeEnum);
                    Object[] objArr = null;
                    int length = objArr.length;
                    if (equals) {
                        break matched;
                    }
                } else if (VoucherOperationTypeEnum.EFFECTIVENESS.equals(voucherOperationTypeEnum)) {
                    break matched;
                }
                int i3 = flowCounter;
                flowIndex = (i3 + 57) % 128;
                int i4 = (i3 + 57) % 2;
                if (!VoucherOperationTypeEnum.EFFECTIVENESS_CONTINGENCY.equals(voucherOperationTypeEnum)) {
                    z = false;
                    break result;
                }
            }
            z = true;
        }
        int i5 = flowIndex;
        flowCounter = (i5 + 97) % 128;
        if ((i5 + 97) % 2 == 0) {
            int i6 = 11 / 0;
        }
        return z;
    }

    /**
     * Resolves a color resource for an operation type string and converts it through ColorHelper.
     * Matching uses equalsIgnoreCase, unlike the lowercase-and-equals matching in the text
     * methods, so mixed-case input matches too.
     */
    public static int getColorFor(Context context, String str) {
        int i = flowCounter;
        flowIndex = (i + 39) % 128;
        int i2;
        resolved:
        {
            // Null or empty input takes black from the second R class and leaves before any
            // comparison, so equalsIgnoreCase is never called on null.
            if ((i + 39) % 2 != 0) {
                boolean notEmpty = TextChecks.isNotEmpty(str);
                Object[] objArr = null;
                int length = objArr.length;
                if (!notEmpty) {
                    i2 = br.com.daldadex.sdk.android.virtualcard.R.color.black;
                    break resolved;
                }
            } else if (!TextChecks.isNotEmpty(str)) {
                i2 = br.com.daldadex.sdk.android.virtualcard.R.color.black;
                break resolved;
            }
            // Scheduling values map to the contract-confirmation spannable color, both
            // effectiveness values to voucher_detail_view_green and cancellation to
            // push_message_view_background_color.
            if (str.equalsIgnoreCase(VoucherOperationTypeEnum.SCHEDULING.getValue())
                    || str.equalsIgnoreCase(VoucherOperationTypeEnum.SCHEDULING_CONTINGENCY.getValue())) {
                i2 = R.color.my_finances_contract_confirmation_fragment_spannable;
            } else if (str.equalsIgnoreCase(VoucherOperationTypeEnum.EFFECTIVENESS.getValue())) {
                i2 = R.color.voucher_detail_view_green;
            } else {
                int i3 = flowIndex;
                flowCounter = (i3 + 61) % 128;
                if ((i3 + 61) % 2 == 0) {
                    boolean equalsIgnoreCase = str.equalsIgnoreCase(VoucherOperationTypeEnum.EFFECTIVENESS_CONTINGENCY.getValue());
                    Object[] objArr2 = null;
                    int length2 = objArr2.length;
                    if (equalsIgnoreCase) {
                        i2 = R.color.voucher_detail_view_green;
                        break resolved;
                    }
                } else if (str.equalsIgnoreCase(VoucherOperationTypeEnum.EFFECTIVENESS_CONTINGENCY.getValue())) {
                    i2 = R.color.voucher_detail_view_green;
                    break resolved;
                }
                // Any other non-empty string gets the same black as empty input.
                i2 = str.equalsIgnoreCase(VoucherOperationTypeEnum.CANCELLATION.getValue())
                        ? R.color.push_message_view_background_color : br.com.daldadex.sdk.android.virtualcard.R.color.black;
            }
        }
        // i2 holds a resource id, not a color value; ColorHelper.getColor resolves it against the
        // given context.
        int color = ColorHelper.getColor(context, i2);
        int i4 = flowCounter;
        flowIndex = (i4 + 117) % 128;
        int i5 = (i4 + 117) % 2;
        return color;
    }

    // Rebuilds an obfuscated string from a slice of encodedChars.
    private static String decode(byte[] bArr, boolean z, int[] iArr) {
        // The int array gives, in order, the start index into encodedChars, the length to take, a
        // value subtracted from every character at the end, and a left-rotation count.
        int i2 = iArr[0];
        int i3 = iArr[1];
        int i4 = iArr[2];
        int i5 = iArr[3];
        char[] cArr = encodedChars;
        char[] cArr2 = new char[i3];
        // Copying the slice first keeps the shared encodedChars array unchanged by the later
        // in-place steps.
        System.arraycopy(cArr, i2, cArr2, 0, i3);
        char[] cArr3;
        // Each output character is the source character doubled, plus its bit from the byte array,
        // minus the previous output character (0 at the start), so each result depends on all
        // earlier ones and the byte array must be at least as long as the slice.
        if (bArr != null) {
            cArr3 = new char[i3];
            char c = 0;
            for (int i = 0; i < i3; i++) {
                if (bArr[i] == 1) {
                    // The char cast keeps only the low 16 bits, so a negative intermediate wraps
                    // around.
                    cArr3[i] = (char) (((cArr2[i] << 1) + 1) - c);
                } else {
                    cArr3[i] = (char) ((cArr2[i] << 1) - c);
                }
                c = cArr3[i];
            }
        } else {
            cArr3 = cArr2;
        }
        // Rotates left by i5, moving the first i5 characters to the end; the temporary copy stops
        // the two arraycopy calls from overwriting characters before they are read, and i5 must
        // not exceed the length or arraycopy throws.
        if (i5 > 0) {
            char[] cArr4 = new char[i3];
            System.arraycopy(cArr3, 0, cArr4, 0, i3);
            int length = i3 - i5;
            System.arraycopy(cArr4, 0, cArr3, length, i5);
            System.arraycopy(cArr4, i5, cArr3, 0, length);
        }
        // The reversal runs after the rotation, and the two steps generally give different results
        // if swapped.
        if (z) {
            char[] cArr5 = new char[i3];
            int i6 = flowCounter;
            flowIndex = (i6 + 33) % 128;
            int i7 = (i6 + 33) % 2;
            for (int i = 0; i < i3; i++) {
                cArr5[i] = cArr3[(i3 - i) - 1];
            }
            cArr3 = cArr5;
        }
        // i4 is the same value as iArr[2], so the test and the subtraction use one number; zero
        // skips the pass.
        if (i4 > 0) {
            int i8 = flowCounter;
            flowIndex = (i8 + 121) % 128;
            int i9 = (i8 + 121) % 2;
            for (int i = 0; i < i3; i++) {
                int i10 = flowIndex;
                flowCounter = (i10 + 97) % 128;
                int i11 = (i10 + 97) % 2;
                cArr3[i] = (char) (cArr3[i] - iArr[2]);
            }
        }
        return new String(cArr3);
    }
}
