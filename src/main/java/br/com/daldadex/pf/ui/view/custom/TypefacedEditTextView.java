/*
 * An AppCompat edit text whose constructors all pass through applyAttributes. With XML attributes,
 * that method reads colorControlNormal as the tint colour (falling back to white), applies a
 * typeface attribute outside the layout editor, and may replace the background with a drawable
 * tinted in that colour. Without attributes it only sets a white tint. tintColor is filled before
 * applyBackground reads it. The static counters and decode are shared by every instance and are
 * updated on each call.
 */
package br.com.daldadex.pf.ui.view.custom;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.daldadex.sdk.android.virtualcard.R;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import o.TypefaceHelper;

public class TypefacedEditTextView extends AppCompatEditText {
    /**
     * Tint for the background drawable. It is assigned in applyAttributes before applyBackground
     * can read it.
     */
    private int tintColor;
    // Counters updated on every call; their values only steer always-taken branches
    private static int stateA;
    private static int stateB = 1;
    /**
     * Character table that decode reads from. It is static and shared by all instances.
     */
    private static char[] encoded =
            {
            };
    private static long key = -1300904151736262631l;
    public TypefacedEditTextView(Context context) {
        super(context);
        // With no attributes, applyAttributes takes the white tint path and sets neither the
        // typeface nor the background.
        applyAttributes(context, null);
    }

    public TypefacedEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
            applyAttributes(context, attrs);
    }

    public TypefacedEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
            applyAttributes(context, attrs);
    }

    /**
     * Picks the tint colour, applies the typeface, then decides on the background. With null attrs
     * the tint is white and nothing else happens. With attrs the tint comes from
     * colorControlNormal, the typeface is applied unless in edit mode, and the tinted background
     * is set only when the final attribute lookup returns its -1 default.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        int branchFlag = 1;
        // The ternary yields 64 exactly when attrs is non-null, so this first branch handles the
        // null case.
        if ((attrs != null ? 64 : 75) != 64) {
            tintColor = ContextCompat.getColor(getContext(), R.color.white_ffffff);
        } else {
            int[] colorAttr = new int[]{com.mibevo.R.attr.colorControlNormal};
            // defStyleAttr and defStyleRes are both 0, so only the XML attributes and the theme
            // supply the colour. Index 0 below matches the single entry in colorAttr.
            TypedArray a = getContext().obtainStyledAttributes(attrs, colorAttr, 0, 0);
            tintColor = a.getColor(0, ContextCompat.getColor(getContext(), R.color.white_ffffff));
            // Skipped in the layout editor, where isInEditMode is true.
            if ((!isInEditMode() ? 32 : 83) == 32) {
                TypefaceHelper.applyTypefaceAttribute(attrs, this);
                int next = stateA + 101;
                stateB = next % 128;
                int parity = next % 2;
            }
            // Recycled only after getColor has read from it, since a recycled TypedArray must not
            // be used again.
            a.recycle();
            int next = stateA + 31;
            stateB = next % 128;
            int parity = next % 2;
        }

        // Set up the background of the view

        if (attrs != null) {
            int next = stateB + 39;
            stateA = next % 128;
            int parity = next % 2;
            char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            String decoded = decode(c, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41,
                    -1 - TextUtils.indexOf("", '0', 0)).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Asks attrs for a resource value under a namespace and name built by decode, with -1
            // as the default. The background is therefore applied only when that attribute is
            // absent or has no resource value.
            if ((attrs.getAttributeResourceValue(decoded,
                    decode((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    TextUtils.lastIndexOf("", '0') + 11, 41 - TextUtils.indexOf("", '0', 0, 0)).intern(), -1) == -1 ? 4
                    : 39) != 39) {
                int count = stateA + 11;
                stateB = count % 128;
                if ((count % 2 == 0 ? 0 : branchFlag) != 0) {
                    applyBackground();
                } else {
                    applyBackground();
                    try {
                        int quotient = 16 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
    }

    /**
     * Wraps the drawable so DrawableCompat tinting also works on older API levels, then tints it
     * with tintColor. SRC_IN keeps the drawable's alpha shape and replaces its colours with the
     * tint.
     */
    private void applyBackground() {
        int next = stateA + 29;
        stateB = next % 128;
        int parity = next % 2;
        // Colors the background
        Drawable background = DrawableCompat.wrap(ResourcesCompat.getDrawable(getResources(), R.drawable.typefaced_edit_text_view_background, null));
        DrawableCompat.setTint(background, tintColor);
        DrawableCompat.setTintMode(background, PorterDuff.Mode.SRC_IN);
        // Apply the tinted background
        setBackgroundDrawable(background);
        int after = stateA + 103;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void setBackgroundTintList(ColorStateList tint) {
        int next = stateA + 43;
        stateB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            // Passes the tint list unchanged to AppCompatEditText.
            super.setBackgroundTintList(tint);
        } else {
            super.setBackgroundTintList(tint);
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = stateA + 45;
        stateB = after % 128;
        int parity = after % 2;
    }

        // Decodes a string from the encoded table
        private static String decode(char key2, int loops, int index) {
            // Fills a char array of length loops one position per pass, reading the table from
            // index onward. Each entry is mixed with its position, key and key2. The result is a
            // new String of exactly loops characters.
            char[] chars = new char[loops];
            int zero = 0;
            int letter = 0;
            while ((letter < loops ? 1 : 0) != 0) {
                int next = stateA + 53;
                stateB = next % 128;
                if (next % 2 == 0) {
                    try {
                        chars[letter] = (char) (int) (encoded[index << letter] - letter / key & key2);
                        letter += 11;
                        continue;
                    } catch (Exception e) {
                        throw e;
                    }
                }
                try {
                    chars[letter] = (char) (int) (encoded[index + letter] ^ letter * key ^ key2);
                    letter++;
                } catch (Exception e) {
                    throw e;
                }
            }
            String returnStr = new String(chars);
            int next = stateB + 47;
            stateA = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 1) {
                return returnStr;
            }
            try {
                int nullLength = ((Object[]) null).length;
                return returnStr;
            } catch (Throwable e) {
                throw e;
            }
        }

}
