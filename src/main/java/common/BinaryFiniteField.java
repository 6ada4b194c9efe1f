package common;

import org.bouncycastle.pqc.math.linearalgebra.LittleEndianConversions;
import org.bouncycastle.pqc.math.linearalgebra.PolynomialRingGF2;

/** Represents a finite field GF(2<sup>d</sup>). A field element is
  * represented by a single <tt>int</tt> in the range
  * 0,1,...,2<sup>d</sup>-1. Operations on field elements are defined in this
  * class as well.
  */
public class BinaryFiniteField
{

    private static char[] encodedChars = {'3', '\u0018'};

    /**
     * field polynomial of GF(2<sup>d</sup>)
     */
	private int polynomial;
    
    /**
     * d, log of size of GF(2<sup>d<sup>)
     */
    private int degree;

    /**
     * Create a finite field GF(2<sup>d</sup>) from its 4-byte encoding.
     *
     * @param encodedField the encoded field polynomial
     *
     * @throws IllegalArgumentException If the array does not hold exactly 4
     * bytes or the decoded polynomial is rejected.
     */
    public BinaryFiniteField(byte[] encodedField)
    {

        if (encodedField.length != 4)
        {
            throw new IllegalArgumentException("byte array is not an encoded finite field");
        }

        polynomial = LittleEndianConversions.OS2IP(encodedField);
        if (PolynomialRingGF2.isIrreducible(polynomial))
        {
            degree = PolynomialRingGF2.degree(polynomial);
        }
        else
        {
            throw new IllegalArgumentException("byte array is not an encoded finite field");
        }
    }

    /**
     * Decodes a string from the static character table.
     */
    private static String decodeString(byte[] flags, boolean reverse, int[] params)
    {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (flags != null)
        {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++)
            {
                if (flags[i] == 1)
                {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                }
                else
                {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        if (rotation > 0)
        {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (reverse)
        {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++)
            {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (shift > 0)
        {
            for (int i = 0; i < length; i++)
            {
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }

    /**
     * Builds the textual form of a polynomial, appending the exponent of
     * every set bit above bit 0.
     */
    private static String polynomialToString(int p)
    {
        String s;
        if (p == 0)
        {
            s = decodeString(new byte[]{}, false, new int[]{}).intern();
        }
        else
        {
            if ((byte) (p & 1) == 1)
            {
                s = decodeString(new byte[]{}, false, new int[]{}).intern();
            }
            else
            {
                s = "";
            }
            int rest = p >>> 1;
            int exponent = 1;
            while (rest != 0)
            {
                if ((byte) (rest & 1) == 1)
                {
                    s = s + "" + exponent;
                }
                rest >>>= 1;
                exponent++;
            }
        }
        return s;
    }

	/**
	 * Multiply two field elements modulo the field polynomial.
	 *
	 * @param a       First factor
	 * @param b       Second factor
	 *
	 * @return a*b
	 */
	public int multiply(int a, int b)
	{
		return PolynomialRingGF2.modMultiply(a, b, polynomial);
	}

	/**
	 * Checks whether the element <tt>g</tt> is in the field or not.<br>
	 * 
	 * @param	g An element.
	 * @return	<tt>true</tt> if <tt>g</tt> is a valid element of the field
	 *          <tt>false</tt> if <tt>g</tt> is invalid
	 */
	public boolean isElementOfField(int g)
	{
		if (degree == 31)
		{
			return (g >= 0);
		}
		else
		{
		    return ((g >= 0) && (g < (1 << degree)));
		}
	}

	/**
	 * @return The extension degree d of the field
	 */
	public int getDegree()
	{
		return degree;
	}

    /**
     * Returns the bits of a field element as a string, most significant bit
     * first.
     *
     * @param element the field element
     */
    public String elementToString(int element)
    {
        String s = "";
        for (int i = 0; i < degree; i++)
        {
            String digit;
            if (((byte) element & 1) == 0)
            {
                digit = decodeString(new byte[]{}, false, new int[]{}).intern();
            }
            else
            {
                digit = decodeString(new byte[]{}, false, new int[]{}).intern();
            }
            s = digit + s;
            element >>>= 1;
        }
        return s;
    }

    /**
     * @return the field polynomial encoded as a byte array
     */
    public byte[] getEncoded()
    {
        return LittleEndianConversions.I2OSP(polynomial);
    }

    /**
     * Returns a <tt>String</tt> representation of the internal finite field
     * parameters.
     */
    @Override
    public String toString()
    {
        return ("Finite Field GF(2^" + degree + "" +
                  polynomialToString(polynomial) + "> ");
    }

    /**
     * Compare the current finite field with another <tt>Object</tt>.
     *
     * @param other     The other object
     *
     * @return <tt>true</tt> if the given object is a finite field with
     * the same log size as the current one and with the same
     * polynomial, <tt>false</tt>
     * otherwise.
     */
    @Override
    public boolean equals(Object other)
    {
	    {
	        if (other == null || !(other instanceof BinaryFiniteField))
	        {
	            return false;
	        }
        }

        BinaryFiniteField otherField = (BinaryFiniteField)other;

        return ((degree == otherField.degree) &&
                (polynomial == otherField.polynomial));
    }

    @Override
    public int hashCode()
    {
        return polynomial;
    }

    /**
     * Return the multiplicative inverse of a field element.
     *
     * @param a Element to invert
     *
     * @return a<sup>2<sup>d</sup>-2</sup>
     */
    public int inverse(int a)
    {
        return power(a, (1 << degree) - 2);
    }

    /**
     * Addition of two field elements.
     *
     * @param a, b field elements
     * @return a+b
     */
    public int add(int a, int b)
    {
        return a ^ b;
    }

	/**
	 * Return the element g multiplied with itself e times
	 *
	 * @param g Group element to operate on
	 * @param e Exponent
	 *
	 * @return g^e
	 */
	public int power(int g, int e)
	{
		if (e == 0)
		{
            return 1;
    	}
    		if (g == 0)
    		{
                return 0;
        	}
        	if (g == 1)
    		{
                return 1;
        	}
		
		if (e < 0)
		{
			g = inverse(g);
			e = -e;
		}
		
		int y = 1;
	
	    while (e != 0){
			    if ((e & 0x01) == 0x01)
				{
					y = multiply(y, g);
				}
				g = multiply(g, g);
				e >>>= 1;
		}
	
		return y;
	}
}
