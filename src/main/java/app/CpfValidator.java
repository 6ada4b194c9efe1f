/*
 * Checks an 11-digit CPF number. It strips formatting, rejects strings whose digits are all equal,
 * recomputes the two check digits with a shared CheckDigitCalculator and compares them with the
 * last two digits. validate wraps isValid and fills an InputValidator.Result with a message and
 * flags. The static fields hold a pair of call counters and the tables read by decode, which
 * builds a string the calculator is configured with at class load. init must run before decode,
 * and the static block calls it first.
 */
package app;

import android.text.Editable;
import android.view.View;
import android.view.ViewConfiguration;

import o.InputValidator;
import support.CheckDigitCalculator;

public final class CpfValidator implements InputValidator {
    private static final CheckDigitCalculator validator;
    // Counters are updated as a side effect of most calls.
    private static int counter;
    private static int cursor;
    private static byte[] keyBytes;
    private static int keyOffset;
    private static int baseIndex;
    private static int charBase;
    private static short[] keyShorts;

    static {
        counter = 1;
        init();
        // The calculator uses weights 2 through 11 in complement mode, and the decoded string is
        // passed to specialValue along with 10 and 11.
        validator = new CheckDigitCalculator.Builder().weightRange(2, 11).complement()
                .specialValue(decode(-1415715570 - (android.os.Process.myPid() >> 22),
                        -11 - (android.os.Process.myPid() >> 22), (short) (25 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                        (byte) (-1 - android.graphics.ImageFormat.getBitsPerPixel(0)),
                        -1495706137 - View.resolveSizeAndState(0, 0, 0)).intern(), new Integer[]{10, 11}).build();
        int i = cursor + 113;
        counter = i % 128;
        int i2 = i % 2;
    }

    static class Holder {
        private static final CpfValidator INSTANCE = new CpfValidator();
    }

    private CpfValidator() {
    }

    static CpfValidator getInstance() {
        int i = cursor + 35;
        counter = i % 128;
        int i2 = i % 2;
        CpfValidator instance = Holder.INSTANCE;
        int i3 = cursor + 73;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    @Override // o.InputValidator
    public final boolean isValid(String str) {
        int i = cursor + 9;
        counter = i % 128;
        int i2 = i % 2;
        if (!(str != null)) {
            return false;
        }
        // This raw length check runs before stripping, so both formatted and bare input pass it
        // when they hold at least 11 characters.
        if (str.length() < 11) {
            return false;
        }
        String replaceAll = TextPatterns.Masks.NON_DIGIT.matcher(str).replaceAll("");
        if (replaceAll.length() != 11) {
            return false;
        }
        if (isRepeatedDigits(replaceAll)) {
            int i3 = cursor + 13;
            counter = i3 % 128;
            int i4 = i3 % 2;
            int i5 = counter + 7;
            cursor = i5 % 128;
            int i6 = i5 % 2;
            return false;
        }
        // For "529.982.247-25" the digits are "52998224725", the base is "529982247" and the
        // expected check part is "25".
        String substring = replaceAll.substring(0, replaceAll.length() - 2);
        String substring2 = replaceAll.substring(replaceAll.length() - 2);
        // Both check digits are computed and compared against the last two digits.
        String firstDigit = validator.computeCheckDigit(substring);
        // The second digit is computed over the base plus the first computed digit, so the first
        // digit has to be found first.
        String secondDigit = validator.computeCheckDigit(substring + firstDigit);
        return (firstDigit + secondDigit).equals(substring2);
    }

    @Override // o.InputValidator
    public final InputValidator.Result validate(Editable editable, InputValidator.Result result) {
        int i = counter + 81;
        cursor = i % 128;
        int i2 = i % 2;
        if (result != null) {
            int i3 = cursor + 29;
            counter = i3 % 128;
            int i4 = i3 % 2;
            if (editable != null) {
                int i5 = counter + 29;
                cursor = i5 % 128;
                int i6 = i5 % 2;
                // Because the digits are stripped here, isValid always receives bare digits.
                String replaceAll = TextPatterns.Masks.NON_DIGIT.matcher(editable).replaceAll("");
                if (!isValid(replaceAll)) {
                    // The required flag is set only when fewer than 11 digits were entered, such
                    // as 9 digits from a half-typed number; a complete but wrong number gives
                    // false.
                    InputValidator.Result invalid = result.withRequired(replaceAll.length() < 11).withMessage("CPF inválido").withValid(false);
                    int i7 = cursor + 115;
                    counter = i7 % 128;
                    if (i7 % 2 != 0) {
                        return invalid;
                    }
                    int length = 98 / 0;
                    return invalid;
                }
                return result.withRequired(true).withValid(true);
            }
        }
        throw new IllegalArgumentException("Valores não podem ser nulos");
    }

    // True when all digits are equal, otherwise only for the sample number "12345678909".
    private boolean isRepeatedDigits(String str) {
        boolean z = true;
        // Compares positions 1 through 10 with the first digit and stops at the first mismatch;
        // "11111111111" stays true.
        for (int i2 = 1; i2 < 11 && z; i2++) {
            int i3 = counter + 71;
            cursor = i3 % 128;
            int i4 = i3 % 2;
            if (!(str.charAt(i2) == str.charAt(0))) {
                z = false;
            }
        }
        if (!z) {
            int i5 = cursor + 57;
            counter = i5 % 128;
            if (i5 % 2 == 0) {
                boolean equals = str.equals("12345678909");
                ((CpfValidator) null).hashCode();
                return equals;
            }
            return str.equals("12345678909");
        }
        return true;
    }

    // Decodes an obfuscated string from the key tables.
    private static String decode(int i, int i2, short s, byte b, int i3) {
        // The output length is i2 plus keyOffset. When that sum is -1, the length is read instead
        // from the active table at baseIndex plus i, and the walk then starts one place further
        // along.
        StringBuilder sb = new StringBuilder();
        int i6 = keyOffset + i2;
        int i7 = 0;
        boolean z = i6 == -1;
        if (z) {
            if (keyBytes != null) {
                int i8 = counter + 111;
                cursor = i8 % 128;
                int i9 = i8 % 2;
                i6 = (byte) (keyBytes[baseIndex + i] + keyOffset);
                int i10 = counter + 91;
                cursor = i10 % 128;
                int i11 = i10 % 2;
            } else {
                i6 = (short) (keyShorts[baseIndex + i] + keyOffset);
            }
        }
        if (i6 > 0) {
            if (!z) {
                int i8 = counter + 109;
                cursor = i8 % 128;
                int i9 = i8 % 2;
            } else {
                int i8 = cursor + 53;
                counter = i8 % 128;
                int i9 = i8 % 2;
                i7 = 1;
            }
            int i9 = i + i6 - 2 + baseIndex + i7;
            // The first character is charBase plus i3. Each later one adds the table entry,
            // shifted by s and XORed with b, to the previous character while the index walks
            // backwards.
            char c = (char) (charBase + i3);
            sb.append(c);
            for (int i10 = 1; i10 < i6; i10++) {
                int i11 = counter + 59;
                cursor = i11 % 128;
                int i12 = i11 % 2;
                if (keyBytes != null) {
                    c += (byte) (keyBytes[i9] + s) ^ b;
                } else {
                    c += (short) (keyShorts[i9] + s) ^ b;
                    int i13 = counter + 31;
                    cursor = i13 % 128;
                    int i14 = i13 % 2;
                }
                i9--;
                sb.append(c);
            }
        }
        // A length of zero or less gives an empty string.
        return sb.toString();
    }

    static void init() {
        // Sets the tables that decode reads; keyBytes is non-null, so the keyShorts branches are
        // not taken with these values.
        charBase = 1495706185;
        keyOffset = 12;
        keyBytes = new byte[]{0};
        baseIndex = 1415715570;
    }
}
