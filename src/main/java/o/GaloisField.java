/*
 * Provides arithmetic over a binary finite field of a given size. The constructor builds exponent
 * and logarithm tables from a primitive polynomial, after which multiply, inverse and log work by
 * table lookup, while addition is XOR. The predefined instances are shared constants, and each
 * field creates its zero and one polynomials once for reuse.
 */
package o;

public final class GaloisField
{
    public static final GaloisField GF4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField GF1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField GF64 = new GaloisField(67, 64, 1);
    public static final GaloisField GF16 = new GaloisField(19, 16, 1);
    public static final GaloisField GF256Alt = new GaloisField(285, 256, 0);
    public static final GaloisField GF256 = new GaloisField(301, 256, 1);
    public static final GaloisField GF256Default;

    public static final GaloisField GF64Default;

    private final int primitive;
	private final int size;
	private final int generatorBase;
	private final int[] expTable;
	private final int[] logTable;
	private final GaloisPolynomial zero;
	private final GaloisPolynomial one;
	
	static {
        GF256Default = GF256;
        GF64Default = GF64;
	}

  public GaloisField(int primitive, int size, int generatorBase)
  {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = generatorBase;

    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    // Each step doubles x and, once it reaches size, XORs in the primitive and masks the result
    // back into the field; in GF16 (primitive 19), 8 doubles to 16, and 16^19 masked to 4 bits is
    // 3, so expTable[4]=3.
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x *= 2;
      if (x >= size) {
        x ^= primitive;
        x &= size - 1;
      }
    }
    // Only size-1 powers are inverted, so this loop never sets logTable[0], and log rejects 0
    // instead.
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }

    zero = new GaloisPolynomial(this, new int[] { 0 });
    one = new GaloisPolynomial(this, new int[] { 1 });
  }

  GaloisPolynomial zeroPoly() {
    return zero;
  }

  GaloisPolynomial onePoly() {
    return one;
  }

  GaloisPolynomial monomial(int degree, int coefficient) {
    if (degree < 0)
      throw new IllegalArgumentException();
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new GaloisPolynomial(this, coefficients);
  }

  static int add(int a, int b)
  {
    return a ^ b;
  }

  int exp(int a) {
    return expTable[a];
  }

  int log(int a) {
    if (a == 0) {
      throw new IllegalArgumentException();
    }
    return logTable[a];
  }

  int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // Reads index size-1-log(a); in GF16, log(2)=1 gives expTable[14]=9, and multiply(2,9) returns
    // 1.
    return expTable[size - logTable[a] - 1];
  }

  int multiply(int a, int b) {
    if ((a == 0) || (b == 0)) {
      return 0;
    }
    int[] expTable1 = expTable;
    int[] logTable1 = logTable;
    // Logs are added modulo size-1 because the powers repeat with that period; in GF16, 8*2 adds
    // logs 3+1 and returns expTable[4]=3.
    return expTable1[((logTable1[a] + logTable1[b]) % (size - 1))];
  }

  public int getSize() {
    return size;
  }

  public int getGeneratorBase() {
    return generatorBase;
  }

  public String toString() {
    return "" + Integer.toHexString(primitive) + "" + size + "";
  }
}
