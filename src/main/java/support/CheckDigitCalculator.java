/*
 * Computes a weighted-modulus check digit for a digit string. The builder sets the weights, the
 * modulus, whether to take the complement, whether to add up the digits of each product, and
 * strings to return for given results. build fills in weights 2 through 9 and modulus 11 when they
 * are unset. The calculator takes the builder's weight list and special-value map by reference, so
 * changing the builder afterwards changes calculators already built.
 */
package support;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class CheckDigitCalculator {
    /**
     * Reused on each call and cleared first, so two computations running at once on one instance
     * would share it.
     */
    private final List<Integer> digits = new LinkedList<>();
    private final List<Integer> weights;
    private final boolean complement;
    private final boolean doubleSum;
    private final SparseArray<String> specialValues;
    private final int modulus;

    private CheckDigitCalculator(Builder builder) {
        this.weights = builder.weights;
        this.complement = builder.complement;
        this.modulus = builder.modulus;
        this.doubleSum = builder.doubleSum;
        this.specialValues = builder.specialValues;
    }

    public final String computeCheckDigit(String value) {
        digits.clear();
        char[] data = value.toCharArray();

        for (int i = 0; i < data.length; i++) {
            // getNumericValue maps letters to values above 9 and other non-digits to -1, so the
            // input is expected to hold digits only.
            digits.add(Character.getNumericValue(data[i]));
        }

        // Reversing makes the first weight apply to the rightmost digit. Example with the defaults
        // and complement, for "123": 3×2 + 2×3 + 1×4 = 16, 16 % 11 = 5, 11 − 5 = 6.
        Collections.reverse(digits);

        int total = 0;
        int weightIndex = 0;
        int z;
        for (int i = 0; i < digits.size(); i++) {
            z = digits.get(i) * weights.get(weightIndex);
            if (doubleSum) {
                // Adds the tens and the units of the product, so 7×2 = 14 becomes 5; a product of
                // 100 or more keeps its hundreds inside the tens part.
                z = sumDigits(z);
            }
            total += z;
            weightIndex = nextWeightIndex(weightIndex);
        }

        int remainder = total % modulus;
        int digit;
        if (!complement) {
            digit = remainder;
        } else {
            // With complement, a remainder of 0 gives the modulus itself (for example 11), so that
            // result usually needs a special value.
            digit = modulus - remainder;
        }

        // Results mapped by specialValue, such as 10 or 11, come back as their string; any other
        // result is returned as its number.
        if (specialValues.get(digit) != null) {
            return specialValues.get(digit);
        }

        return String.valueOf(digit);
    }

    private int sumDigits(int val) {
        return val / 10 + val % 10;
    }

    /**
     * Wraps to the start, so the weights repeat for inputs longer than the list.
     */
    private int nextWeightIndex(int weightIndex) {
        weightIndex++;
        if (weightIndex == weights.size()) {
            weightIndex = 0;
        }

        return weightIndex;
    }

    /**
     * Builder used to construct an instance of {@link CheckDigitCalculator}
     *
     */
    public static final class Builder {
        private boolean complement;
        private int modulus;
        private List<Integer> weights = new ArrayList<>();
        private boolean doubleSum;
        private final SparseArray<String> specialValues = new SparseArray<>();

        public final Builder modulus(int modulus) {
            this.modulus = modulus;
            return this;
        }

        /**
         * Replaces any earlier weights with the consecutive values in ascending order; a start
         * above the end leaves the list empty, and build then fills it with 2 to 9.
         */
        public final Builder weightRange(int startIncluding, int endIncluding) {
            weights.clear();

            int v = startIncluding;
            while (v <= endIncluding) {
                weights.add(v);
                v++;
            }

            return this;
        }

        public final Builder complement() {
            this.complement = true;
            return this;
        }

        public final Builder doubleSum() {
            this.doubleSum = true;
            return this;
        }

        /**
         * Each call clears earlier mappings, so only the last call's string applies, and it
         * applies to every index given.
         */
        public final Builder specialValue(String specialValue, Integer... indexes) {
            specialValues.clear();

            for (Integer index : indexes) {
                specialValues.put(index, specialValue);
            }

            return this;
        }

        public final Builder weights(Integer... data) {
            weights.clear();
            weights.addAll(Arrays.asList(data));
            return this;
        }

        public final CheckDigitCalculator build() {
            if (weights.size() == 0) {
                weightRange(2, 9);
            }

            if (modulus == 0) {
                modulus(11);
            }

            return new CheckDigitCalculator(this);
        }
    }
}
