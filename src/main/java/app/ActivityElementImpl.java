/*
 * Wraps a Context and an object, and on construction stores the context in the inherited mediator
 * field when it is a BaseActivity. For any other context it logs a warning whose tag and
 * surrounding text come from decode, with the context's simple class name in between. decode takes
 * the char array from LongKeyCipher.expand and treats its first four chars as a key and the rest
 * as payload. Each payload char is XOR-ed with a key char and a position-scaled longKey, and only
 * the payload is returned. The static flowCounter and flowState are shared by all instances and
 * move on every call.
 */
package app;

import android.content.Context;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityElementImpl extends ActivityElement {
    /**
     * Used twice in decode: as the seed passed to LongKeyCipher.expand and in the per-position
     * XOR.
     */
    private static long longKey = -3530826741565294132L;
    private static int flowCounter;
    private static int flowState = 1;
    private Context mBaseContext;
    private Object mInputView;

    /**
     * getDescriptions runs during construction, so a null context throws NullPointerException at
     * getClass.
     */
    private ActivityElementImpl(Context context, Object view) {
        this.mBaseContext = context;
        this.mInputView = view;
        getDescriptions();
    }

    public static ActivityElementImpl build(Context context, Object view) {
        ActivityElementImpl act = new ActivityElementImpl(context, view);
        try {
            // The "* 0" term adds nothing, leaving (flowState + 57) % 128; flowState 1 gives 58.
            flowCounter = ((flowState + 57) % 128 * 0) + (flowState + 57) % 128;
            if ((flowState + 57) % 2 != 0) {
                int quotient = 17 / 0;
            }
            return act;
        } catch (Exception e) {
            // Rethrows the caught exception unchanged, so callers see the same exception as
            // without the try.
            throw e;
        }
    }

    private void getDescriptions() {
        // Only a BaseActivity is stored; any other context leaves mediator untouched.
        if (this.mBaseContext instanceof BaseActivity) {
            this.mediator = (BaseActivity) this.mBaseContext;
        } else {
            // Warn with the class name of the unsupported context
            String prefix = decode(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 1).intern();
            String simpleName = this.mBaseContext.getClass().getSimpleName();
            char[] suffixChars = {};
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The int argument is the three-way sign of the packed position (-1, 0 or 1) plus one.
            String suffix = decode(suffixChars, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1).intern();
            char[] tagChars = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            // The tag's int argument is the three-way sign of the float: 1, 0 or -1.
            android.util.Log.w(decode(tagChars, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern(),
                    prefix + simpleName + suffix);
            // Advances flowState on the warning path before the common update below.
            int i2 = flowCounter + 117;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        // Runs on both paths, so every construction advances flowState.
        int next = flowCounter + 107;
        flowState = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string constant
    private static String decode(char[] cArr, int i) {
        // Moves flowCounter forward from flowState before any decoding.
        int next = flowState + 19;
        flowCounter = next % 128;
        int parity = next % 2;
        char[] chars = LongKeyCipher.expand(longKey, cArr, i);
        // Starting at 4 leaves the four key chars untouched. For example, index 6 is XOR-ed with
        // chars[2] and 2 * longKey. The long result is cut to its low 16 bits by the char cast.
        for (int index = 4; index < chars.length; index++) {
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ (index - 4) * longKey);
        }
        // Skips the four key chars; this constructor throws IndexOutOfBoundsException if expand
        // returns fewer than four.
        String str = new String(chars, 4, chars.length - 4);
        // Advances flowCounter again after decoding.
        int last = flowState + 117;
        flowCounter = last % 128;
        if (last % 2 == 0) {
            return str;
        }
        ((ActivityElementImpl) null).superHashCode();
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
