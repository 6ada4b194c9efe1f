/*
 * Shows a single icon glyph in a custom typeface loaded through TypefaceCache. Each constructor
 * and setIcon(Context, String) apply that typeface first. setIcon(String) then turns a hex code
 * into one character, or shows the raw text if parsing fails. Every method also steps two static
 * counters shared by all instances, and some branches depend on whether those counters are odd or
 * even. decode builds the string arguments for the typeface name and the log calls from the static
 * character table.
 */
package br.com.daldadex.sdk.android.trackingcards.component.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatTextView;

import android.util.Log;
import o.TypefaceCache;

public class TextIconView extends AppCompatTextView {
    /**
     * branchCounter and branchSeed are static, so they are shared by every instance. After each
     * update they are reduced modulo 128, which keeps them in 0..127. For example, with branchSeed
     * at 1, setIcon(Context, String) sets branchCounter to (1 + 15) % 128 = 16.
     */
    private static int branchCounter;
    private static int branchSeed = 1;
    private static char[] charTable = {};
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    /**
     * Subtracted from every character taken from charTable in decode.
     */
    private static int charOffset = 175;

    public TextIconView(Context context) {
        super(context);
        applyFont(context);
    }

    public TextIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public TextIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
    }

    /**
     * Applies the typeface for the given context before delegating, so the glyph is drawn in that
     * font.
     */
    public void setIcon(final Context context, final String icon) {
        int next = branchSeed + 15;
        branchCounter = next % 128;
        applyFont(context);
        setIcon(icon);
        int after = branchCounter + 87;
        branchSeed = after % 128;
        if (after % 2 != 0) {
            return;
        }
        // Control-flow guard: fails with a NullPointerException when reached
        int length = ((Object[]) null).length;
    }

    public void setIcon(final String icon) {
        int next = branchSeed + 69;
        branchCounter = next % 128;
        try {
            // Parses the code as base 16, so "e900" gives 59648. Casting that to char gives the
            // single character U+E900. The char cast keeps only the low 16 bits.
            final int iconInt = Integer.parseInt(icon, 16);
            final char iconAsChar = (char) iconInt;
            setText(String.valueOf(iconAsChar));
        } catch (final Exception exception) {
            final String prefix = decode(new byte[]{}, null, null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127).intern();
            Log.e(decode(new byte[]{}, null, null, Gravity.getAbsoluteGravity(0, 0) + 127).intern(), prefix + exception);
            setText(icon);
        }
        int after = branchCounter + 125;
        branchSeed = after % 128;
    }

    /**
     * A resId of 0 means there is no resource, so the text is cleared instead of being looked up.
     */
    public void setIcon(final int resId) {
        int next = branchSeed + 7;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            // Control-flow guard: fails with a NullPointerException when reached
            ((TextIconView) null).superHashCode();
            if (resId == 0) {
                setText(null);
            } else {
                setText(resId);
            }
        } else if (resId == 0) {
            setText(null);
        } else {
            setText(resId);
        }
        int after = branchSeed + 5;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            // Control-flow guard: fails with an ArithmeticException when reached
            int quotient = 98 / 0;
        }
    }

    private void applyFont(final Context context) {
        // In a layout-editor preview isInEditMode is true, so no typeface is loaded and the
        // default one stays.
        if (!isInEditMode()) {
            int next = branchSeed + 87;
            branchCounter = next % 128;
            // The packed position for group 0 is 0, so the offset passed to decode below works out
            // to 127.
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            setTypeface(TypefaceCache.INSTANCE.load(context, decode(new byte[]{}, null, null, 127 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern()));
            int after = branchCounter + 53;
            branchSeed = after % 128;
        }
    }

    // Rebuilds a string from the character table, reading the given indices in reverse order
    private static String decode(byte[] bytes, char[] chars, int[] indices, int offset) {
        int next = branchCounter + 1;
        branchSeed = next % 128;
        char[] table = charTable;
        int shift = charOffset;
        int index = 0;
        if (!decodeFromBytes) {
            if (!decodeFromChars) {
                int length = indices.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    int step = branchSeed + 87;
                    branchCounter = step % 128;
                    result[index] = (char) (table[indices[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = chars.length;
            char[] result = new char[length];
            int position = 0;
            while (position < length) {
                int step = branchSeed + 79;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    result[position] = (char) (table[chars[(length - 1) / position] << offset] / shift);
                    position += 47;
                    continue;
                }
                result[position] = (char) (table[chars[length - 1 - position] - offset] - shift);
                position++;
            }
            return new String(result);
        }
        int step = branchCounter + 87;
        branchSeed = step % 128;
        int length = bytes.length;
        char[] result = new char[length];
        while (index < length) {
            // The input is read back to front: with length 3, index 0 reads bytes[2].
            result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            index++;
            int loopStep = branchSeed + 47;
            branchCounter = loopStep % 128;
        }
        return new String(result);
    }

    /**
     * Returns the identity-based hash from the superclass chain. It bypasses any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
