/*
 * Represents a version as an array of longs, usually parsed from the digit runs of a string, and
 * orders, compares and hashes it by those numbers. compareTo and equals both rely on
 * compareComponents, which walks shared positions with compareLong and then falls back to array
 * length. parse trims trailing zeros, but the constructor keeps its array as given. The static
 * stateA and stateB counters are shared by all instances and rewritten by most methods.
 */
package app;

public class VersionNumber implements Comparable {
    // Counters that only drive the obfuscated branch conditions.
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Character table that decodeString copies its slice from.
     */
    private static char[] encodedChars = {'9'};
    /**
     * Numeric parts in textual order; the constructor keeps a reference to the caller's array
     * rather than copying it.
     */
    private final long[] components;

    /**
     * The argument is cast directly, so a non-VersionNumber throws ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {
        int i = stateB + 19;
        stateA = i % 128;
        int compareComponents;
        if (i % 2 != 0) {
            compareComponents = compareComponents((VersionNumber) obj);
        } else {
            compareComponents = compareComponents((VersionNumber) obj);
            int i2 = 57 / 0;
        }
        int i3 = stateA + 41;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return compareComponents;
    }

    public VersionNumber(long[] jArr) {
        this.components = jArr;
    }

    @Override
    public String toString() {
        // An empty version returns a fixed string from decodeString instead of a dotted join.
        if (this.components.length == 0) {
            int i = stateA + 17;
            stateB = i % 128;
            int i2 = i % 2;
            return decodeString(new byte[]{1}, false, new int[]{0, 1, 67, 0}).intern();
        }
        // Joins the parts with dots, so [1, 2, 0] built through the constructor prints as "1.2.0".
        StringBuilder sb = new StringBuilder();
        sb.append(this.components[0]);
        int i3 = 1;
        while (true) {
            if (i3 >= this.components.length) {
                break;
            }
            sb.append('.');
            sb.append(this.components[i3]);
            i3++;
        }
        String sb2 = sb.toString();
        int i4 = stateB + 101;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            return sb2;
        }
        int i5 = 88 / 0;
        return sb2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of another type are unequal; otherwise equality means compareComponents returns
        // 0.
        if (obj != null) {
            int i = stateA + 9;
            stateB = i % 128;
            if (!(obj instanceof VersionNumber)) {
                int i2 = stateB + 15;
                stateA = i2 % 128;
                return false;
            }
            if (compareComponents((VersionNumber) obj) == 0) {
                int i2 = stateB + 59;
                stateA = i2 % 128;
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long[] jArr;
        int length;
        int i = stateA + 67;
        stateB = i % 128;
        if ((i % 2 != 0 ? (char) 18 : 'C') != 18) {
            jArr = this.components;
            length = jArr.length;
        } else {
            jArr = this.components;
            length = jArr.length;
        }
        int i2 = 0;
        int i3 = 0;
        while (i2 < length) {
            // Folds each component's low 32 bits into a running int with multiplier 92821, letting
            // overflow wrap. For [1, 2], the result is 0*92821+1 = 1, then 1*92821+2 = 92823.
            i3 = (i3 * 92821) + ((int) (jArr[i2] & (-1)));
            i2++;
        }
        int i4 = stateB + 87;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return i3;
    }

    /**
     * Returns the first non-zero compareLong result over the shared positions. When those all
     * match, the longer array ranks higher, so [1, 2, 1] is above [1, 2] and [1, 3] is above [1,
     * 2, 9].
     */
    public int compareComponents(VersionNumber versionNumber) {
        int i = stateA + 107;
        stateB = i % 128;
        int i3 = i % 2 != 0 ? 1 : 0;
        while (i3 < this.components.length && i3 < versionNumber.components.length) {
            int i4 = stateA + 43;
            stateB = i4 % 128;
            int i5 = i4 % 2;
            int compareLong = compareLong(this.components[i3], versionNumber.components[i3]);
            if (i5 != 0) {
                int i8 = 21 / 0;
                if ((compareLong != 0 ? '(' : ')') == ')') {
                    i3++;
                    continue;
                }
            } else if (compareLong == 0) {
                i3++;
                continue;
            }
            int i6 = stateA + 39;
            stateB = i6 % 128;
            if (!(i6 % 2 != 0)) {
                return compareLong;
            }
            int i7 = 63 / 0;
            return compareLong;
        }
        return compareLong(this.components.length, versionNumber.components.length);
    }

