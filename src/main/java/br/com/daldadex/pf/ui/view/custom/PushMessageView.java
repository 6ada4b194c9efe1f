/*
 * Custom banner that shows a message with a coloured background and a close button. The text comes
 * from the first styled attribute read at construction. Once the subclass PushMessageView_ has
 * bound background, messageText and closeButton, it calls showMessage, which styles the text, sets
 * it and gives it focus. The public setters replace the text or background colour, and dismiss and
 * hide animate the view through AnimationHelper. Two static counters, shared by every instance,
 * are stepped modulo 128 by every method except the constructors.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import support.AnimationHelper;
import support.FlowState;
import support.StringDecoder;
import br.com.daldadex.pf.R;
import support.TextResolver;
import support.TextStyler;
import android.view.accessibility.AccessibilityEvent;

public class PushMessageView extends RelativeLayout {

    // Counters driving the parity checks spread through this class.
    private static int stateA;
    /**
     * Key passed to StringDecoder and mixed into each decoded character in decode.
     */
    private static long decodeKey = -5992999848328227458L;
    /**
     * Starts at 1, so the first readAttributes call sets stateA to (1 + 53) % 128 = 54.
     */
    private static int stateB = 1;

    /**
     * Null when the one-argument constructor is used or the attribute is not set.
     */
    private String message;

    /**
     * Package-private views, assigned by the subclass in onViewChanged and null until then.
     */
    RelativeLayout background;

    TypefacedTextView messageText;

    ImageView closeButton;

    public PushMessageView(Context context) {
        super(context);
    }

    public PushMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public PushMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Each % 128 after an addition keeps the counters in the range 0 to 127.
        stateA = stateB + 53;
        stateA %= 128;
        boolean z = stateA % 2 == 0;
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.PushMessageView);
        // Index 0 of the PushMessageView styleable array holds the message text.
        this.message = arr.getString(0);
        // After recycle the TypedArray must not be read again, so the value is copied into message
        // first.
        arr.recycle();
        stateA = stateB + 13;
        stateA %= 128;
        if (stateA % 2 != 0) {
            ((PushMessageView) null).hashCode();
        }
    }

    /**
     * Must run only after messageText is bound, because applyMessage dereferences it.
     */
    void showMessage() {
        stateA = stateB + 87;
        stateA %= 128;
        if (stateA % 2 != 0) {
            applyMessage(getContext());
            ((PushMessageView) null).hashCode();
        } else {
            applyMessage(getContext());
        }
        stateA = stateB + 41;
        stateA %= 128;
        if (stateA % 2 == 1) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    private void applyMessage(Context context) {
        stateB = stateA + 81;
        stateB %= 128;
        int i = stateB % 2;
        // The style is applied before the text is set, so the new text already uses style 2.
        TextStyler.applyStyle(messageText, 2);
        messageText.setText(this.message);
        // A focus accessibility event is sent for the banner, and input focus then moves to the
        // message text.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        messageText.requestFocus();
        stateB = stateA + 39;
        stateB %= 128;
        if (stateB % 2 == 0) {
            int i2 = 67 / 0;
        }
    }

    /**
     * The parity of stateB picks the animation argument. For example, with stateA at 54, (54 + 75)
     * % 128 = 1 is odd, so 100 is used.
     */
    void dismiss() {
        stateB = stateA + 75;
        stateB %= 128;
        if (stateB % 2 == 0) {
            AnimationHelper.animate(this, 14);
        } else {
            AnimationHelper.animate(this, 100);
        }
    }

    public void setPushMessageRecharge(String text) {
        stateB = stateA + 9;
        stateB %= 128;
        int i = stateB % 2;
        // The raw text is looked up through TextResolver.getMessage, and the resolved value is
        // displayed, not the argument itself.
        messageText.setText(TextResolver.getMessage(text).getValue());
        stateA = stateB + 95;
        stateA %= 128;
        if (stateA % 2 != 0) {
            int i2 = 12 / 0;
        }
    }

    public void setPushMessageTransfer(String text) {
        stateA = stateB + 61;
        stateA %= 128;
        boolean flag = stateA % 2 != 0;
        // The text is resolved twice, once for display and once for the comparison below.
        messageText.setText(TextResolver.getText(text).getValue());
        // Takes the five characters at positions 1 to 5. A resolved value shorter than 6
        // characters throws StringIndexOutOfBoundsException.
        String value = TextResolver.getText(text).getValue().substring(1, 6);
        char[] encoded = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // The sign of the float is mapped to -1, 0 or 1 and passed as the size argument to decode.
        // On a match, the shared FlowState.completed flag is set.
        if (value.equals(decode(encoded, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern())) {
            stateB = stateA + 73;
            stateB %= 128;
            FlowState.completed = true;
        }
    }

    public void setColorPurple() {
        stateB = stateA + 119;
        stateB %= 128;
        boolean flag = stateB % 2 == 0;
        // Only the background colour changes. The text and the counters' effect on the layout are
        // untouched.
        background.setBackgroundColor(getContext().getResources().getColor(R.color.push_message_view_background_color));
        stateB = stateA + 67;
        stateB %= 128;
    }

    public void setPushMessage(int messageResourceId) {
        stateB = stateA + 89;
        stateB %= 128;
        if (stateB % 2 == 0) {
            // setText(int) treats the argument as a string resource id, not as a number to print.
            messageText.setText(messageResourceId);
            int i = 52 / 0;
        } else {
            messageText.setText(messageResourceId);
        }
        stateA = stateB + 53;
        stateA %= 128;
    }

    public void hide() {
        stateA = stateB + 27;
        stateA %= 128;
        boolean even = stateA % 2 == 0;
        // An even counter gives the argument 100, an odd one gives 62.
        AnimationHelper.animateFast(this, even ? 100 : 62);
        stateA = stateB + 83;
        stateA %= 128;
        if (stateA % 2 != 0) {
            ((PushMessageView) null).hashCode();
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] arr, int size) {
        stateA = stateB + 111;
        stateA %= 128;
        char[] data;
        int index;
        // The parity chooses whether transformation starts at index 3 or index 4.
        if (stateA % 2 == 0) {
            data = StringDecoder.decode(decodeKey, arr, size);
            index = 4;
        } else {
            data = StringDecoder.decode(decodeKey, arr, size);
            index = 3;
        }
        // stateB does not change inside the loop, so stateA gets the same value each iteration and
        // the same branch runs every time. That is either the stride-101 AND mix or the stride-1
        // XOR mix.
        while (index < data.length) {
            stateA = stateB + 99;
            stateA %= 128;
            if (stateA % 2 != 0) {
                data[index] = (char) (int) ((data[index] & data[index % 2]) * (index - 5 & decodeKey));
                index += 101;
                continue;
            }
            data[index] = (char) (int) (data[index] ^ data[index % 4] ^ (index - 4) * decodeKey);
            index++;
        }
        // The first four characters are dropped, so data must hold at least four characters.
        return new String(data, 4, data.length - 4);
    }
}
