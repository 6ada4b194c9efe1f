/*
 * A 3x3 float matrix kept in a nine-element array. The no-argument constructor starts from the
 * identity. The six-argument one fills indices 0, 1, 3, 4, 6 and 7, sets index 8 to 1 and leaves 2
 * and 5 at zero. copy and clone produce a new instance holding the same nine values. toString
 * prints the six settable entries joined by a separator that the private decrypt routine builds
 * from a key stream and the static key fields. Several of the methods also update two static
 * counters modulo 128.
 */
package o;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import support.KeyStream;

public final class Matrix3 implements Cloneable {
    private static int keyInt = 0;
    static final float[] IDENTITY;
    private static long keyLong = 0;
    private static char keyChar = '\ud461';
    private static int slotB = 0;
    private static int slotA = 1;
    private final float[] values;

    /**
     * Resets the static key fields that decrypt XORs into every output char; the static
     * initializer calls this first.
     */
    static void init() {
        keyInt = 0;
        keyLong = 0;
        keyChar = '\ud461';
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        slotA = (slotB + 55) % 128;
        Cloneable cloneable = copy();
        slotA = (slotB + 105) % 128;
        return cloneable;
    }

    static {
        init();
        IDENTITY = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};
        // slotA starts at 1 from its declaration, so i is 68, which is even, and the branch is not
        // taken.
        int i = slotA + 67;
        slotB = i % 128;
        if ((i % 2 != 0 ? 'T' : 'G') == 'T') {
            // deliberately dereferences null
            ((Matrix3) null).hashCode();
        }
    }

    public Matrix3() {
        // Each instance gets its own array, filled from the shared and mutable IDENTITY array.
        this.values = new float[IDENTITY.length];
        System.arraycopy(IDENTITY, 0, this.values, 0, IDENTITY.length);
    }

    public Matrix3(float m00, float m01, float m10, float m11, float m20, float m21) {
        this.values = new float[IDENTITY.length];
        float[] fArr = this.values;
        fArr[0] = m00;
        fArr[1] = m01;
        fArr[3] = m10;
        fArr[4] = m11;
        fArr[6] = m20;
        fArr[7] = m21;
        fArr[8] = 1.0f;
    }

    public Matrix3 copy() {
        Matrix3 matrix = new Matrix3();
        // All nine values overwrite the identity values that the new instance starts with.
        System.arraycopy(this.values, 0, matrix.values, 0, 9);
        slotA = (slotB + 7) % 128;
        return matrix;
    }

    @Override
    public String toString() {
        String separator = decrypt(new char[]{}, new char[]{}, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 63226), -1421234101 - KeyEvent.keyCodeFromString(""), new char[]{}).intern();
        // Only indices 0, 1, 3, 4, 6 and 7 are printed, in that order and in brackets, with the
        // separator after each entry except the last.
        String stringBuffer = new StringBuffer().append("[").append(this.values[0] + separator).append(this.values[1] + separator).append(this.values[3] + separator).append(this.values[4] + separator).append(this.values[6] + separator).append(this.values[7] + "]").toString();
        slotB = (slotA + 85) % 128;
        return stringBuffer;
    }

    /**
     * decrypt works on clones of key and state, so the caller's arrays are left unchanged. It
     * masks the first key char and offsets the third state char. Then, for each position i, it
     * advances the key stream through KeyStream.advance and XORs data[i] with key char (i+3)%4 and
     * the three static key fields. The result is as long as data.
     */
    private static String decrypt(char[] data, char[] key, char keyMask, int stateOffset, char[] state) {
        slotA = (slotB + 69) % 128;
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] = (char) (keyCopy[0] ^ keyMask);
        stateCopy[2] = (char) (stateCopy[2] + stateOffset);
        char[] result = new char[data.length];
        slotB = (slotA + 69) % 128;
        int i = 0;
        while (i < data.length) {
            slotA = (slotB + 117) % 128;
            KeyStream.advance(keyCopy, stateCopy, i);
            result[i] = (char) (int) (data[i] ^ keyCopy[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            i++;
            slotA = (slotB + 55) % 128;
        }
        return new String(result);
    }
}
