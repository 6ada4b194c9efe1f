package o;

/** Arithmetic and range checks of the date-time fields, which throw instead of overflowing. */
public final class FieldChecks {

    private FieldChecks() {
    }

    /** a + b; throws ArithmeticException if the sum overflows an int. */
    public static int safeAdd(int a, int b) {
        int sum = a + b;
        if ((a ^ sum) < 0 && (a ^ b) >= 0) {
            throw new ArithmeticException("The calculation caused an overflow: " + a + " + " + b);
        }
        return sum;
    }

    /** value as an int; throws ArithmeticException if it doesn't fit. */
    public static int safeToInt(long value) {
        if (Integer.MIN_VALUE <= value && value <= Integer.MAX_VALUE) {
            return (int) value;
        }
        throw new ArithmeticException("Value cannot fit in an int: " + value);
    }

    /** Throws IllegalArgumentException naming field if value lies outside lowerBound..upperBound. */
    public static void verifyValueBounds(Object field, int value, int lowerBound, int upperBound) {
        if (value < lowerBound || value > upperBound) {
            throw new IllegalArgumentException("Value " + value + " for " + field
                    + " must be in the range [" + lowerBound + "," + upperBound + "]");
        }
    }
}
