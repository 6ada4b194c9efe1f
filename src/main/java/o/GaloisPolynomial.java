package o;

/**
 * A polynomial over a {@link GaloisField}, coefficients from the highest degree down to the constant
 * term. Leading zero coefficients are dropped, so the zero polynomial is the single coefficient 0.
 * GaloisField builds its zero, one and monomial polynomials with it; the Reed-Solomon encoder
 * multiplies and divides them.
 */
final class GaloisPolynomial {

    private final GaloisField field;
    private final int[] coefficients;

    GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    int[] getCoefficients() {
        return coefficients;
    }

    private int degree() {
        return coefficients.length - 1;
    }

    private boolean isZero() {
        return coefficients[0] == 0;
    }

    private int coefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    private GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = GaloisField.add(smaller[i - lengthDiff], larger[i]);
        }
        return new GaloisPolynomial(field, sum);
    }

    GaloisPolynomial multiply(GaloisPolynomial other) {
        if (isZero() || other.isZero()) {
            return field.zeroPoly();
        }
        int[] a = coefficients;
        int[] b = other.coefficients;
        int[] product = new int[a.length + b.length - 1];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b.length; j++) {
                product[i + j] = GaloisField.add(product[i + j], field.multiply(a[i], b[j]));
            }
        }
        return new GaloisPolynomial(field, product);
    }

    GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zeroPoly();
        }
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPolynomial(field, product);
    }

    /** Returns the quotient and the remainder of this divided by {@code other}. */
    GaloisPolynomial[] divide(GaloisPolynomial other) {
        if (other.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        GaloisPolynomial quotient = field.zeroPoly();
        GaloisPolynomial remainder = this;
        int inverseLeading = field.inverse(other.coefficient(other.degree()));
        while (remainder.degree() >= other.degree() && !remainder.isZero()) {
            int degreeDifference = remainder.degree() - other.degree();
            int scale = field.multiply(remainder.coefficient(remainder.degree()), inverseLeading);
            quotient = quotient.addOrSubtract(field.monomial(degreeDifference, scale));
            remainder = remainder.addOrSubtract(other.multiplyByMonomial(degreeDifference, scale));
        }
        return new GaloisPolynomial[]{quotient, remainder};
    }
}
