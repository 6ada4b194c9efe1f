package o;

import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public final class InvestmentsView_ {
    private static int seedCounter;
    private static int stepCounter;
    private static final Map<String, Typeface> typefaceCache;
    private static int charShift;

    public static Typeface getTypeface(AssetManager assets, String fileName) {
        Map<String, Typeface> map = typefaceCache;
        synchronized (map) {
            try {
                if (!map.containsKey(fileName)) {
                    Typeface typeface = Typeface.createFromAsset(assets, fileName);
                    map.put(fileName, typeface);
                    return typeface;
                }
            } catch (Exception e) {
                Object[] args = new Object[0];
                Timber.e(e,
                        decodeString(new char[]{},
                        243 - View.getDefaultSize(0, 0), 28 - (ViewConfiguration.getTapTimeout() >> 16),
                        16 - View.resolveSize(0, 0), true).intern(), args);
                typefaceCache.put(fileName, null);
                return null;
            }
            return map.get(fileName);
        }
    }

    public static void applyAssetTypeface(TextView view, String fileName) {
        int step = seedCounter + 65;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (view == null) {
                return;
            }
        } else if ((view != null ? 11 : 89) == 89) {
            return;
        }
        if (!TextUtils.isEmpty(fileName)) {
            Typeface typeface = getTypeface(view.getContext().getAssets(), fileName);
            if ((typeface == null ? 86 : 52) != 52) {
                int next = seedCounter + 41;
                stepCounter = next % 128;
                if (next % 2 != 0) {
                    Object[] args = new Object[1];
                    args[1] = fileName;
                    Timber.d(decodeString(new char[]{},
                            17771 - TextUtils.indexOf("", '\u0003'),
                            102 / ExpandableListView.getPackedPositionChild(1L),
                            10 / (ViewConfiguration.getMaximumDrawingCacheSize() + 15), true).intern(), args);
                    return;
                }
                Object[] args = {fileName};
                Timber.d(decodeString(new char[]{},
                        TextUtils.indexOf("", '0') + 235, ExpandableListView.getPackedPositionChild(0L) + 34,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28, true).intern(), args);
                return;
            }
            view.setTypeface(typeface);
        }
    }

    public static void applyTypefaceAttribute(AttributeSet attrs, TextView view) {
        int step = seedCounter + 69;
        stepCounter = step % 128;
        int parity = step % 2;
        if ((attrs == null ? 17 : 90) != 17) {
            TypedArray styledAttributes = view.getContext()
                    .obtainStyledAttributes(attrs, R.styleable.TypefacedTextView);
            String typefaceName = styledAttributes.getString(R.styleable.TypefacedTextView_typeface);
            Typeface typeface = getTypeface(view.getContext().getAssets(), typefaceName);
            if ((typeface != null ? 13 : 57) != 57) {
                view.setTypeface(typeface);
            }
            styledAttributes.recycle();
            int next = seedCounter + 71;
            stepCounter = next % 128;
            int nextParity = next % 2;
            return;
        }
        Object[] args = new Object[0];
        Timber.d(decodeString(new char[]{}, 241 - TextUtils.indexOf("", "", 0), Color.red(0) + 28,
                20 - (ViewConfiguration.getPressedStateDuration() >> 16), true).intern(), args);
    }

    // Shifts each char, rotates the result and optionally reverses it.
    private static String decodeString(char[] encoded, int offset, int length, int rotation, boolean reverse) {
        try {
            int step = seedCounter + 63;
            stepCounter = step % 128;
            if (step % 2 != 0) {}
            char[] decoded = new char[length];
            for (int index = 0; (index < length ? 20 : 34) == 20; index++) {
                decoded[index] = (char) (encoded[index] + offset);
                decoded[index] -= charShift;
            }
            Exception error;
            if (rotation > 0) {
                char[] copy = new char[length];
                int split;
                try {
                    System.arraycopy(decoded, 0, copy, 0, length);
                    split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                try {
                    System.arraycopy(copy, rotation, decoded, 0, split);
                } catch (Exception e) {
                    throw e;
                }
            }
            if (reverse) {
                int current;
                try {
                    current = seedCounter;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int next = current + 113;
                int nextStep = next % 128;
                try {
                    stepCounter = nextStep;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int parity = next % 2;
                char[] reversed = new char[length];
                for (int index = 0; (index < length ? 0 : 23) != 23; index++) {
                    reversed[index] = decoded[length - index - 1];
                }
                decoded = reversed;
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static void initCharShift() {
        charShift = 141;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        seedCounter = 1;
        initCharShift();
        typefaceCache = new HashMap<>();
        int next = stepCounter + 43;
        seedCounter = next % 128;
        int parity = next % 2;
    }
}
