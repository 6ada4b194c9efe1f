/*
 * Renders a single icon glyph in a custom typeface. setIcon(String) reads its argument as a
 * hexadecimal code and shows that one character; if parsing fails, it logs an error and shows the
 * raw string. setIcon(int) shows a string resource, or clears the text when given 0. init runs
 * from each constructor and switches to a cached typeface, except in the layout editor.
 */
package br.com.daldadex.sdk.android.loyalty.core.presentation.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.daldadex.sdk.android.payment.core.presentation.custom.TypefaceUtil;
import br.com.daldadex.sdk.android.payment.core.infrastructure.log.Logger;

public class TextIconView extends AppCompatTextView {

    /**
     * Static fields, so every instance shares them; each method overwrites them with values
     * reduced modulo 128.
     */
    private static int counterA = 1;
    private static int decodeOffset = 199;
    private static int counterB;

    public TextIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TextIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextIconView(Context context) {
        super(context);
        init(context);
    }

    public void setIcon(String icon) {
        int step = counterB + 113;
        counterA = step % 128;
        try {
            // Example: "e900" parses to 0xE900 and shows that one character; the char cast keeps
            // only the low 16 bits, so "1F600" shows 0xF600.
            setText(String.valueOf((char) Integer.parseInt(icon, 16)));
        } catch (NumberFormatException e) {
            String message = decode(new char[]{}, 282 - TextUtils.getOffsetBefore("", 0), 15 - Color.blue(0),
                    TextUtils.indexOf("", '0') + 9, false).intern();
            Logger.logError(decode(new char[]{}, Color.rgb(0, 0, 0) + 16777525, 11 - Gravity.getAbsoluteGravity(0, 0),
                    1 - ExpandableListView.getPackedPositionGroup(0L), true).intern(), message + String.valueOf(e));
            // Input that is not hexadecimal is displayed as given.
            setText(icon);
        }
        step = counterA + 69;
        counterB = step % 128;
        if (step % 2 == 0) {
            return;
        }
        // Deliberate trap: dereferences null when this branch is taken
        ((TextIconView) null).superHashCode();
    }

    public void setIcon(int resId) {
        int step = counterA + 93;
        counterB = step % 128;
        if (step % 2 != 0) {
            // Deliberate trap: throws ArithmeticException when this branch is taken
            int trap = 54 / 0;
        }
        // A resource id of 0 clears the text instead of loading a resource.
        if (resId != 0) {
            setText(resId);
            step = counterB + 111;
            counterA = step % 128;
            return;
        }
        setText(null);
        step = counterB + 45;
        counterA = step % 128;
    }

    private void init(Context context) {
        int step = counterA + 51;
        counterB = step % 128;
        // Skipped in the layout editor preview, which keeps the default typeface there.
        if (!isInEditMode()) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The typeface name is built at runtime by decode and interned, so the cache receives
            // the canonical String instance.
            setTypeface(TypefaceUtil.TypefacesCache.get(context, decode(new char[]{},
                    (byte) KeyEvent.getModifierMetaStateMask() + 300,
                    26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23, false).intern()));
        }
        step = counterA + 75;
        counterB = step % 128;
        if (step % 2 == 0) {
            return;
        }
        // Deliberate trap: throws ArithmeticException when this branch is taken
        int trap = 57 / 0;
    }

    // Shifts, rotates and optionally reverses the given characters to rebuild a string
    private static String decode(char[] source, int shift, int length, int rotation, boolean reverse) {
        // Each output character is the source character plus shift minus decodeOffset, in char
        // arithmetic that wraps modulo 65536.
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            chars[index] = (char) (source[index] + shift);
            chars[index] -= decodeOffset;
            index++;
            int step = counterB + 107;
            counterA = step % 128;
        }
        // Rotates left by rotation, which must not exceed length: "abcde" with rotation 2 becomes
        // "cdeab".
        if (rotation > 0) {
            int step = counterA + 107;
            counterB = step % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal runs after rotation, so with both applied "abcde" and rotation 2 ends as
        // "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            int position = 0;
            while (position < length) {
                int step = counterB + 37;
                counterA = step % 128;
                if (step % 2 != 0) {
                    reversed[position] = chars[length - position - 1];
                    position++;
                    continue;
                }
                reversed[position] = chars[length / position / 0];
                position += 64;
            }
            chars = reversed;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
