/*
 * A token entry view for the app token type, built on TokenTypeView. It reports token type code 2
 * and the APP_SELECTED and APP_CONFIRMED states, and it gives its inner views accessibility
 * descriptions. When a value is set, the view either passes it on with an app-specific warning or
 * hides itself. The string it compares values against is rebuilt at run time by decodeString from
 * encodedChars. Every method except the constructors rewrites the static counters, and several
 * branch on their parity, so outcomes depend on earlier calls across all instances.
 */
package br.com.daldadex.sdk.android.auth_ui.token;

import android.content.Context;
import android.util.AttributeSet;

import common.State;
import o.StateView;
import br.com.daldadex.pf.R;
import android.view.View;

/**
 * This class contains the token type APP
 *
 */
public final class APPTokenView extends TokenTypeView {
    /**
     * This counter is static, so every instance shares it. Every update takes a non-negative sum
     * modulo 128, which keeps it in 0..127; flowSeed follows the same rule.
     */
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    /**
     * This is the source table for decodeString. The slice chosen by params[0] and params[1] must
     * lie within these ten characters, or the copy throws.
     */
    private static char[] encodedChars = new char[]{'s', '\u00ee', '\u00f4', '\u00f0', '\u00ec', '\u00e8', '\u00f0', '\u00f4', '\u00f5', '\u00f8'};

    public APPTokenView(final Context context) {
        super(context);
    }

    public APPTokenView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public APPTokenView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The selected card is handed to the inherited onCardSelected before any branch runs.
     */
    public void onEventMainThread(final StateView.CardSelected card) {
        final int i = flowCounter + 75;
        flowSeed = i % 128;
        onCardSelected(card);
        final int i2 = flowCounter + 89;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        // Deliberately fails with a NullPointerException on this branch
        ((APPTokenView) null).hashCode();
    }

    @Override
    void initViews(final AttributeSet attrs) {
        final int i = flowSeed + 1;
        flowCounter = i % 128;
        // The base setup runs first. After that, the edit text and the input view get the same
        // description string, and the description view gets its own.
        super.initViews(attrs);
        tokenEditText.setContentDescription(getContext().getString(R.string.itausdkcore_view_token_type_app_edit_text_description));
        tokenInputView.setContentDescription(getContext().getString(R.string.itausdkcore_view_token_type_app_edit_text_description));
        tokenDescriptionView.setContentDescription(getContext().getString(R.string.itausdkcore_view_token_type_app_description));
        final int i2 = flowCounter + 41;
        flowSeed = i2 % 128;
    }

    @Override
    int getTokenType() {
        final int i = flowCounter + 63;
        flowSeed = i % 128;
        final int i2 = flowSeed + 97;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            // Deliberately fails with a NullPointerException on this branch
            ((APPTokenView) null).hashCode();
        }
        return 2;
    }

    @Override
    protected void setTokenValue(final String value) {
        final int i = flowSeed + 67;
        flowCounter = i % 128;
        // Hidden unless the value matches the encoded token type key
        if (!value.equals(decodeString(new byte[]{1, 1, 0, 1, 0, 0, 1, 1, 1, 1}, false, new int[]{0, 10, 134, 0}).intern())) {
            final int i2 = flowSeed + 125;
            flowCounter = i2 % 128;
            // On a mismatch the base setter is never called, so the value is not passed on and the
            // warning text is left unchanged.
            setVisibility(View.GONE);
            return;
        }
        super.setTokenValue(value);
        warningView.setText(R.string.itausdkcore_unlock_warning_app);
    }

    @Override
    protected State.Status getTokenState() {
        final int i = flowSeed + 17;
        flowCounter = i % 128;
        final State.Status card = State.Status.APP_SELECTED;
        final int i2 = flowCounter + 75;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            // Deliberately fails with an ArithmeticException on this branch
            int i3 = 6 / 0;
        }
        return card;
    }

    @Override
    protected State.Status getConfirmedState() {
        final int i = flowCounter + 25;
        flowSeed = i % 128;
        final State.Status card = State.Status.APP_CONFIRMED;
        final int i2 = flowSeed + 117;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            // Deliberately fails with an ArithmeticException on this branch
            int i3 = 3 / 0;
        }
        return card;
    }

    /**
     * Decodes a slice of encodedChars: optional bit-driven unfolding, rotation,
     * reversal and a final subtraction of params[2].
     */
    private static String decodeString(final byte[] bits, final boolean reverse, final int[] params) {
        final int i = flowSeed + 27;
        flowCounter = i % 128;
        // The params array holds, in order: the slice start, the slice length, the amount
        // subtracted from each character at the end, and the left-rotation count.
        final int offset = params[0];
        final int length = params[1];
        final int shift = params[2];
        final int rotation = params[3];
        final char[] src = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(src, offset, chars, 0, length);
        if (bits != null) {
            final char[] decoded = new char[length];
            final int i2 = flowSeed + 39;
            flowCounter = i2 % 128;
            char previous = 0;
            // Each output is twice its input plus its bit, minus the previous output. For example,
            // inputs 3 and 5 with bits 1 and 0 give 7 and then 10 - 7 = 3. The bits array needs at
            // least length entries.
            for (int j = 0; j < length; j++) {

                if (bits[j] == 1) {
                    decoded[j] = (char) (((chars[j] << 1) + 1) - previous);
                } else {
                    decoded[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = decoded[j];
            }
            chars = decoded;
        }
        // This step rotates left by rotation places, so with length 4 and rotation 1, abcd becomes
        // bcda. A rotation larger than length makes the copy throw.
        if (rotation > 0) {
            final int i3 = flowCounter + 15;
            flowSeed = i3 % 128;
            final char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            final char[] reversed = new char[length];
            int j = 0;
            while (j < length) {
                final int i4 = flowCounter + 39;
                flowSeed = i4 % 128;
                if (i4 % 2 == 0) {
                    reversed[j] = chars[length - j >> 1];
                    j += 4;
                    continue;
                }
                reversed[j] = chars[length - j - 1];
                j++;
            }
            chars = reversed;
        }
        // Subtracts params[2], the same value as shift, from every character. A zero or negative
        // shift leaves the characters unchanged.
        if (shift > 0) {
            for (int j = 0; j < length; j++) {
                chars[j] = (char) (chars[j] - params[2]);
            }
        }
        final String s = new String(chars);
        final int i5 = flowCounter + 29;
        flowSeed = i5 % 128;
        return s;
    }
}
