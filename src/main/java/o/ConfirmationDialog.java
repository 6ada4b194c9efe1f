/*
 * A dialog with a title, a message, a positive button and an optional negative button. When its
 * window appears, it gives accessibility services a string built from the title and the message,
 * instead of the default text. After creation it can swap the button typefaces for a font from the
 * app's assets, depending on FontSettings. The accessibility format string is built by decode from
 * a static char table. Most methods advance two static counters, stateA and stateB, which every
 * instance shares.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;

public class ConfirmationDialog extends AlertDialog {
    /**
     * Title and message combined through the decoded format string. It is used only as the spoken
     * text for window-state accessibility events.
     */
    private final CharSequence messageText;
    /**
     * Must be non-null by the time onCreate runs, because setButtonTypeface calls it without a
     * null check whenever a button is found.
     */
    private FontSettings wallet;
    // Rolling counters; some branches taken on their parity deliberately throw.
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source characters for decode. Every index from offset to offset plus length minus one must
     * fall inside these five entries.
     */
    private static char[] encodedChars = new char[]{'\u6e49', '\u63d8', '\u75c2', '\u471c', '\u5903'};
    private static long decodeKey = -452761438865519161L;

    public ConfirmationDialog(Context context, int theme, CharSequence title, CharSequence message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener, DialogInterface.OnCancelListener cancelListener, Boolean showNegative, FontSettings wallet) {
        super(context, theme);
        this.wallet = wallet;
        // The decoded format takes title and then message as its two arguments. The
        // ViewConfiguration expressions only supply decode's seed, length and offset.
        this.messageText = String.format(ConfirmationDialog.decode((char)(Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 28267), 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), ViewConfiguration.getFadingEdgeLength() >> 16).intern(), title, message);
        // The visible message is the raw message, so what is shown differs from what accessibility
        // services announce.
        this.setMessage(message);
        this.setTitle(title);
        // -1 is DialogInterface.BUTTON_POSITIVE.
        this.setButton(-1, positiveText, positiveListener);
        // showNegative must be non-null, because unboxing a null Boolean throws
        // NullPointerException.
        if (showNegative.booleanValue()) {
            // -2 is DialogInterface.BUTTON_NEGATIVE. When showNegative is false, no negative text
            // or listener is installed.
            this.setButton(-2, negativeText, negativeListener);
            int counter = stateA + 65;
            stateB = counter % 128;
            int parity = counter % 2;
        }
        // Runs when the dialog is dismissed by back or outside touch rather than by a button.
        this.setOnCancelListener(cancelListener);
        int counter = stateA + 31;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((ConfirmationDialog) null).superHashCode();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        int counter = stateA + 89;
        stateB = counter % 128;
        int parity = counter % 2;
        // super.onCreate installs the dialog content, so the buttons only exist after this call;
        // applying typefaces earlier would find nothing to style.
        super.onCreate(bundle);
        this.applyTypefaceToButtons(this);
        int next = stateB + 121;
        stateA = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED. Returning true here stops the
        // default population, so only messageText is announced.
        if (accessibilityEvent.getEventType() == 32) {
            int counter = stateB + 25;
            stateA = counter % 128;
            int parity = counter % 2;
            accessibilityEvent.getText().add(this.messageText);
            return true;
        }
        // Every other event type gets the framework's normal text population.
        boolean handled = super.dispatchPopulateAccessibilityEvent(accessibilityEvent);
        int counter = stateB + 103;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return handled;
    }

    private void applyTypefaceToButtons(ConfirmationDialog confirmationDialog) {
        int counter = stateB + 81;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // A null dialog means nothing to style.
        if (confirmationDialog == null) {
            return;
        }
        // Styles negative, positive and neutral (-3) in turn. A missing button is skipped inside
        // setButtonTypeface.
        this.setButtonTypeface(confirmationDialog, -2);
        this.setButtonTypeface(confirmationDialog, -1);
        this.setButtonTypeface(confirmationDialog, -3);
        int next = stateA + 17;
        stateB = next % 128;
        if (next % 2 == 0) {
            int quotient = 73 / 0;
        }
    }

    private void setButtonTypeface(AlertDialog dialog, int which) {
        int counter = stateB + 125;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int quotient = 73 / 0;
        }
        if (dialog == null) {
            int next = stateA + 75;
            stateB = next % 128;
            int parity = next % 2;
            return;
        }
        // which is one of the DialogInterface.BUTTON_* constants passed by applyTypefaceToButtons.
        Button button = dialog.getButton(which);
        if (button != null) {
            int next = stateB + 85;
            stateA = next % 128;
            int parity = next % 2;
            // When custom fonts are disabled, the button keeps its themed typeface.
            if (this.wallet.isCustomFontEnabled()) {
                // Loads the typeface by name from the dialog context's assets on every call;
                // nothing is cached here.
                button.setTypeface(TypefaceHelper.loadTypeface(dialog.getContext().getAssets(), this.wallet.getFontName()));
            }
        }
    }

    // Decodes `length` characters of encodedChars starting at `offset`.
    private static String decode(char seed, int length, int offset) {
        char[] chars = new char[length];
        int index = 0;
        int counter = stateA + 5;
        stateB = counter % 128;
        int parity = counter % 2;
        // For each position, the parity of the rolling counter chooses which of the two character
        // formulas applies.
        while (index < length) {
            int step = stateB + 97;
            stateA = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char)(encodedChars[offset + index] - (index & decodeKey) + seed);
                index += 58;
            } else {
                chars[index] = (char)(encodedChars[offset + index] ^ index * decodeKey ^ seed);
                ++index;
            }
            counter = stateB + 35;
            stateA = counter % 128;
            parity = counter % 2;
        }
        String string = new String(chars);
        int last = stateB + 109;
        stateA = last % 128;
        if (last % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
        return string;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
