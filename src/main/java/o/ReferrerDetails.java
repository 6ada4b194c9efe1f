/*
 * Loads typefaces from the app's assets by name and keeps each in a shared cache, so later
 * requests for a cached name return the same object. The asset path comes from decoding a text
 * held in encodedChars with decodeKey, then formatting it with the requested name as its only
 * argument. initEncodedData must run before any decode, and the static initializer calls it before
 * creating the cache. decode also rewrites the static counters flowState and flowCounter as it
 * runs.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import androidx.collection.SimpleArrayMap;

public class ReferrerDetails {
    private static int flowCounter;
    private static long decodeKey;
    private static char[] encodedChars;
    private static final SimpleArrayMap<String, Typeface> cache;
    private static int flowState;

    static {
        flowState = 1;
        // The table and key are filled before the cache is created; an exception is rethrown, so
        // class loading fails instead of leaving cache unset.
        try {
            initEncodedData();
            cache = new SimpleArrayMap<>();
        } catch (Exception e1) {
            throw e1;
        }
        int next = flowCounter + 1;
        flowState = next % 128;
        int parity = next % 2;
    }

    // Decodes a text stored in encodedChars
    private static String decode(char mask, int length, int offset) {
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? 91 : 83) == 91) {
            int step = flowState + 41;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 89 : 87) != 89) {
                // Each output char is the stored char at offset plus index, XORed with index times
                // decodeKey and with mask, then cut to 16 bits, so equal mask, length and offset
                // always give the same text.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
                continue;
            }
            chars[index] = (char) (int) (encodedChars[offset >> index] ^ index * decodeKey | mask);
            index += 87;
        }
        String str = new String(chars);
        int next = flowCounter + 29;
        flowState = next % 128;
        int parity = next % 2;
        return str;
    }

    public static Typeface loadTypeface(Context context, String str) {
        Typeface typeface;
        SimpleArrayMap<String, Typeface> typefaceCache = cache;
        // Holding the map's lock makes check, load and put one step, so two threads asking for a
        // new name create it once; while one name loads, every other lookup waits.
        synchronized (typefaceCache) {
            if (typefaceCache.containsKey(str)) {
                typeface = typefaceCache.get(str);
            } else {
                AssetManager assets = context.getAssets();
                Object[] formatArgs = new Object[1];
                formatArgs[0] = str;
                // The asset path format is stored encoded
                char mask = (char) TextUtils.indexOf("", "", 0, 0);
                int length = MotionEvent.axisFromString("") + 13;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                typeface = Typeface.createFromAsset(assets, String.format(decode(mask, length,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1).intern(), formatArgs));
                // If createFromAsset throws, this put is never reached, so nothing is cached for
                // that name and the next call tries again.
                typefaceCache.put(str, typeface);
            }
        }
        return typeface;
    }

    /**
     * Called from the static initializer; decode reads both fields, so it must not run before
     * this.
     */
    static void initEncodedData() {
        encodedChars = new char[]{'f', '\u6a55', '\ud41a', '\u3eda', '\ua89b', '\u130d', '\u7d79', '\ue7e5', '\u51fe',
                '\ubc7e', '\u2630', '\u9018'};
        decodeKey = 3182558451143240250L;
    }
}
