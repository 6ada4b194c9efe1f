/*
 * Applies custom fonts from the app's assets to TextView and Button widgets, either from an
 * explicit path or from a string read from layout attributes. Each route ends in loadTypeface,
 * which keeps a static map from path to Typeface and guards it with a lock on that map, so each
 * asset is loaded once per class load. Every method marks indices of a shared flag array, which
 * getMarks obtains once from CoverageProbes. The static initializer sets the key array before
 * getMarks runs, because decodeString clones that array while building the name for the probe
 * request.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import support.CoverageProbes;

public final class PaymentManualCompanyRequest {
    /**
     * stateIndex and stateCounter are both advanced and reduced mod 128, staying within 0..127;
     * their parity only chooses between branches with equal effect.
     */
    private static int stateIndex;

    /**
     * Cloned by decodeString on each call, so it must be assigned before the first getMarks call.
     */
    private static int[] keyArray;
    private static transient boolean[] marksCache;
    /**
     * Keyed by asset path; a null value means loading that path failed, and it is kept so the
     * failure is not retried.
     */
    private static final Map<String, Typeface> typefaceCache;
    private static int stateCounter = 1;

    static {
        // initKeys must come first: getMarks calls decodeString, which clones keyArray.
        initKeys();
        boolean[] marks = getMarks();
        typefaceCache = new HashMap<>();
        marks[33] = true;
        int next = stateCounter + 7;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 94 : 1) != 94) {
            try {
                ((PaymentManualCompanyRequest) null).hashCode();
            } catch (Throwable caught) {
                throw caught;
            }
        }
    }

    // Loads a typeface from the assets once and caches it; failures are cached as null.
    public static Typeface loadTypeface(AssetManager manager, String path) {
        try {
            boolean[] marks = getMarks();
            Map<String, Typeface> map = typefaceCache;
            Throwable failure;
            failed: {
                missing: {
                    Typeface typeface;
                    created: {
                        Typeface cachedTypeface;
                        // The containsKey check and the put that follows run under one lock on the
                        // map, so two threads cannot both load the same path.
                        synchronized (map) {
                            try {
                                try {
                                    marks[2] = true;
                                    // containsKey, rather than a null check on get, is used so
                                    // that a cached failure (a null value) counts as already
                                    // present.
                                    if (!map.containsKey(path)) {
                                        marks[4] = true;
                                        typeface = Typeface.createFromAsset(manager, path);
                                        marks[5] = true;
                                        map.put(path, typeface);
                                        break created;
                                    }
                                    marks[3] = true;
                                } catch (Exception caught) {
                                    marks[8] = true;
                                    // Any exception from Typeface.createFromAsset stores null for
                                    // the path, and null is returned now and on every later call.
                                    typefaceCache.put(path, null);
                                    break missing;
                                }
                                marks[7] = true;
                                // A hit returns the cached Typeface, or the cached null, without
                                // touching the assets.
                                cachedTypeface = map.get(path);
                            } catch (Throwable caught) {
                                failure = caught;
                                while (true) {
                                    try {
                                        break failed;
                                    } catch (Throwable caught2) {
                                        failure = caught2;
                                    }
                                }
                            }
                        }
                        marks[10] = true;
                        return cachedTypeface;
                    }
                    marks[6] = true;
                    return typeface;
                }
                marks[9] = true;
                return null;
            }
            marks[11] = true;
            // Non-Exception throwables raised under the lock are passed on unchanged through
            // rethrow.
            throw failure;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * A null view, or a path that TextUtils.isEmpty reports as null or empty, returns without
     * changing anything.
     */
    public static void setFont(TextView view, String path) {
        boolean[] marks = getMarks();
        if ((view == null ? 0 : 1) != 1) {
            marks[12] = true;
        } else {
            if ((TextUtils.isEmpty(path) ? 0 : 1) == 1) {
                Typeface typeface;
                try {
                    typeface = loadTypeface(view.getContext().getAssets(), path);
                } catch (Exception caught) {
                    throw caught;
                }
                // When the font cannot be loaded, the view keeps the typeface it already had.
                if (typeface == null) {
                    int flag;
                    try {
                        int next = stateCounter + 109;
                        stateIndex = next % 128;
                        flag = next % 2 != 0 ? 1 : 0;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    if (flag != 1) {
                        marks[15] = true;
                        return;
                    }
                    marks[14] = false;
                    return;
                }
                view.setTypeface(typeface);
                marks[16] = true;
                return;
            }
            int next = stateIndex + 1;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                marks[36] = true;
            } else {
                marks[13] = true;
            }
            int next2 = stateCounter + 67;
            stateIndex = next2 % 128;
            int parity = next2 % 2;
        }
        marks[14] = true;
    }

    /**
     * A null AttributeSet returns before the view is touched. Otherwise the typeface path comes
     * from the TorteTixTextView styleable.
     */
    public static void applyFontAttr(AttributeSet set, TextView view) {
        try {
            int next = stateCounter + 1;
            stateIndex = next % 128;
            int parity = next % 2;
            int zero = 0;
            boolean[] marks;
            hasAttrs: {
                if (parity != 0) {
                    marks = getMarks();
                    int check;
                    try {
                        int length = ((Object[]) null).length;
                        check = set != null ? 1 : zero;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                    if (check != 0) {
                        break hasAttrs;
                    }
                } else {
                    marks = getMarks();
                    if ((set != null ? 1 : zero) == 1) {
                        break hasAttrs;
                    }
                }
                marks[17] = true;
                int next2 = stateCounter + 109;
                stateIndex = next2 % 128;
                int parity2 = next2 % 2;
                return;
            }
            Context context = view.getContext();
            int[] attrs = R.styleable.TorteTixTextView;
            marks[18] = true;
            // Attributes are resolved against the view's own context, so theme values apply.
            TypedArray array = context.obtainStyledAttributes(set, attrs);
            marks[19] = true;
            // The attribute may be absent, and then fontPath is null; that null is still passed to
            // loadTypeface as a cache key.
            String fontPath = array.getString(R.styleable.TorteTixTextView_instant_payment_core_typeface);
            marks[20] = true;
            Typeface typeface = loadTypeface(view.getContext().getAssets(), fontPath);
            Exception failure;
            // A typeface is set only when loading succeeded; otherwise the view's current font
            // stays.
            if (typeface != null) {
                marks[22] = true;
                try {
                    view.setTypeface(typeface);
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                marks[23] = true;
            } else {
                int flag;
                try {
                    int next3 = stateCounter + 85;
                    stateIndex = next3 % 128;
                    flag = next3 % 2;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
                if (flag != 0) {
                    marks[79] = true;
                } else {
                    marks[21] = true;
                }
            }
            try {
                // The TypedArray is recycled only after the string has been read from it, because
                // a recycled array must not be read again.
                array.recycle();
                marks[24] = true;
                return;
            } catch (Exception caught) {
                throw caught;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Works like applyFontAttr but for a Button, reading from the TorteTixButtonView styleable.
     */
    public static void applyButtonFont(AttributeSet set, Button button) {
        boolean[] marks;
        int check;
        try {
            marks = getMarks();
            check = set == null ? 65 : 45;
        } catch (Exception caught) {
            throw caught;
        }
        if (check != 45) {
            int next = stateIndex + 117;
            stateCounter = next % 128;
            int parity = next % 2;
            marks[25] = true;
            int next2 = stateIndex + 15;
            stateCounter = next2 % 128;
            int parity2 = next2 % 2;
            return;
        }
        Context context = button.getContext();
        int[] attrs = R.styleable.TorteTixButtonView;
        marks[26] = true;
        TypedArray array = context.obtainStyledAttributes(set, attrs);
        // The string at this index is used as the asset path for the typeface.
        int key = R.styleable.TorteTixButtonView_instant_payment_core_titleText;
        marks[27] = true;
        String fontPath = array.getString(key);
        marks[28] = true;
        Typeface typeface = loadTypeface(button.getContext().getAssets(), fontPath);
        // A null typeface leaves the button's font as it is; either way the TypedArray is then
        // recycled.
        if ((typeface == null ? 43 : 46) != 43) {
            marks[30] = true;
            button.setTypeface(typeface);
            marks[31] = true;
        } else {
            marks[29] = true;
        }
        try {
            array.recycle();
        } catch (Exception caught) {
            throw caught;
        }
        marks[32] = true;
    }

    // Deciphers pairs of packed ints into chars, four at a time, using a copy of the key.
    private static String decodeString(int[] encoded, int length) {
        // stateIndex is read into a local before the mod-128 update; the parity of the sum selects
        // which buffers are set up.
        int current;
        try {
            current = stateIndex;
        } catch (Exception caught) {
            throw caught;
        }
        int next = current + 119;
        stateCounter = next % 128;
        char[] block;
        char[] output;
        int[] key;
        int k;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            // Each pair of ints yields four chars, so the output array holds twice as many chars
            // as encoded has ints.
            block = new char[4];
            output = new char[encoded.length << 1];
            // Working on a clone keeps keyArray itself apart from whatever the cipher does with
            // key.
            key = (int[]) keyArray.clone();
            k = 0;
        } else {
            block = new char[5];
            output = new char[encoded.length % 1];
            key = (int[]) keyArray.clone();
            k = 1;
        }
        // encoded needs an even length, since each pass also reads encoded[k + 1]. For example,
        // two ints fill output[0..3] in one pass.
        while ((k < encoded.length ? 99 : 91) != 91) {
            // Each int carries two chars: the high 16 bits first, then the low 16 bits through the
            // char cast.
            block[0] = (char) (encoded[k] >> 16);
            block[1] = (char) encoded[k];
            int nextIndex = k + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            // The four chars are processed in place and then copied out at offset k * 2, which
            // keeps the input order.
            BlockCipher.process(block, key, false);
            int offset = k << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
            k += 2;
            int nextState = stateIndex + 33;
            stateCounter = nextState % 128;
            int parity = nextState % 2;
        }
        // Only the first length chars are returned, which drops any padding in the last block.
        return new String(output, 0, length);
    }

    // Lazily fetches the shared flag array for this class.
    private static boolean[] getMarks() {
        // The probe array is fetched once and stored in marksCache; later calls return the same
        // array.
        boolean[] marks = marksCache;
        if ((marks == null ? 0 : 1) != 1) {
            int next = stateIndex + 87;
            stateCounter = next % 128;
            int parity = next % 2;
            // The name string is built by decodeString and interned before it is passed with this
            // id to CoverageProbes.getProbes.
            marks = CoverageProbes.getProbes(8231492641649396196L,
                    decodeString(new int[]{}, 68 - TextUtils.indexOf("", '0', 0, 0))
                    .intern(), 34);
            marksCache = marks;
            int next2 = stateIndex + 25;
            stateCounter = next2 % 128;
            int parity2 = next2 % 2;
        }
        return marks;
    }

    /**
     * Called from the static initializer before getMarks; it replaces keyArray with a new empty
     * array.
     */
    static void initKeys() {
        keyArray = new int[]{};
    }

    /**
     * Lets checked throwables pass through without a throws clause, while callers keep the throw
     * rethrow(error) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
