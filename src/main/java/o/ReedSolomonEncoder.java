/*
 * Computes Reed-Solomon error-correction symbols over a GaloisField and writes them into the tail
 * of the input array. Generator polynomials are cached by degree and extended on demand, so each
 * degree is built only once for each encoder.
 */
package o;

import java.util.List;

public final class ReedSolomonEncoder
{

	private final GaloisField field;
	private final List<GaloisPolynomial> cachedGenerators;

	public ReedSolomonEncoder(GaloisField field)
	{
		this.field = field;
		this.cachedGenerators = new java.util.ArrayList();
		// Index 0 holds the constant polynomial 1, which every higher generator is built from.
		cachedGenerators.add(new GaloisPolynomial(field, new int[]{1}));
	}

	private GaloisPolynomial getGenerator(int degree)
	{
		if (degree >= cachedGenerators.size())
		{
			GaloisPolynomial lastGenerator = (GaloisPolynomial)cachedGenerators.get(cachedGenerators.size() - 1);
			for (int d = cachedGenerators.size(); d <= degree; d++)
			{
				// The degree-d generator is the degree-(d-1) one multiplied by the linear factor
				// with coefficients {1, exp(d - 1 + size)}. Asking for degree 3 with only degree 0
				// cached builds degrees 1, 2 and 3.
				GaloisPolynomial nextGenerator = lastGenerator.multiply(new GaloisPolynomial(field, new int[]{1, field.exp(d - 1 + field.getSize())}));

				cachedGenerators.add(nextGenerator);
				lastGenerator = nextGenerator;
			}
		}
		return (GaloisPolynomial)cachedGenerators.get(degree);
	}

	public void encode(int[] toEncode, int ecBytes)
	{
		if (ecBytes == 0)
		{
			throw new IllegalArgumentException("No error correction bytes");
		}
		// The first length - ecBytes entries are data and the rest are overwritten; for example,
		// length 10 with ecBytes 4 gives 6 data entries.
		int dataBytes = toEncode.length - ecBytes;
		if (dataBytes <= 0)
		{
			throw new IllegalArgumentException("No data bytes provided");
		}
		GaloisPolynomial generator = getGenerator(ecBytes);
		int[] infoCoefficients = new int[dataBytes];
		System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
		GaloisPolynomial info = new GaloisPolynomial(field, infoCoefficients);
		// Multiplying by x^ecBytes leaves ecBytes low-order zero coefficients to hold the
		// remainder.
		info = info.multiplyByMonomial(ecBytes, 1);
		// Element 1 of the division result is used as the remainder.
		GaloisPolynomial remainder = info.divide(generator)[1];

		int[] coefficients = remainder.getCoefficients();
		// The remainder can have fewer than ecBytes coefficients. With 4 EC symbols and 3
		// coefficients, index 6 is zeroed and indices 7 to 9 get the coefficients.
		int numZeroCoefficients = ecBytes - coefficients.length;
		for (int i = 0; i < numZeroCoefficients; i++)
		{
			toEncode[dataBytes + i] = 0;
		}
		System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
	}
}
