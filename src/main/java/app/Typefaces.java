/*
 * Loads font files from the app's assets and keeps each resulting Typeface in a static map keyed
 * by the requested name, so a name that has loaded is not read from assets again. The asset path
 * comes from a format pattern that decode builds from a fixed byte table, with the name
 * substituted in. initKeys fills that table and has to run before any decode call, which the
 * static block ensures.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.view.ViewConfiguration;

import java.util.HashMap;

public final class Typefaces {
    // Caches typefaces loaded from assets by name.
    public static final class FontCache {
        private static final HashMap<String, Typeface> cache;
        private static int counter;
        private static int phase = 1;
        private static int indexOffset;
        private static int charOffset;
        private static byte[] keyBytes;
        private static int lengthOffset;
        private static short[] keyShorts;

        static {
            initKeys();
            cache = new HashMap<>();
            int i = phase + 27;
            counter = i % 128;
            if (i % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }

        public static Typeface getTypeface(Context context, String str) {
            HashMap<String, Typeface> hashMap = cache;
            // Holding the map's lock across the check, the load and the put keeps two threads from
            // loading the same name twice, at the cost of serializing every lookup.
            synchronized (hashMap) {
                if (!hashMap.containsKey(str)) {
                    AssetManager assets = context.getAssets();
                    Object[] objArr = {str};
                    float length = PointF.length(0.0F, 0.0F);
                    int i = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 995735955;
                    int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 21;
                    short s = (short) ((android.os.Process.myTid() >> 22) + 112);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                    // If createFromAsset throws, nothing is stored and the next call retries the
                    // load.
                    hashMap.put(str, Typeface.createFromAsset(assets, String.format(decode(i, i2, s,
                            (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 1026703511).intern(), objArr)));
                }
            }
            return hashMap.get(str);
        }

        // Decodes an obfuscated string from the key tables.
        private static String decode(int i, int i2, short s, byte b, int i3) {
            StringBuilder sb = new StringBuilder();
            // The length is i2 plus lengthOffset unless that sum is -1. In that case it is read
            // from the active table at indexOffset plus i, and the starting index moves one step
            // further.
            int i4 = i2 + lengthOffset;
            boolean z = i4 == -1;
            if (z) {
                int i5 = phase + 33;
                counter = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 8 / 0;
                }
                if (keyBytes != null) {
                    i4 = (byte) (keyBytes[indexOffset + i] + lengthOffset);
                } else {
                    i4 = (short) (keyShorts[indexOffset + i] + lengthOffset);
                }
            }
            if (i4 > 0) {
                int i5 = i + i4 - 2 + indexOffset + (z ? 1 : 0);
                char c = (char) (i3 + charOffset);
                sb.append(c);
                for (int i6 = 1; i6 < i4; i6++) {
                    int i7 = phase + 121;
                    counter = i7 % 128;
                    int i8 = i7 % 2;
                    short s2;
                    if (keyBytes != null) {
                        s2 = (byte) (keyBytes[i5] + s);
                    } else {
                        s2 = (short) (keyShorts[i5] + s);
                    }
                    // Each character is the previous one plus the table entry shifted by s and
                    // XORed with b; the index steps backwards from the entry computed above.
                    c += s2 ^ b;
                    i5--;
                    sb.append(c);
                }
            }
            return sb.toString();
        }

        /**
         * Only keyBytes is assigned, so decode takes the byte-table branches and keyShorts stays
         * null.
         */
        static void initKeys() {
            charOffset = -1026703410;
            lengthOffset = 33;
            keyBytes = new byte[]{-126, -112, -42, 75, -34, -122, 76, -113, -106, -113, -103, 0};
            indexOffset = 995735955;
        }
    }
}
