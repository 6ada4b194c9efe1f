/*
 * Builds Guava Function objects that ignore their argument and return one value fixed at
 * construction. The factory wraps the value in ConstantFunction. Equality and hashing depend only
 * on that value, through Objects.equal and the value's own hashCode. toString builds a
 * "Functions.constant(" label whose final character comes from decodeString. Most methods also
 * advance two static counters, counterA and counterB, which all instances share.
 */
package support;

import android.view.ViewConfiguration;

import java.io.Serializable;
import com.google.common.base.Function;
import com.google.common.base.Objects;

public final class ConstantFunctions {
    /**
     * Null is accepted, since equals and hashCode both handle a null value. The Object input type
     * lets the function be applied to an argument of any type.
     */
    public static <E> Function<Object, E> constant(E value) {
        return new ConstantFunction<>(value);
    }

    /**
     * Serializable with a fixed serialVersionUID. Only the final value field is instance state;
     * the static fields belong to the class and are not serialized.
     */
    static class ConstantFunction<E> implements Function<Object, E>, Serializable {
        /**
         * Each update sets one counter to the other plus a constant below 128, taken modulo 128,
         * so both counters stay within 0..127.
         */
        private static int counterA = 0;
        private static int counterB = 1;
        // Lookup table for decodeString
        private static char[] table = {'\u00bc'};
        private static int offset = 147;
        private static boolean useKeys = true;
        private static boolean useDirect = true;
        private static final long serialVersionUID = 0L;
        /**
         * The constant handed back by apply; it may be null.
         */
        private final E value;

        public ConstantFunction(E value) {
            this.value = value;
        }

        @Override
        public E apply(Object from) {
            int n = counterA + 49;
            counterB = n % 128;
            int n2 = n % 2;
            E e = this.value;
            int n3 = counterA + 117;
            counterB = n3 % 128;
            // Worked case: with counterA at 0, n3 is 117, which is odd, so n4 is the double-quote
            // char (34), the branch is skipped and e is returned at the end.
            int n4 = n3 % 2 == 0 ? '*' : '\"';
            if (n4 != 34) {
                try {
                    Object[] objectArray = null;
                    int objectArrayLength = objectArray.length;
                    return e;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return e;
        }

        @Override
        public boolean equals(Object obj) {
            try {
                int n = counterB + 93;
                counterA = n % 128;
                int n2 = n % 2;
            } catch (Exception exception) {
                throw exception;
            }
            // Any argument that is not a ConstantFunction takes this branch, null included,
            // because instanceof is false for null. For example, with counterB at 1, n is 118,
            // which is even, so n2 is 5 and false is returned.
            if ((obj instanceof ConstantFunction ? 0 : 1) != 0) {
                int n = counterB + 117;
                counterA = n % 128;
                int n2 = n % 2 != 0 ? 75 : 5;
                if (n2 != 75) return false;
                try {
                    int n3 = 31 / 0;
                    return false;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            // Only ConstantFunction instances get here. The raw cast ignores E, so two functions
            // holding equal values compare equal whatever their declared type parameters.
            ConstantFunction constantFunction = (ConstantFunction)obj;
            return Objects.equal(this.value, constantFunction.value);
        }

        @Override
        public int hashCode() {
            boolean bl;
            // A null value hashes to 0 and any other value to its own hashCode. This matches
            // equals, which compares values with Objects.equal.
            int n = this.value == null ? 0 : 1;
            int n2;
            int n3 = 0;
            if (n != 0) {
                n3 = this.value.hashCode();
                n2 = counterB + 85;
                counterA = n2 % 128;
            } else {
                n2 = counterA + 87;
                counterB = n2 % 128;
            }
            bl = n2 % 2 != 0;
            return n3;
        }

        @Override
        public String toString() {
            String string = String.valueOf(this.value);
            // The capacity reserves 20 chars for the 19-char prefix and the one-char suffix, on
            // top of the value's text.
            StringBuilder stringBuilder = new StringBuilder(20 + string.length());
            // useDirect is true, so decodeString takes its byte-array path, and the char and int
            // arrays may be passed as null.
            String string2 = ConstantFunction.decodeString(new byte[]{-127}, null, null, 127 + (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            String string3 = string2.intern();
            String string4 = stringBuilder.append("Functions.constant(").append(string).append(string3).toString();
            int n = counterA + 19;
            counterB = n % 128;
            int n2 = n % 2;
            return string4;
        }

        // Decodes an encoded string from the byte, char or int index array via the lookup table
        private static String decodeString(byte[] byArray, char[] cArray, int[] nArray, int n) {
            // The static flags select the input form. useDirect true selects the byte array.
            // Otherwise, useKeys false selects the int array, and useKeys true selects the char
            // array.
            try {
                int n2 = counterA + 17;
                counterB = n2 % 128;
                int n3 = n2 % 2;
                char[] cArray2 = table;
                int n4 = offset;
                int n5 = useDirect ? 0 : 1;
                if ((n5 ^ 1) != 0) {
                    int n6;
                    char[] cArray3;
                    n2 = counterB + 113;
                    counterA = n2 % 128;
                    if (n2 % 2 != 0) {
                        n5 = byArray.length;
                        cArray3 = new char[n5];
                        n6 = 1;
                    } else {
                        n5 = byArray.length;
                        cArray3 = new char[n5];
                        n6 = 0;
                    }
                    while (n6 < n5) {
                        // Input is read back to front, so output position i comes from input
                        // position length-1-i. Each input entry plus n indexes table, and offset
                        // is then subtracted from the looked-up char.
                        cArray3[n6] = (char)(cArray2[byArray[n5 - 1 - n6] + n] - n4);
                        ++n6;
                    }
                    String string = new String(cArray3);
                    n2 = counterB + 93;
                    counterA = n2 % 128;
                    if (n2 % 2 == 0) return string;
                    try {
                        int n7 = 76 / 0;
                        return string;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                if ((useKeys ? 82 : 42) != 82) {
                    int n6 = nArray.length;
                    char[] cArray4 = new char[n6];
                    int n8 = 0;
                    while (true) {
                        if ((n8 < n6 ? (char)15 : (char)'[') != 15) break;
                        // Same reversed order as the byte path, except that n is subtracted from
                        // the table index rather than added.
                        cArray4[n8] = (char)(cArray2[nArray[n6 - 1 - n8] - n] - n4);
                        int n9 = counterB;
                        n2 = n9 + 59;
                        counterA = n2 % 128;
                        n2 = n2 % 2;
                        ++n8;
                    }
                    return new String(cArray4);
                }
                int n6 = cArray.length;
                char[] cArray5 = new char[n6];
                int n10 = 0;
                while (n10 < n6) {
                    n2 = counterB + 11;
                    counterA = n2 % 128;
                    n2 %= 2;
                    if ((n2 != 0 ? '+' : 'L') != '+') {
                        // On iterations where counterB plus 11 is even, this step decodes in
                        // reverse order, as the other paths do.
                        cArray5[n10] = (char)(cArray2[cArray[n6 - 1 - n10] - n] - n4);
                        ++n10;
                        continue;
                    }
                    cArray5[n10] = (char)(cArray2[cArray[(n6 + 0) * n10] % n] % n4);
                    n10 += 109;
                }
                return new String(cArray5);
            } catch (Throwable throwable) {
                // Any throwable raised while decoding, such as an index outside table, passes
                // through rethrow unchanged.
                throw ConstantFunction.rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            // The unchecked cast to T lets a checked throwable leave without being declared. The
            // method never returns normally; the RuntimeException return type only lets callers
            // write throw rethrow(...).
            throw (T) throwable;
        }
    }
}
