/*
 * A RelativeLayout that adds a full-size overlay with a spinner above its own children and toggles
 * it with show and hide. init reads the spinner size, spinner color, overlay color and description
 * from attributes into fields; the first onLayout outside the layout editor inflates the overlay,
 * pushes those fields to it through applyStyle, hides it and adds it as a child. Each setter
 * stores its value and also applies it to the live views when they exist, so setters work before
 * and after inflation. show and hide also switch the clickability of the other children, and the
 * static flowCounter and flowValue are shared by all instances.
 */
package br.com.daldadex.pf.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.R;

import androidx.core.view.ViewCompat;

public class LoadingOverlay extends RelativeLayout {
    // Character table read by decode()
    private static char[] encodedChars;
    // Counters driving the branch checks spread through this class
    private static int flowCounter = 1;
    /**
     * Parsed once from a string built by decode in the static block below.
     */
    public static final int DEFAULT_SPINNER_COLOR;
    public static final int DEFAULT_OVERLAY_COLOR;
    public static final PorterDuff.Mode DEFAULT_COLOR_MODE;
    private static int flowValue;

    /**
     * Spinner width and height in pixels; the attribute default of 20 is scaled by density on
     * first inflation.
     */
    private int spinnerSize;
    private int spinnerColor;
    private int overlayColor;
    private View overlayView;
    private ProgressBar spinner;
    private String spinnerDescription;
    /**
     * Set on first inflation so the overlay is built at most once per init; onDetachedFromWindow
     * clears the views but not this flag, so a reattached instance does not inflate again.
     */
    private boolean inflated;

    static {
        // decode reads the table, so it must be filled before the defaults are parsed.
        initEncodedChars();
        DEFAULT_SPINNER_COLOR = Color.parseColor(decode(null, true, new int[]{0, 7, 113, 6}).intern());
        DEFAULT_OVERLAY_COLOR = Color.parseColor(decode(new byte[]{1, 0, 0, 0, 0, 0, 1, 0, 0}, true,
                new int[]{7, 9, 197, 0}).intern());
        // MULTIPLY is the blend mode used by the one-argument setSpinnerColor.
        DEFAULT_COLOR_MODE = PorterDuff.Mode.MULTIPLY;
        int step = flowCounter + 9;
        flowValue = step % 128;
        if (step % 2 != 0) {
            int i = 91 / 0;
        }
    }

    public LoadingOverlay(Context context) {
        // Both shorter constructors chain to the three-argument one, with null attributes and
        // style 0.
        this(context, null);
    }

