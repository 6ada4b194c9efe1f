/*
 * Shrinks a TextView's text size until its transformed text fits the view's inner width within its
 * maximum line count, and tells registered listeners about each change. create builds the helper
 * and attaches a text watcher and a layout listener, and both of them call autoSize, so sizing
 * runs again whenever the text or the layout changes. autoSize passes the fixed bounds minPx and
 * maxPx to autoSizeText, which runs the findSize bisection only when the largest size overflows,
 * then sets the result. The updating flag makes setTextSize ignore calls that arrive while sizing
 * is in progress.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class AutofitHelper {
    private final TextView textView;
    private final TextPaint textPaint;
    /**
     * Lower size bound in pixels, fixed in the constructor.
     */
    private final float minPx;
    /**
     * Upper size bound in pixels: the view's text size at construction, so sizing never sets text
     * larger than its starting size.
     */
    private final float maxPx;
    /**
     * The bisection stops once the searched range is narrower than this many pixels.
     */
    private final float precision;
    /**
     * Read from the view at construction, forced to 1 when the view uses a single-line
     * transformation.
     */
    private int maxLines;
    private int minTextSize = 0;
    private float textSize;
    private ArrayList<OnTextSizeChangedListener> listeners;
    /**
     * True only while autoSize is inside autoSizeText.
     */
    private boolean updating;
    /**
     * Guards init so the watcher and the layout listener are registered once.
     */
    private boolean attached = false;

    private AutofitHelper(TextView view) {
        final float scaledDensity = view.getContext().getResources().getDisplayMetrics().scaledDensity;
        textView = view;
        textPaint = new TextPaint();

        textSize = view.getTextSize();
        maxLines = getMaxLinesOf(view);
        // minTextSize still holds its initial 0 while the constructor runs, so minPx becomes 8
        // times scaledDensity, for example 16 px at a scaledDensity of 2.
        if (minTextSize == 0){
            minPx = scaledDensity * 8;
        }
        else {
            minPx = scaledDensity * minTextSize;
        }
        maxPx = textSize;
        precision = 0.5f;//initialize sizes. text size when created is the max size
    }

    /**
     * The constructor is private, so this is the way to get a helper; init runs at once, so one
     * sizing pass is attempted before this returns.
     */
    public static AutofitHelper create(TextView view) {
        AutofitHelper presenter = new AutofitHelper(view);

        presenter.init();
        return presenter;
    }

    /**
     * Returns a when b is smaller, otherwise b, so equal inputs give b.
     */
    private static float max(float a, float b) {
        return b < a ? a : b;
    }

    /**
     * Width left for text inside the horizontal padding; 0 or less before the view has been laid
     * out.
     */
    private static int availableWidth(View view) {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    /**
     * Falls back to the system resources when the view has no context.
     */
    private static DisplayMetrics getDisplayMetrics(View view) {
        Resources res = view.getContext() != null ? view.getContext().getResources() : Resources.getSystem();
        return res.getDisplayMetrics();
    }

    /**
     * Sizing measures the text as it is displayed, after the view's transformation method, not the
     * raw text.
     */
    private static CharSequence getTransformedText(TextView view) {
        CharSequence text = view.getText();
        TransformationMethod method = view.getTransformationMethod();//can be null
        if (method != null) {
            text = method.getTransformation(text, view);
        }
        return text;
    }

    /**
     * Keeps a running maximum: returns the width of line lineNumber when it is wider than before,
     * otherwise before; a null layout leaves before unchanged.
     */
    private static float maxLineWidth(StaticLayout bigLayout, float before, int lineNumber) {
        if (bigLayout != null && bigLayout.getLineWidth(lineNumber) > before) {
            return bigLayout.getLineWidth(lineNumber);
        }
        return before;
    }

    /**
     * Sets the paint to size (applyDimension with the pixel unit returns it unchanged) and counts
     * how many lines a layout of the given width wraps the text into.
     */
    private static int lineCount(CharSequence text, TextPaint textPaint, float size, float width, DisplayMetrics displayMetrics) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, displayMetrics));
        final StaticLayout staticLayout = new StaticLayout(text, textPaint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
        return staticLayout.getLineCount();
    }

    /**
     * Recursive bisection over minSize to maxSize pixels: it tries the midpoint, lowers the upper
     * bound when the text needs more than maxLines lines or is wider than width, and raises the
     * lower bound when it needs fewer lines or is narrower. Example: minSize 0 and maxSize 40 try
     * 20; if 20 needs too many lines, the next call searches 0 to 20 and tries 10.
     */
    private static float findSize(CharSequence text, TextPaint textPaint, float width, int maxLines, float minSize, float maxSize, float increment, DisplayMetrics displayMetrics) {
        final float currentSize = (maxSize + minSize) / 2;
        float maxWidth = 0;
        int lineCount = 1;
        StaticLayout bigLayout = null;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, currentSize, displayMetrics));
        // With a one-line limit the line count stays 1 and the width is measured directly with the
        // paint further down.
        if (maxLines != 1) { //do not create StaticLayout if one line
            bigLayout = new StaticLayout(text, textPaint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
            lineCount = bigLayout.getLineCount();
        }
        if (lineCount > maxLines) {
            //it is too large
            return findSize(text, textPaint, width, maxLines, minSize, currentSize, increment, displayMetrics);
        } else if (lineCount < maxLines) {
            //it is too small
            return findSize(text, textPaint, width, maxLines, currentSize, maxSize, increment, displayMetrics);
        } else {
            //completely fit linewise, now check maximum line width
            if (maxLines == 1) {
                maxWidth = textPaint.measureText(text, 0, text.length());
            } else {
                for (int i = 0; i < lineCount; ++i) {
                    maxWidth = maxLineWidth(bigLayout, maxWidth, i);
                }
            }
            // Returns minSize, which is only ever raised at sizes where the text fit, once the
            // range is narrower than increment.
            if (maxSize - minSize < increment) {
                //the text is rendered correctly
                return minSize;
            } else if (maxWidth > width) {
                //the maxLineWidth is too big
                return findSize(text, textPaint, width, maxLines, minSize, currentSize, increment, displayMetrics);
            } else if (maxWidth < width) {
                //the maxLineWidth is too small
                return findSize(text, textPaint, width, maxLines, currentSize, maxSize, increment, displayMetrics);
            } else {
                // An exact width match ends the search at the midpoint.
                return currentSize;
            }

        }
    }

    /**
     * A single-line transformation forces a one-line limit; otherwise the view's own maximum is
     * used.
     */
    private static int getMaxLinesOf(TextView view) {
        TransformationMethod method = view.getTransformationMethod();
        return method != null && method instanceof SingleLineTransformationMethod
                ? 1
                : view.getMaxLines();
    }

    private static void autoSizeText(TextView textView, TextPaint textPaint, float minTextSize, float maxTextSize, int maxLines,
                                     float precision) {
        // A limit that is not positive, or Integer.MAX_VALUE, gives nothing to fit against, so the
        // size is left alone.
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE)
            return;
        int availableWidth = availableWidth(textView);
        // Before layout the width is zero; the layout listener calls this again once the view has
        // a size.
        if (availableWidth <= 0) {
            return;
        }
        CharSequence text = getTransformedText(textView);
        DisplayMetrics displayMetrics = getDisplayMetrics(textView);
        // Copying the view's paint makes measurements use the same typeface and flags as the
        // rendered text.
        textPaint.set(textView.getPaint());
        textPaint.setTextSize(maxTextSize);
        // Searches only when the largest size overflows, either too wide on one line or wrapped
        // into too many lines; otherwise maxTextSize stays at maxPx, so text grows back after it
        // gets shorter.
        if ((maxLines == 1 && textPaint.measureText(text, 0, text.length()) > availableWidth)
                || lineCount(text, textPaint, maxTextSize, availableWidth, displayMetrics) > maxLines) {
            maxTextSize = findSize(text, textPaint, availableWidth, maxLines, 0, maxTextSize, precision, displayMetrics);
        }
        // Clamps the result so it never drops below minTextSize, which here is minPx.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, max(minTextSize, maxTextSize));
    }

    /**
     * Creates the list on first use; a listener added twice is notified twice.
     */
    public AutofitHelper addListener(OnTextSizeChangedListener listener) {
        if (listeners == null)
            listeners = new ArrayList<>();
        listeners.add(listener);
        return this;
    }

    /**
     * Sizes again only when the limit actually changes.
     */
    public AutofitHelper setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            autoSize();
        }
        return this;
    }

    private void init() {
        if (!attached) {
            attached = true;
            // Both triggers are registered before the first sizing pass.
            textView.addTextChangedListener(textWatcher);
            layoutListener = new LayoutChangeHandler(this);
            textView.addOnLayoutChangeListener(layoutListener);
            autoSize();
        }
    }

    /**
     * Stores the requested size in textSize as pixels, converting from unit with the context's
     * display metrics; calls made while autoSize is setting the size are dropped.
     */
    public void setTextSize(int unit, float size) {
        if (updating) {
            return;
        }
        Context c = textView.getContext();
        Resources r = c != null ? c.getResources() : Resources.getSystem();
        textSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    }

    /**
     * Sets updating around autoSizeText and compares the view's size before and after.
     */
    public void autoSize() {
        final float oldValue = textView.getTextSize();
        updating = true;
        autoSizeText(textView, textPaint, minPx, maxPx, maxLines, precision);
        updating = false;
        final float newValue = textView.getTextSize();
        // Exact comparison: any difference counts as a change.
        if (Float.compare(newValue, oldValue) == 0) {
            return;
        }
        notifyListeners(newValue, oldValue); //only notify if something changed
    }

    /**
     * Stores the value and returns this for chaining.
     */
    public AutofitHelper setMinTextSize(int size) {
        minTextSize = size;
        return this;
    }

    /**
     * Listeners are called in the order they were added, each with the new size first.
     */
    private void notifyListeners(float newSize, float oldSize) {
        if (listeners == null)
            return;
        for (OnTextSizeChangedListener listener : listeners) {
            listener.onTextSizeChanged(newSize, oldSize);
        }
    }
    /**
     * Receives sizes in pixels, as read from TextView.getTextSize.
     */
    public interface OnTextSizeChangedListener {
        void onTextSizeChanged(float newSize, float oldSize);

    }
    private final TextWatcher textWatcher = new TextChangeWatcher();

    private AutofitHelper.LayoutChangeHandler layoutListener;


    /**
     * Inner class, so it can call the enclosing helper's autoSize; each edit runs sizing from
     * onTextChanged, and the other two callbacks do nothing.
     */
    class TextChangeWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            autoSize();
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }
    /**
     * Static nested class that holds its owner explicitly; every layout change calls the owner's
     * autoSize.
     */
    static class LayoutChangeHandler implements View.OnLayoutChangeListener {

        private final AutofitHelper owner;

        LayoutChangeHandler(AutofitHelper owner) {
            this.owner = owner;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            owner.autoSize();
        }
    }
}
