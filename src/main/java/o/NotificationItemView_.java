/*
 * Static UI helpers for Android screens. One builds a password transformation that shows every
 * character as a bullet, one colours the status bar, and two show, hide or toggle the soft
 * keyboard. The keyboard helpers reach the input method service by a name rebuilt at run time
 * through decodeString. The helpers share only the static counters guardState and guardStep, plus
 * the decoding table and key. Each takes the Activity, Context or View it works on as an argument,
 * so they can be called in any order.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class NotificationItemView_ {

    // Counters driving the opaque branch checks below
    private static int guardState = 1;
    /**
     * Each update stores a sum taken % 128, so both counters stay in 0 to 127; the parity of that
     * sum picks which of two branches a method follows.
     */
    private static int guardStep;

    // Table and key used by decodeString
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character index in decodeString, so each position of a decoded string gets
     * a different mask.
     */
    private static long decodeKey = 5612021479236570570L;

    /**
     * The returned transformation is newly created, so fields that install it do not share one
     * instance.
     */
    public static TransformationMethod passwordTransformation() {
        MaskingTransformation maskingTransformation = new MaskingTransformation();
        int step = guardStep + 7;
        guardState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return maskingTransformation;
            } catch (Throwable t) {
                throw t;
            }
        }
        return maskingTransformation;
    }

    public static class MaskingTransformation extends PasswordTransformationMethod {

        /**
         * Wraps the source instead of copying it, so when the source is an editable buffer the
         * masked view follows later edits and keeps the same length.
         */
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new MaskedSequence(source);
        }

        /**
         * Overridden with an empty body, so the inherited focus handling does not run for this
         * transformation.
         */
        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {}

        /**
         * Read-only view that reports the source's length but hides its content; only length and
         * slicing reach the wrapped sequence.
         */
        static class MaskedSequence implements CharSequence {

            private final CharSequence sequence;

            MaskedSequence(CharSequence source) {
                sequence = source;
            }

            @Override
            public int length() {
                return sequence.length();
            }

            /**
             * Bounds are checked by the source's subSequence, and the slice is wrapped again so it
             * stays masked: for a six-character source, subSequence(0, 3) gives a sequence of
             * length 3 whose characters are all bullets.
             */
            @Override
            public CharSequence subSequence(int start, int end) {
                return new MaskedSequence(sequence.subSequence(start, end));
            }

            @Override
            public char charAt(int index) {
                // every character is shown as a bullet
                return '\u2022';
            }
        }
    }

    /**
     * Colours the status bar on API 21 and above and leaves older releases untouched.
     */
    public static void applyStatusBarColor(Activity activity, int color) {
        int step = guardStep + 19;
        guardState = step % 128;
        int parity = step % 2;
        int sdk = Build.VERSION.SDK_INT;
        int zero = 0;
        if ((sdk >= Build.VERSION_CODES.LOLLIPOP ? 1 : 0) == 1) {
            int next = guardState + 69;
            guardStep = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                Window window = activity.getWindow();
                // setStatusBarColor only takes effect when the window draws its own system bar
                // backgrounds and the status bar is not translucent, so both flags are set first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(color);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(color);
            }
        }
    }

    /**
     * Flips the soft keyboard for the window holding parentLayout: shows it if hidden, hides it if
     * shown.
     */
    public static void toggleKeyboard(Context context, View parentLayout) {
        int step = guardState + 105;
        guardStep = step % 128;
        int parity = step % 2;
        // The service name comes from decodeString and is interned; the result is cast to
        // InputMethodManager, so a lookup returning another type fails with ClassCastException.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(decodeString(((char) (ImageFormat.getBitsPerPixel(0) + 1)), ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12), (-1 - ImageFormat.getBitsPerPixel(0))).intern());
        // Uses the application window token of parentLayout, which is only available once the view
        // is attached to a window.
        inputMethodManager.toggleSoftInputFromWindow(parentLayout.getApplicationWindowToken(),
                InputMethodManager.SHOW_FORCED, 1);
        int next = guardState + 95;
        guardStep = next % 128;
        if ((next % 2 != 0 ? 47 : 62) != 62) {
            try {
                int quotient = 71 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Hides the keyboard for the view that currently has focus in activity; with no focused view
     * it leaves the keyboard alone.
     */
    public static void hideKeyboard(Activity activity) {
        int step = guardState + 11;
        guardStep = step % 128;
        int parity = step % 2;
        int one = 1;
        // A null current focus breaks out of this block, which skips the hide call.
        hide: {
            if ((parity != 0 ? 1 : 0) != 0) {
                View currentFocus = activity.getCurrentFocus();
                int focusMarker;
                try {
                    int length = ((Object[]) null).length;
                    focusMarker = currentFocus != null ? 91 : 43;
                } catch (Throwable t) {
                    throw t;
                }
                if (focusMarker == 43) {
                    break hide;
                }
            } else if ((activity.getCurrentFocus() != null ? 1 : 0) == 0) {
                break hide;
            }
            ((InputMethodManager) activity.getSystemService(decodeString(((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)), (12 - (ViewConfiguration.getPressedStateDuration() >> 16)), (ViewConfiguration.getPressedStateDuration() >> 16)).intern()))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            int next = guardState + 33;
            guardStep = next % 128;
            int nextParity = next % 2;
        }
        int last = guardState + 17;
        guardStep = last % 128;
        if ((last % 2 != 0 ? 0 : one) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Decodes `length` characters of the encoded table starting at `offset`
    private static String decodeString(char key, int length, int offset) {
        int step = guardState + 109;
        guardStep = step % 128;
        int parity = step % 2;
        // Builds one char per requested position; offset plus length must stay within
        // encodedChars.
        char[] chars = new char[length];
        for (int index = 0; (index < length ? 12 : 59) != 59; index++) {
            int next = guardState + 41;
            guardStep = next % 128;
            int nextParity = next % 2;
            // Each output char is the table char XORed with index times decodeKey and with key;
            // the long product may overflow, and only its low 16 bits survive the narrowing to
            // char.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        String result = new String(chars);
        int last = guardState + 3;
        guardStep = last % 128;
        if ((last % 2 != 0 ? 28 : 72) != 28) {
            return result;
        }
        try {
            int quotient = 42 / 0;
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }
}
