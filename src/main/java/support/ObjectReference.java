/*
 * Holds a reference to another BaseObject together with an object number and a generation. Both
 * numbers start at zero and are set separately from the target. toString joins the two numbers
 * around a string built at run time by decodeChars.
 */
package support;

import java.io.IOException;

public class ObjectReference extends BaseObject {

    private BaseObject target;

    private long objectNumber;

    private int generation;

    public ObjectReference(BaseObject target) throws IOException {
        setTarget(target);
    }

    public BaseObject getTarget() {
        return target;
    }

    /**
     * Final, so the constructor's call cannot reach a subclass override on a half-built object. It
     * only stores the reference, even though it declares IOException.
     */
    public final void setTarget(BaseObject target) throws IOException {
        this.target = target;
    }

    @Override
    public String toString() {
        return "COSObject{" + Long.toString(objectNumber) + decodeChars(new char[]{}, 1).intern() + Integer.toString(generation) + "}";
    }

    public long getObjectNumber() {
        return objectNumber;
    }

    public void setObjectNumber(long objectNumber) {
        this.objectNumber = objectNumber;
    }

    public int getGeneration() {
        return generation;
    }

    public void setGeneration(int generation) {
        this.generation = generation;
    }

    private static final long key = -510139680492104055L;

    // Decodes an obfuscated string; the first four chars of the buffer are the key material.
    private static String decodeChars(char[] seed, int attempt) {

        char result[] = StringKeys.buildKeyChars(key, seed, attempt);

        for (int i = 4; i < result.length; i++) {
            // Each char after the first four is XORed with one of those four, cycling by index,
            // and with the key times its offset; the cast keeps the low 16 bits.
            result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * key);
        }

        // The first four chars are skipped because they only feed the XOR.
        return new String(result, 4, result.length - 4);
    }

}
