/*
 * Builds a binary matrix with t·m rows and 2^m columns, where m is the field degree and t is the
 * polynomial's degree. For each field element j it first computes j^i / g(j) for i below t. It
 * then mixes these with the polynomial's upper coefficients into t field values per column.
 * Finally it writes each value's m bits down that column, packed 32 columns per int word.
 */
package o;

import org.bouncycastle.pqc.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;

public final class BitMatrixBuilder {

    public static GF2Matrix build(GF2mField field, PolynomialGF2mSmallM generator) {
        final int size = field.getDegree();
        final int max = 1 << size;
        final int errorCorrectionCount = generator.getDegree();

        int[][] log = new int[errorCorrectionCount][max];
        int[][] exp = new int[errorCorrectionCount][max];

        for (int i = 0; i < max; i++) {
            // Row 0 holds the inverse of the polynomial evaluated at j, for every element j of the
            // field.
            exp[0][i] = field.inverse(generator.evaluateAt(i));
        }
        for (int i = 1; i < errorCorrectionCount; i++) {
            for (int j = 0; j < max; j++) {
                // Each row is the previous one times j, so exp[i][j] equals j^i / g(j); for
                // example, exp[2][j] = j·j / g(j).
                exp[i][j] = field.mult(exp[i - 1][j], j);
            }
        }
        for (int i = 0; i < errorCorrectionCount; i++) {
            for (int j = 0; j < max; j++) {
                for (int k = 0; k <= i; k++) {
                    // Field addition is XOR, and log starts at zero. Row i sums exp[k][j]·g(t−i+k)
                    // for k from 0 to i, so row 0 uses only the leading coefficient g(t).
                    log[i][j] = field.add(log[i][j], field.mult(exp[k][j],
                            generator.getCoefficient(k + errorCorrectionCount - i)));
                }
            }
        }

        // Spread each field element over `size` rows, packing columns into 32-bit words
        int[][] matrix = new int[errorCorrectionCount * size][1 + ((max - 1) >>> 5)];
        for (int col = 0; col < max; col++) {
            int column = col >>> 5;
            for (int i = 0; i < errorCorrectionCount; i++) {
                int bits = log[i][col];
                for (int j = 0; j < size; j++) {
                    if (((bits >>> j) & 1) != 0) {
                        // Bit j of value i goes to row (i+1)·m−j−1, so each value's highest bit
                        // comes first in its block of m rows. Column col sets bit col mod 32 of
                        // word col/32; for example, with m=4, bit 0 of value 0 lands in row 3.
                        matrix[((i + 1) * size - j - 1)][column] ^= (1 << (col & 31));
                    }
                }
            }
        }

        return new GF2Matrix(max, matrix);
    }
}
