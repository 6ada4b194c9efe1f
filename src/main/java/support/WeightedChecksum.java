/*
 * Reads a code's characters as numbers from the right, multiplies each by the next entry of a
 * repeating weight list, optionally digit-sums the products, and reduces the total by a modulus,
 * optionally complemented and replaced by a name. Builder collects the settings and defaults to
 * weights 2 to 9 and modulus 11.
 */
package support;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Computes weighted modulus check digits for numeric codes.
 */
public final class WeightedChecksum {

    /**
     * Shared by every checksum call and cleared at its start, so calls on one instance must not
     * overlap.
     */
    private final List<Integer> digits = new LinkedList<>();

    private final List<Integer> weights;

    private final boolean complement;

    private final int modulus;

    private final boolean sumDigits;

    private final SparseArray<String> names;

    /**
     * Keeps the builder's own weights list and names array rather than copies, so reusing the
     * builder afterwards changes this instance as well.
     */
    private WeightedChecksum(Builder builder) {
        this.weights = builder.weights;
        this.complement = builder.complement;
        this.modulus = builder.modulus;
        this.sumDigits = builder.sumDigits;
        this.names = builder.names;
    }


    public final String checksum(String code) {
        digits.clear();
        char[] chars = code.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            // getNumericValue gives 10 to 35 for letters and -1 for characters without a numeric
            // value, and these are weighted like digits.
            digits.add(Character.getNumericValue(chars[i]));
        }

        // Reversing gives the rightmost character weights.get(0).
        Collections.reverse(digits);

        int sum = 0;
        int weightIdx = 0;
        for (int i = 0; i < digits.size(); i++) {
            int current = weights.get(weightIdx) * digits.get(i);
            if (sumDigits) {
                current = sumDigits(current);
            }
            sum += current;
            weightIdx = nextIndex(weightIdx);
        }

        // Defaults with code "123": 3*2 + 2*3 + 1*4 = 16, and 16 % 11 = 5; with complement the
        // result is 6.
        int checksum = sum % modulus;

        if (complement) {
            // A remainder of 0 gives the modulus itself, e.g. 11.
            checksum = modulus - checksum;
        }

        if (names.get(checksum) != null) {
            return names.get(checksum);
        } else {
            return String.valueOf(checksum);
        }
    }


    private int sumDigits(int current) {
        // Digit sum for products up to 99: 7*8 = 56 becomes 5 + 6 = 11.
        return current / 10 + current % 10;
    }


    private int nextIndex(int weightIdx) {
        int next = weightIdx + 1;
        if (next == weights.size()) {
            return 0;
        } else {
            return next;
        }
    }


    public static final class Builder {

        private int modulus;
        private List<Integer> weights = new ArrayList<>();
        private boolean complement;
        private boolean sumDigits;
        private final SparseArray<String> names = new SparseArray<>();

        public final Builder modulus(int modulus) {
            this.modulus = modulus;
            return this;
        }


        public final Builder weightRange(int min, int max) {
            weights.clear();
            for (int i = min; i <= max; i++) {
                weights.add(i);
            }
            return this;
        }


        public final Builder sumDigits() {
            this.sumDigits = true;
            return this;
        }


        public final Builder complement() {
            this.complement = true;
            return this;
        }


        public final Builder names(String name, Integer... indexes) {
            // Earlier names are dropped, so only the last call's name is used.
            this.names.clear();
            for (Integer index : indexes) {
                this.names.put(index, name);
            }
            return this;
        }


        public final Builder weights(Integer... weights) {
            this.weights.clear();
            this.weights.addAll(Arrays.asList(weights));
            return this;
        }


        public final WeightedChecksum build() {
            if (weights.size() == 0) {
                weightRange(2, 9);
            }
            if (modulus == 0) {
                modulus(11);
            }

            return new WeightedChecksum(this);
        }
    }
}
