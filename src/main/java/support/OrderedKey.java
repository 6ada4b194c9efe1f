/*
 * Holds an immutable long value and int weight, and orders instances by value first and weight
 * second through compareWith. Equality requires both fields to match, and hashCode combines them
 * either by sum or by product. Most methods also advance two shared static counters modulo 128 and
 * test the parity of the result to pick a branch. Which branch a call takes therefore depends on
 * earlier calls made on any instance. toString joins the value, a separator decoded from
 * encodedChars, the weight and a trailing " R".
 */
package support;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A long value paired with an int weight, ordered by value and then by weight.
 */
public class OrderedKey implements Comparable {

    // Step counters updated on most calls; their parity picks between branches.
    private static int stepCount;

    /**
     * Multiplied by each char's index in decodeString; the same key serves every decode.
     */
    private static long xorKey = 21155666002103740L;

    private static int stepState = 1;

    private static char[] encodedChars = {'\u558c'};

    private final long value;
    private final int weight;

    @Override
    public int compareTo(Object other) {
        // The counter update does not affect the result, which comes entirely from compareWith; an
        // argument that is not an OrderedKey fails the cast with ClassCastException.
        int step = stepCount + 49;
        stepState = step % 128;
        int result = compareWith((OrderedKey) other);
        int next = stepCount + 11;
        stepState = next % 128;
        return result;
    }

    /**
     * Copies the primitive value and weight at construction, so later changes to the parameters
     * object are not seen.
     */
    public OrderedKey ( AttributionParameters parameters) {
        this(parameters.getValue(), parameters.getWeight());
    }

    public OrderedKey ( long value, int weight) {
        this.value = value;
        this.weight = weight;
    }

    @Override
    public boolean equals ( Object other) {
        int step = stepCount + 51;
        stepState = step % 128;

        OrderedKey key;
        // Any other type, including null, fails instanceof and is never equal.
        if (other instanceof OrderedKey) {
            key = (OrderedKey) other;
        } else {
            int next = stepState + 121;
            stepCount = next % 128;
            key = null;
        }

        boolean equal = false;
        if (key != null) {
            int next = stepState + 77;
            stepCount = next % 128;
            // Even parity compares the values directly; odd parity reads both values and then
            // reaches the null-array access.
            if (next % 2 == 0) {
                if (key.value() != value()) {
                    return equal;
                }
            } else {
                long otherValue = key.value();
                long ownValue = value();
                // deliberately throws NullPointerException
                int length = ((Object[]) null).length;
                if (otherValue != ownValue) {
                    return equal;
                }
            }
            // Reached only when the values match, so the weights decide equality.
            if (key.weight() == weight()) {
                int done = stepCount + 25;
                stepState = done % 128;
                equal = true;
            }
        }
        return equal;
    }

    public int weight () {
        // Neither counter update touches the result; the weight is returned as stored.
        int step = stepState + 69;
        stepCount = step % 128;
        int result = weight;
        int next = stepState + 25;
        stepCount = next % 128;
        return result;
    }

    public long value () {
        int step = stepCount + 17;
        stepState = step % 128;
        // Odd parity returns at once; even parity continues into the null-array access below.
        if (step % 2 != 0) {
            return value;
        }
        long result = value;
        // deliberately throws NullPointerException
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public int hashCode() {
        int step = stepCount + 65;
        stepState = step % 128;
        // An odd step hashes value + weight and an even step hashes value * weight; with value 10
        // and weight 3, that is the hash of 13 or of 30.
        return Long.valueOf(step % 2 != 0 ? value + weight : value * weight).hashCode();
    }

    @Override
    public String toString() {
        // The key, length and offset for decodeString are computed from platform calls at run
        // time, and the decoded text sits between the value and the weight.
        String text = Long.toString(value) + decodeString((char) (21932 - (ViewConfiguration.getTapTimeout() >> 16)),
                View.getDefaultSize(0, 0) + 1, TextUtils.getTrimmedLength("")).intern() + Integer.toString(weight) + " R";
        int step = stepState + 123;
        stepCount = step % 128;
        // Only an even step returns here; an odd step falls into the division below.
        if (step % 2 == 0) {
            return text;
        }
        // deliberately throws ArithmeticException
        int zero = 3 / 0;
        return text;
    }

    public int compareWith ( OrderedKey source) {
        // Values are compared first, so (5, 9) sorts before (6, 0); weights break ties only among
        // equal values.
        if (value() < source.value()) {
            return -1;
        }
        if (value() > source.value()) {
            return 1;
        }
        if (weight() < source.weight()) {
            return -1;
        }
        if (weight() > source.weight()) {
            int step = stepState + 5;
            stepCount = step % 128;
            return 1;
        }
        // Only pairs with equal value and weight reach here, and they return 0 on even parity.
        int step = stepState + 17;
        stepCount = step % 128;
        if (step % 2 == 0) {
            return 0;
        }
        // deliberately throws NullPointerException
        int length = ((Object[]) null).length;
        return 0;
    }

    // Decodes length chars of encodedChars starting at offset with the given key.
    private static String decodeString(char key, int length, int offset) {
        int step = stepState + 43;
        stepCount = step % 128;
        char[] chars = new char[length];
        // On odd parity decoding begins at index 1, so chars[0] keeps the zero char.
        int index = step % 2 != 0 ? 1 : 0;
        int next = stepCount + 123;
        stepState = next % 128;
        while (index < length) {
            long encoded = encodedChars[offset + index];
            long position = index;
            // Each char is XORed with its index times xorKey and with key, then truncated to 16
            // bits.
            chars[index] = (char) (int) (encoded ^ position * xorKey ^ key);
            index++;
        }
        String result = new String(chars);
        int done = stepState + 23;
        stepCount = done % 128;
        return result;
    }
}
