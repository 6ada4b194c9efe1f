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

import timber.log.Timber;

public final class TypefaceHelper {
    private static char[] encodedData;
    private static int flowState;
    private static final Map<String, Typeface> typefaceCache;
    private static int flowCounter;

    static {
        flowCounter = 1;
        initData();
        typefaceCache = new HashMap<>();
        int step = flowState + 47;
        flowCounter = step % 128;
    }

    static void initData() {
        encodedData = new char[]{};
    }

    public static Typeface getTypeface(Context context, String path) {
        int step = flowCounter + 19;
        flowState = step % 128;
        Typeface typeface = loadTypeface(context.getAssets(), path);
        int next = flowCounter + 87;
        flowState = next % 128;
        return typeface;
    }

    // Failed loads are cached as null so they are not retried.
    public static Typeface loadTypeface(AssetManager assetManager, String path) {
        synchronized (typefaceCache) {
            try {
                if (typefaceCache.containsKey(path)) {
                    return typefaceCache.get(path);
                }
                Typeface typeface = Typeface.createFromAsset(assetManager, path);
                typefaceCache.put(path, typeface);
                return typeface;
            } catch (Exception e) {
                Object[] args = new Object[0];
                Timber.e(e, decode(null, true, new int[0]).intern(), args);
                typefaceCache.put(path, null);
                return null;
            }
        }
    }

    public static void setTypefaceFromAsset(TextView textView, String path) {
        if (textView != null) {
            if (TextUtils.isEmpty(path)) {
                int step = flowCounter + 67;
                flowState = step % 128;
            } else {
                Typeface typeface = loadTypeface(textView.getContext().getAssets(), path);
                if (typeface == null) {
                    int step = flowCounter + 123;
                    flowState = step % 128;
                    Object[] args = {path};
                    Timber.d(decode(new byte[0], true, new int[0]).intern(), args);
                    return;
                }
                textView.setTypeface(typeface);
            }
        }
        int next = flowState + 29;
        flowCounter = next % 128;
    }

    public static void applyTypefaceAttribute(AttributeSet attributeSet, TextView textView) {
        if (attributeSet == null) {
            Object[] args = new Object[0];
            Timber.d(decode(new byte[0], false, new int[0]).intern(), args);
            int step = flowCounter + 21;
            flowState = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            TypedArray attributes = textView.getContext().obtainStyledAttributes(attributeSet, R.styleable.TypefacedTextView);
            String path = attributes.getString(0);
            Typeface typeface = loadTypeface(textView.getContext().getAssets(), path);
            if (typeface != null) {
                int step = flowState + 105;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    textView.setTypeface(typeface);
                } else {
                    textView.setTypeface(typeface);
                    int crash = 29 / 0;
                }
            }
            attributes.recycle();
        }
    }

    public static void applyButtonTypeface(AttributeSet attributeSet, Button button) {
        int step = flowCounter + 3;
        flowState = step % 128;
        if (attributeSet != null) {
            TypedArray attributes = button.getContext().obtainStyledAttributes(attributeSet, R.styleable.TypefacedButtonView);
            String path = attributes.getString(2);
            Typeface typeface = loadTypeface(button.getContext().getAssets(), path);
            if (typeface != null) {
                int next = flowCounter + 63;
                flowState = next % 128;
                if (next % 2 != 0) {
                    button.setTypeface(typeface);
                    ((TypefaceHelper) null).hashCode();
                } else {
                    button.setTypeface(typeface);
                }
            }
            attributes.recycle();
        }
    }

    // Rebuilds a string from encodedData: optional mask, rotation, reversal and shift.
    private static String decode(byte[] mask, boolean reverse, int[] params) {
        int step = flowState + 39;
        flowCounter = step % 128;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedData;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (mask != null) {
            int maskStep = flowState + 61;
            flowCounter = maskStep % 128;
            char[] unmasked = new char[length];
            char previous = '\u0000';
            for (int index = 0; index < length; index++) {
                int loopStep = flowState + 65;
                flowCounter = loopStep % 128;
                if (mask[index] == 1) {
                    unmasked[index] = (char) (((chars[index] << 1) + 1) - previous);
                } else {
                    unmasked[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = unmasked[index];
            }
            chars = unmasked;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            int reverseStep = flowState + 59;
            flowCounter = reverseStep % 128;
            char[] reversed = new char[length];
            int start = reverseStep % 2 == 0 ? 1 : 0;
            for (int index = start; index < length; index++) {
                int loopStep = flowState + 11;
                flowCounter = loopStep % 128;
                reversed[index] = chars[(length - index) - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            int shiftStep = flowCounter + 39;
            flowState = shiftStep % 128;
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (chars[index] - params[2]);
            }
        }
        return new String(chars);
    }
}