    public static VersionNumber parse(String str) {
        // A null string yields an empty version.
        if (str == null) {
            return new VersionNumber(new long[0]);
        }
        // A leading separator produces an empty first token, which the isEmpty check skips. "v1.2"
        // therefore gives [1, 2], and an empty string gives no parts.
        String[] split = str.split("[^0-9]+");
        long[] jArr = new long[split.length];
        int length = split.length;
        int i = 0;
        int i2 = 0;
        while (true) {
            if ((i == length ? '\r' : 'I') == 'I') {
                int i3 = stateB + 37;
                stateA = i3 % 128;
                String str2 = split[i];
                if (true ^ str2.isEmpty()) {
                    // A digit run too large for a long throws NumberFormatException.
                    jArr[i2] = Long.parseLong(str2);
                    i2++;
                }
                i++;
                int i4 = stateB + 125;
                stateA = i4 % 128;
                int i5 = i4 % 2;
            } else {
                // Drop trailing zero components.
                do {
                    i2--;
                    if (!((i2 >= 0 ? '\'' : (char) 22) == '\'')) {
                        break;
                    }
                } while (jArr[i2] <= 0);
                // i2 ends at the last non-zero part, or at -1 when every part is zero, which gives
                // an empty array. For "1.2.0", i2 steps from 2 to 1 and the result is [1, 2].
                long[] jArr2 = new long[i2 + 1];
                System.arraycopy(jArr, 0, jArr2, 0, i2 + 1);
                return new VersionNumber(jArr2);
            }
        }
    }

    // Decodes a string from the packed character table.
    private static String decodeString(byte[] bArr, boolean z, int[] iArr) {
        int i = stateA + 9;
        stateB = i % 128;
        // iArr[0] and iArr[1] choose the start and length of the slice copied from encodedChars,
        // and iArr[2] and iArr[3] feed the later passes.
        int i2 = iArr[0];
        int i3 = iArr[1];
        int i4 = iArr[2];
        int i5 = iArr[3];
        char[] cArr = new char[i3];
        System.arraycopy(encodedChars, i2, cArr, 0, i3);
        // When bArr is given, each char becomes twice its stored value, plus 1 where bArr holds 1,
        // minus the previous output char.
        if (bArr != null) {
            char[] cArr2 = new char[i3];
            int i7 = 0;
            char c = 0;
            while (true) {
                if ((i7 == i3 ? 'T' : (char) 19) != 'T') {
                    int i9 = stateA + 85;
                    stateB = i9 % 128;
                    int i10 = i9 % 2;
                    if (bArr[i7] == 1) {
                        cArr2[i7] = (char) ((cArr[i7] << 1) + 1 - c);
                    } else {
                        cArr2[i7] = (char) ((cArr[i7] << 1) - c);
                    }
                    c = cArr2[i7];
                    i7++;
                } else {
                    cArr = cArr2;
                    break;
                }
            }
        }
        // A positive iArr[3] rotates the chars left by that count: "abcde" rotated by 2 becomes
        // "cdeab".
        if (i5 > 0) {
            int i11 = stateA + 83;
            stateB = i11 % 128;
            int i12 = i11 % 2;
            char[] cArr3 = new char[i3];
            System.arraycopy(cArr, 0, cArr3, 0, i3);
            int i13 = i3 - i5;
            System.arraycopy(cArr3, 0, cArr, i13, i5);
            System.arraycopy(cArr3, i5, cArr, 0, i13);
        }
        // z reverses the char order.
        if ((z ? 'b' : (char) 26) == 'b') {
            char[] cArr4 = new char[i3];
            for (int i14 = 0; i14 < i3; i14++) {
                cArr4[i14] = cArr[(i3 - i14) - 1];
            }
            cArr = cArr4;
        }
        if (i4 > 0) {
            int i15 = stateA + 79;
            stateB = i15 % 128;
            int i16 = i15 % 2;
            int i17 = 0;
            while (true) {
                if (!(i17 < i3)) {
                    break;
                }
                int i18 = stateA + 1;
                stateB = i18 % 128;
                if ((i18 % 2 == 0 ? 'U' : '\r') != 'U') {
                    cArr[i17] = (char) (cArr[i17] + iArr[5]);
                    i17 += 21;
                } else {
                    cArr[i17] = (char) (cArr[i17] - i4);
                    i17++;
                }
            }
        }
        return new String(cArr);
    }

    /**
     * Gives -1 when j is below j2 and 0 when they are equal. It compares instead of subtracting,
     * so far-apart longs cannot overflow the int result.
     */
    private int compareLong(long j, long j2) {
        int i = stateA + 113;
        stateB = i % 128;
        char c = j < j2 ? '+' : '\n';
        if (c == '\n') {
            if (!(j > j2)) {
                return 0;
            }
            int i2 = stateB + 97;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                return 0;
            }
            return 1;
        }
        return -1;
    }
}