    public LoadingOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        int step = flowCounter + 19;
        flowValue = step % 128;
        super.onDetachedFromWindow();
        // With the references cleared, later show, hide and setter calls only store values and
        // skip the views.
        overlayView = null;
        spinner = null;
        if (step % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The overlay is built here rather than in init because layout has given this view its
        // measured size, which becomes the overlay's width and height.
        if (!isInEditMode() && overlayView == null && spinner == null) {
            int step = flowCounter + 117;
            flowValue = step % 128;
            if (!inflated) {
                inflated = true;
                overlayView = inflate(getContext(), R.layout.view_loading_overlay, null);
                spinner = overlayView.findViewById(R.id.v_spinner);
                // A very large elevation keeps the overlay drawn above children that carry their
                // own elevation.
                ViewCompat.setElevation(overlayView, 2.1474836E9F);
                // Only the value 20, the attribute default, is scaled, since getDimensionPixelSize
                // already returns pixels for a set attribute; at density 3 the default becomes 60
                // px, and a set attribute of exactly 20 px is scaled too.
                if (spinnerSize == 20) {
                    int sizeStep = flowCounter + 13;
                    flowValue = sizeStep % 128;
                    spinnerSize = (int) (spinnerSize * getResources().getDisplayMetrics().density);
                    int nextStep = flowValue + 3;
                    flowCounter = nextStep % 128;
                }
                // applyStyle must run after spinner and overlayView are assigned, otherwise its
                // setters only store values.
                applyStyle();
                // hide runs before addView, so the overlay is added already invisible.
                hide();
                // The overlay gets this layout's measured size at first layout as fixed
                // dimensions, so it does not follow later size changes.
                addView(overlayView, getMeasuredWidth(), getMeasuredHeight());
            }
        }
        int endStep = flowValue + 11;
        flowCounter = endStep % 128;
        if (endStep % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public void show() {
        int step = flowValue + 13;
        flowCounter = step % 128;
        // Before the first layout there is no overlay, so show does nothing.
        if (overlayView != null) {
            int nextStep = flowCounter + 17;
            flowValue = nextStep % 128;
            applyStyle();
            // Moving the overlay to the end of the child list draws it above the others and makes
            // it the last child, which setChildrenClickable skips.
            bringChildToFront(overlayView);
            setChildrenClickable(false);
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (overlayView != null) {
            int step = flowValue + 41;
            flowCounter = step % 128;
            setChildrenClickable(true);
            overlayView.setVisibility(View.INVISIBLE);
        }
        int endStep = flowValue + 33;
        flowCounter = endStep % 128;
    }

    public void setSpinnerSize(int size) {
        int step = flowValue + 31;
        flowCounter = step % 128;
        // Stored even without a spinner so applyStyle can apply it after inflation.
        spinnerSize = size;
        if (spinner != null) {
            ViewGroup.LayoutParams params = spinner.getLayoutParams();
            // Width and height get the same value, keeping the spinner square: a size of 60 gives
            // a 60 by 60 spinner.
            params.width = size;
            params.height = size;
            spinner.setLayoutParams(params);
            int nextStep = flowCounter + 3;
            flowValue = nextStep % 128;
        }
        int endStep = flowValue + 121;
        flowCounter = endStep % 128;
    }

    public void setSpinnerColor(int color) {
        int step = flowValue + 51;
        flowCounter = step % 128;
        setSpinnerColor(color, DEFAULT_COLOR_MODE);
        int endStep = flowCounter + 99;
        flowValue = endStep % 128;
    }

    public void setSpinnerColor(int color, PorterDuff.Mode mode) {
        int step = flowValue + 77;
        flowCounter = step % 128;
        spinnerColor = color;
        if (spinner != null) {
            int nextStep = flowValue + 35;
            flowCounter = nextStep % 128;
            // The color filter tints the indeterminate drawable, blending color with the given
            // mode.
            spinner.getIndeterminateDrawable().setColorFilter(color, mode);
            if (nextStep % 2 == 0) {
                int i = 69 / 0;
            }
        }
    }

    public void setOverlayColor(final int color) {
        int step = flowCounter + 85;
        flowValue = step % 128;
        // Stored first so applyStyle reapplies it on each show.
        overlayColor = color;
        if (overlayView != null) {
            overlayView.setBackgroundColor(color);
            int nextStep = flowCounter + 53;
            flowValue = nextStep % 128;
        }
    }

    public void setSpinnerContentDescription(final String contentDescription) {
        spinnerDescription = contentDescription;
        if (spinner != null) {
            int step = flowValue + 39;
            flowCounter = step % 128;
            // A null description leaves the spinner's current content description unchanged.
            if (contentDescription != null) {
                int nextStep = flowCounter + 11;
                flowValue = nextStep % 128;
                spinner.setContentDescription(contentDescription);
                if (nextStep % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }
        }
    }

    private void init(AttributeSet attrs) {
        int step = flowValue + 35;
        flowCounter = step % 128;
        overlayView = null;
        spinner = null;
        inflated = false;
        // Indices 0 to 3 are positions in R.styleable.LoadingOverlay.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.LoadingOverlay, 0, 0);
        try {
            // The default 20 is the value onLayout recognises for density scaling.
            spinnerSize = a.getDimensionPixelSize(3, 20);
            spinnerColor = a.getColor(2, DEFAULT_SPINNER_COLOR);
            // Falls back to DEFAULT_OVERLAY_COLOR when the attribute is absent.
            overlayColor = a.getInteger(1, DEFAULT_OVERLAY_COLOR);
            spinnerDescription = a.getString(0);
        } finally {
            a.recycle();
        }
        int endStep = flowCounter + 115;
        flowValue = endStep % 128;
    }

    // Every child except the last one (the overlay) gets the given clickable state
    private void setChildrenClickable(boolean clickable) {
        final int childCount = getChildCount();
        // With zero or one child the loop does not run.
        for (int i = 0; i < childCount - 1; i++) {
            int step = flowCounter + 63;
            flowValue = step % 128;
            getChildAt(i).setClickable(clickable);
        }
        int endStep = flowCounter + 79;
        flowValue = endStep % 128;
        if (endStep % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    private void applyStyle() {
        int step = flowValue + 105;
        flowCounter = step % 128;
        // Each setter stores and pushes its own field, so this brings all four views' properties
        // in line with the fields.
        setSpinnerSize(spinnerSize);
        setSpinnerColor(spinnerColor);
        setOverlayColor(overlayColor);
        setSpinnerContentDescription(spinnerDescription);
        if (step % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int endStep = flowCounter + 7;
        flowValue = endStep % 128;
        if (endStep % 2 != 0) {
            int i = 28 / 0;
        }
    }

    // Builds a string from a slice of the character table: optional bit expansion, rotation, reversal and shift
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        int step = flowCounter + 57;
        flowValue = step % 128;
        // params holds offset, length, shift and rotation in that order; the slice starting at
        // offset with that length is copied out first.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // With flags, each output char is twice its input plus the flag, minus the previous
        // output; inputs 5 and 7 with flags 1 and 0 give 10+1-0 = 11, then 14-11 = 3.
        if (flags != null) {
            int flagStep = flowCounter + 49;
            flowValue = flagStep % 128;
            char[] expanded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    int bitStep = flowValue + 89;
                    flowCounter = bitStep % 128;
                    expanded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    expanded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = expanded[i];
            }
            chars = expanded;
        }
        // The first rotation chars move to the end: with length 5 and rotation 2, "abcde" becomes
        // "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        // Reversal runs after rotation, so the two steps do not commute.
        if (reverse) {
            int reverseStep = flowCounter + 97;
            flowValue = reverseStep % 128;
            char[] reversed = new char[length];
            int nextStep = flowValue + 125;
            flowCounter = nextStep % 128;
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            int endStep = flowCounter + 91;
            flowValue = endStep % 128;
            chars = reversed;
        }
        // Shift is the last step, lowering every char by the same amount.
        if (shift > 0) {
            int shiftStep = flowCounter + 125;
            flowValue = shiftStep % 128;
            for (int i = 0; i < length; i++) {
                chars[i] -= shift;
            }
        }
        return new String(chars);
    }

    static void initEncodedChars() {
        // decode selects slices of this table by the offset and length in its params.
        encodedChars = new char[]{'\u00b5', '\u00a3', '\u00b5', '\u00a3', '\u00b5', '\u0094', '\u00a3', 'z',
                '\u00f5', '\u00f5', '\u00f5', '\u00f5', '\u00f5', '\u00f7', '\u00fa', '\u00f1'};
    }
}
