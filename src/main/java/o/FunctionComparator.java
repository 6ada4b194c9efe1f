/*
 * Orders values of type F by mapping each through a Guava Function and comparing the two results
 * with a wrapped Ordering. equals compares both the function and the ordering, and hashCode
 * combines the same two fields. toString renders the ordering, then ".onResultOf(", the function,
 * and a one-character suffix built by decodeString. Most methods also update the static counters
 * flowCounter and flowState, which every instance shares without synchronization; their parity
 * selects between branches in equals, hashCode and decodeString.
 */
package o;

import android.text.TextUtils;

import java.io.Serializable;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

final class FunctionComparator<F, T> extends Ordering<F> implements Serializable {
    // Counters driving the control-flow obfuscation
    private static int flowCounter;
    private static int flowState = 1;
    private static boolean charInputMode = true;
    /**
     * Subtracted from each table entry in the reversed-lookup branches of decodeString.
     */
    private static int charShift = 194;
    /**
     * True as initialised and not reassigned in this class, so decodeString reads its byte array
     * first.
     */
    private static boolean byteInputMode = true;
    /**
     * Fixed serial version for the Serializable contract; both fields are serialized with the
     * instance.
     */
    private static final long serialVersionUID = 0;
    private static char[] decodeTable = {'\u00eb'};
    final Function<F, ? extends T> function;
    final Ordering<T> ordering;

    FunctionComparator(Function<F, ? extends T> function, Ordering<T> ordering) {
        // checkNotNull throws NullPointerException on a null argument, so both fields are non-null
        // once construction succeeds.
        this.function = Preconditions.checkNotNull(function);
        this.ordering = Preconditions.checkNotNull(ordering);
    }

    public int compare(F left, F right) {
        int i = flowCounter + 35;
        flowState = i % 128;
        int i1 = i % 2;
        // The function runs once per argument, twice per comparison; only the ordering decides the
        // sign, so equal mapped values compare as 0.
        int result = this.ordering.compare(this.function.apply(left), this.function.apply(right));
        int i2 = flowState + 31;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    public boolean equals(Object object) {
        boolean z = false;
        try {
            int i = flowCounter + 5;
            flowState = i % 128;
            int i2 = i % 2;
            // Identity shortcut, taken before any field comparison.
            if (object == this) {
                int i3 = flowCounter + 9;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                return true;
            }
            // Also rejects null, since instanceof is false for null.
            if (!(object instanceof FunctionComparator)) {
                int i6 = flowCounter + 57;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                return false;
            }
            int i5 = flowCounter + 107;
            flowState = i5 % 128;
            FunctionComparator functionComparator;
            if (i5 % 2 != 0) {
                functionComparator = (FunctionComparator) object;
                if (!this.function.equals(functionComparator.function)) {
                    return false;
                }
            } else {
                functionComparator = (FunctionComparator) object;
                boolean equals = this.function.equals(functionComparator.function);
                int i8 = 87 / 0;
                if (!equals) {
                    return false;
                }
            }
            // Equal only when both the function and the ordering are equal; a matching function
            // alone gives false.
            if (this.ordering.equals(functionComparator.ordering)) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            // Rethrows the same exception unchanged, so the try block adds no handling.
            throw e;
        }
    }

    public int hashCode() {
        Object[] parts;
        int i = flowState + 17;
        flowCounter = i % 128;
        int i2 = 35;
        if (i % 2 == 0) {
            i2 = 31;
        }
        if (i2 != 31) {
            parts = new Object[]{this.ordering, this.function};
        } else {
            parts = new Object[]{this.function, this.ordering};
        }
        // Objects.hashCode hashes the array's elements in order, covering both fields.
        int hash = Objects.hashCode(parts);
        int i3 = flowCounter + 121;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return hash;
    }

    public String toString() {
        String valueOf = String.valueOf(this.ordering);
        String valueOf2 = String.valueOf(this.function);
        // The extra 13 covers the 12 characters of ".onResultOf(" plus one for the
        // single-character suffix appended next.
        StringBuilder sb = new StringBuilder(valueOf.length() + 13 + valueOf2.length());
        sb.append(valueOf);
        sb.append(".onResultOf(");
        sb.append(valueOf2);
        // The suffix comes from decodeString over a one-byte array; intern returns the canonical
        // String instance for it.
        sb.append(decodeString(new byte[]{-127}, null, null, 126 - TextUtils.lastIndexOf("", '0', 0)).intern());
        String obj = sb.toString();
        int i = flowCounter + 71;
        flowState = i % 128;
        int i1 = i % 2;
        return obj;
    }

    // Decodes an obfuscated string from the character table
    private static String decodeString(byte[] arr, char[] cArr, int[] iArr, int i) {
        // Builds a string as long as the selected input array: byteInputMode selects arr,
        // otherwise charInputMode selects cArr, otherwise iArr is used.
        char[] cArr2 = decodeTable;
        int w = charShift;
        int i2 = 0;
        // toString passes null for cArr and iArr, so only this branch can serve it; with either
        // flag false that call would dereference a null array.
        if (byteInputMode) {
            int length = arr.length;
            char[] cArr3 = new char[length];
            int i3 = 0;
            while (i3 < length) {
                int i4 = flowCounter + 45;
                flowState = i4 % 128;
                if (i4 % 2 == 0) {
                    cArr3[i3] = (char) (cArr2[arr[(length - 1) % i3] >> i] % w);
                    i3 += 46;
                } else {
                    // Reads the input back to front: output index k takes element length-1-k, adds
                    // the offset i, looks that index up in decodeTable and subtracts charShift.
                    cArr3[i3] = (char) (cArr2[arr[(length - 1) - i3] + i] - w);
                    i3++;
                }
            }
            String result = new String(cArr3);
            int i5 = flowState + 59;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            return result;
        }
        if (charInputMode) {
            int i4 = flowCounter + 63;
            flowState = i4 % 128;
            int length;
            char[] cArr4;
            if (i4 % 2 == 0) {
                length = cArr.length;
                cArr4 = new char[length];
                i2 = 1;
            } else {
                length = cArr.length;
                cArr4 = new char[length];
            }
            while (i2 < length) {
                int i5 = flowState + 67;
                flowCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    cArr4[i2] = (char) (cArr2[cArr[length % 0 << i2] / i] >>> w);
                    i2 += 107;
                } else {
                    // Same reversed lookup as the byte branch, except the offset i is subtracted
                    // from the element instead of added.
                    cArr4[i2] = (char) (cArr2[cArr[(length - 1) - i2] - i] - w);
                    i2++;
                }
                int i6 = flowCounter + 83;
                flowState = i6 % 128;
                int i7 = i6 % 2;
            }
            return new String(cArr4);
        }
        // Reached only when both flags are false; applies the subtracting reversed lookup to every
        // element of iArr, with no counter-dependent alternative.
        int length = iArr.length;
        char[] cArr8 = new char[length];
        for (; i2 < length; i2++) {
            int i9 = flowState + 41;
            flowCounter = i9 % 128;
            int i10 = i9 % 2;
            cArr8[i2] = (char) (cArr2[iArr[(length - 1) - i2] - i] - w);
        }
        return new String(cArr8);
    }
}
