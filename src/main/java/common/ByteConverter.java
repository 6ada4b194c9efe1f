/*
 * Converts big integers to fixed-length byte arrays and finds how many bytes an elliptic curve's
 * field elements need, so values can be written at the curve's element size.
 */
package common;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECCurve;

public class ByteConverter {

    public byte[] toBytes(BigInteger param, int byteLength) {
        byte[] original = param.toByteArray();
        // A longer array keeps only its low-order bytes: a 33-byte array with a leading sign byte,
        // cut to length 32, drops that first byte.
        if (byteLength < original.length) {
            byte[] tmp = new byte[byteLength];
            System.arraycopy(original, original.length - byteLength, tmp, 0, byteLength);
            return tmp;
        } else if (byteLength > original.length) {
            byte[] tmp = new byte[byteLength];
            // A shorter array is right-aligned, so the new leading bytes stay zero.
            System.arraycopy(original, 0, tmp, byteLength - original.length, original.length);
            return tmp;
        }
        return original;
    }

    public int byteLength(ECCurve p) {
        // Rounds the field's bit size up to whole bytes: 521 bits gives 528 / 8 = 66.
        return (p.getFieldSize() + 7) / 8;
    }

}
