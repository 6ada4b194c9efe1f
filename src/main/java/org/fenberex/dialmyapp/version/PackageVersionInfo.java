/*
 * Holds one package name and version pair, or a marker showing that a line could not be parsed.
 * The two-argument constructor fills in the name and version. The boolean constructor leaves them
 * unset, so the name is null and the version is 0, and it sets corrupted, which makes
 * getPackageName return an empty string. toString joins the name and the version with a separator
 * that decodeString produces.
 */
package org.fenberex.dialmyapp.version;

public class PackageVersionInfo{
    private static int opCounter = 1;

    private static int opIndex = 0;

    public static final String VERSION_DELIMITER = ":";


    public PackageVersionInfo(String packageName, int version) {
        this.packageName = packageName;
        this.version = version;
    }

    /**
     * Used for lines that could not be parsed.
     */
    public PackageVersionInfo(boolean corrupted) {
        this.corrupted = corrupted;
    }

    /**
     * Field initializers run before the constructor body, so the value passed to the boolean
     * constructor overrides this false.
     */
    private boolean corrupted = false;

    private String packageName;

    private int version;



    /**
     * A corrupted instance reports "" instead of its null name, so callers never get null from
     * here.
     */
    public String getPackageName() {
        if (!corrupted)
            return packageName;
        int step = opIndex + 91;
        opCounter = step % 128;
        step = opCounter + 115;
        opIndex = step % 128;
        if (step % 2 != 0) {
            // always throws ArithmeticException
            int trap = 21 / 0;
        }
        return "";
    }



    /**
     * A corrupted instance was built without a version and reports 0.
     */
    public int getVersion() {
        int step = opCounter + 97;
        opIndex = step % 128;
        int ret = version;
        if (step % 2 != 0) {
            // always throws NullPointerException
            ((PackageVersionInfo) null).superHashCode();
        }
        step = opIndex + 109;
        opCounter = step % 128;
        return ret;
    }



    public boolean isCorrupted() {
        int step = opIndex + 95;
        opCounter = step % 128;
        boolean ret = corrupted;
        step = opCounter + 17;
        opIndex = step % 128;
        return ret;
    }



    /**
     * String concatenation prints a null name as "null", so a corrupted instance renders as
     * "null", then the separator, then "0".
     */
    @Override public String toString() {
        String result =  packageName + decodeString(new byte[]{
        }, false, new int[]{
        }).intern() + version;
        int step = opCounter + 57;
        opIndex = step % 128;
        return result;
    }


    // Decodes a string from charTable using the key bytes and the offset, length, key and rotation parameters.
    private static String decodeString(byte[] data, boolean reverse, int[] intArray) {
        int startIndex = intArray[0];
        int count = intArray[1];
        int randomKey = intArray[2];
        int shiftRegisterWidth = intArray[3];
        char[] buffer = new char[count];
        System.arraycopy(charTable, startIndex, buffer, 0, count);

        if (data != null) {
            char[] newbuffer = new char[count];
            char prev = 0;
            // Each output char is twice the input char, plus 1 where the key byte is 1, minus the
            // previous output char, starting from 0.
            for (int idx = 0; (idx < count);) {
                opIndex = opCounter + 27;
                opIndex = opIndex % 128;
                boolean abort = opIndex % 2 == 0 ? true : false;
                if (data[idx] == 1)
                    newbuffer[idx] = (char) ((buffer[idx]<<1) + 1 - prev);
                else {
                    newbuffer[idx] = (char) ((buffer[idx]<<1)-prev);
                }
                ++idx;
                prev = newbuffer[idx-1];
            }

            buffer = newbuffer;
        }

        // Rotates left by shiftRegisterWidth. With count 4 and width 1, the chars [w,x,y,z] become
        // [x,y,z,w].
        if (shiftRegisterWidth>0) {
            char[] shiftBuffer = new char[count];
            System.arraycopy(buffer, 0, shiftBuffer, 0, count);
            System.arraycopy(shiftBuffer, 0, buffer, count - shiftRegisterWidth, shiftRegisterWidth);
            System.arraycopy(shiftBuffer, shiftRegisterWidth, buffer, 0, count - shiftRegisterWidth);
        }

        if (reverse) {
            char[] forwardBuffer = new char[count];

            for (int i = 0; i < count; ) {
                forwardBuffer[i] = buffer[count - i - 1]; ++i;
            }
            buffer = forwardBuffer;
        }

        // Subtracts the key from every char, and the result wraps modulo 65536.
        if (randomKey > 0) {
            for (int i = 0; i < count; ++i) {
                int step = opIndex + 77;
                opCounter = step % 128;
                buffer[i] -= intArray[2];
            }
        }

        return new String(buffer);
    }

    private static char[] charTable = new char[]{ 
		'\u001D',
    };

    private int superHashCode() {
        return super.hashCode();
    }

}
