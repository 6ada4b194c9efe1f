/*
 * URL-encodes a string as UTF-8 and then rewrites some escape sequences, while decode only
 * URL-decodes its input. Some replacement targets are built at runtime by decrypt from masked char
 * arrays. The static seed and counter fields are shared by all three methods, updated on entry and
 * exit of each, and their parity picks which branch runs. Because of this shared state, each
 * call's path depends on the calls made before it.
 */
package o;

import android.graphics.PointF;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class CollectorID {

    private static int seed = 0;
    private static int counter = 1;
    private static long key = -3814073575857799649L;

    public static String encode(String name) {
        // Both fields stay within 0..127 after each update, because every new value is taken
        // modulo 128.
        int seedMod = seed + 109;
        counter = seedMod % 128;
        int parity = seedMod % 2;

        String result;
        try {
            // URLEncoder turns spaces into '+' and escapes characters such as '!' and '\'', which
            // the following replacements adjust.
            result = URLEncoder.encode(name, "UTF-8");
            char[] _atemp = new char[5];
            _atemp[0] = '\ufb91';
            _atemp[1] = '\u5246';
            _atemp[2] = '\uc408';
            _atemp[3] = '\uf91b';
            _atemp[4] = '\ufbba';
            // The search text is produced by decrypt, with the second argument derived from the
            // process id shifted right by 22, plus one.
            result = result.replace(decrypt(_atemp, (android.os.Process.myPid() >> 22) + 1).intern(), "%20");
            result = result.replace("%21", "!");
            result = result.replace("%27", "'");
            // PointF.length(0, 0) is 0, so the ternary gives 0 and decrypt receives 1 - 0 = 1.
            float length = PointF.length(0.0F, 0.0F);
            result = result.replace("%28", decrypt(new char[0], 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());

            char[] lGotReturn = {};
            // A child position packs the child type into the sign bit, so this value is negative,
            // i becomes -1, and decrypt receives 0 - (-1) = 1.
            long getPos = ExpandableListView.getPackedPositionForChild(0, 0);
            int i = getPos < 0L ? -1 : getPos != 0L ? 1 : 0;
            result = result.replace("%29", decrypt(lGotReturn, 0 - i).intern());
            result = result.replace("", "~");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        int counterMod = counter + 47;
        seed = counterMod % 128;
        if (counterMod % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return result;
    }

    public static String decode(String name) {
        int seedMod = seed + 73;
        counter = seedMod % 128;
        int i = seedMod % 2;
        String string;

        try {
            string = URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        if (i == 0) {
            ((CollectorID) null).superHashCode();
        }

        int counterMod = counter + 109;
        seed = counterMod % 128;
        if (counterMod % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return string;
    }

    // Unmasks the characters after the first four, which are left out of the result.
    private static String decrypt(char[] b, int i) {
        char[] c = CharCipher.decode(key, b, i);

        // The scan starts at index 4 because the first four characters serve only as mask input.
        int i1 = 4;
        while (i1 < c.length) {
            int c1Len = seed + 25;
            counter = c1Len % 128;

            // seed does not change inside the loop, so every iteration takes the same branch: one
            // step of 50 when even, or one character at a time when odd.
            if (c1Len % 2 == 0) {
                c[i1] = (char) (c[i1] ^ c[i1 >> 5] | i1 * 2 % key);
                i1 = i1 + 50;
            } else {
                c[i1] = (char) (c[i1] ^ c[i1 % 4] ^ (i1 - 4) * key);
                i1++;
            }
        }

        // This needs at least four characters from CharCipher.decode, because a shorter array
        // makes the length negative and the String constructor throws.
        String _temp2 = new String(c, 4, c.length - 4);

        int seedMod = seed + 43;
        counter = seedMod % 128;

        if (seedMod % 2 == 0) {
            int x = 5 / 0;
        }

        return _temp2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
