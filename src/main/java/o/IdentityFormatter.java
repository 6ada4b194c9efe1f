/*
 * Builds a short identity string for an object. appendIdentity writes the class name, a '{' and
 * the hexadecimal identity hash. For null it writes the leading characters of a string that
 * decodeChars restores with PairCipher. The static fields position and counter are rewritten from
 * each other modulo 128 on every call and are shared by both methods.
 */
package o;

import android.widget.ExpandableListView;

import support.PairCipher;

public class IdentityFormatter {
    /**
     * The four keys reach PairCipher.decrypt in the order C, D, B, A.
     */
    private static char keyA = 14497;
    private static int position;
    private static char keyB = 45861;
    private static char keyC = 60094;
    private static char keyD = 35924;
    private static int counter = 1;

    // Appends the class name and identity hash of obj, or an encoded marker when obj is null.
    public static void appendIdentity(Object obj, StringBuilder sb) {
        int i = position + 17;
        counter = i % 128;
        nonNull: {
            if (i % 2 == 0) {
                try {
                    int i3 = 11 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (obj != null) {
                    break nonNull;
                }
            } else if (obj != null) {
                break nonNull;
            }
            i = counter + 61;
            position = i % 128;
            int n = i % 2;
            char[] encoded = {'\u1868', '\u90cc', '\ud483', '\uc483'};
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The kept length is 3 minus the sign (-1, 0 or 1) of the packed position for child 0
            // of group 0.
            sb.append(decodeChars(encoded,
                    3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern());
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full name is trimmed instead; 46 is
        // the code for '.'. For example, "a.b.Outer$1" gives index 3, and trimming leaves
        // "Outer$1". A name with no dot, or only a leading one, is kept whole.
        if (simpleName == null || simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                lastIndexOf++;
                simpleName = simpleName.substring(lastIndexOf);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    // Decodes the characters pairwise and returns the first n of them.
    private static String decodeChars(char[] charArray, int n) {
        try {
            int i = counter + 33;
            position = i % 128;
            int n1 = i % 2;
            char[] cArray = new char[charArray.length];
            char[] cArray2 = new char[2];
            int n2 = 0;
            // Characters are decoded two at a time, so the array must have even length or
            // charArray[next] throws.
            while (n2 < charArray.length) {
                i = position + 91;
                counter = i % 128;
                int n3 = i % 2;
                cArray2[0] = charArray[n2];
                int next = n2 + 1;
                cArray2[1] = charArray[next];
                PairCipher.decrypt(cArray2, keyC, keyD, keyB, keyA);
                cArray[n2] = cArray2[0];
                cArray[next] = cArray2[1];
                n2 += 2;
                i = counter + 57;
                position = i % 128;
                int n4 = i % 2;
            }
            // n must lie between 0 and the array length, or the String constructor throws.
            return new String(cArray, 0, n);
        } catch (Throwable t) {
            throw t;
        }
    }
}
