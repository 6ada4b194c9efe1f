/*
 * Wraps a Context and an object, and on construction stores the context in the inherited activity
 * field when it is a BaseActivity. For any other context it logs a warning whose tag and message
 * text come from decode, with the context's simple class name in the middle. The static counters
 * flowCounter and flowState are shared by all instances. build, getDescriptions and decode each
 * advance one of these counters modulo 128. decode XORs each input char with a key stream driven
 * by KeyStream.advance and then with the static keys.
 */
package app;

import android.content.Context;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import br.com.daldadex.pf.ui.activity.BaseActivity;
import o.ActivityHolder;
import o.KeyStream;

public final class ActivityComponentImpl extends ActivityHolder {
    private static int intKey;
    private static int flowCounter;
    private static char charKey = '\ua0e8';
    private static long longKey;
    private static int flowState = 1;
    private Context mBaseContext;
    private Object mInputView;

    /**
     * The constructor runs getDescriptions, so the context check and any warning happen before
     * build returns. A null context fails the instanceof test and then throws NullPointerException
     * at getClass.
     */
    private ActivityComponentImpl(Context context, Object obj) {
        this.mBaseContext = context;
        this.mInputView = obj;
        getDescriptions();
    }

    public static ActivityComponentImpl build(Context context, Object obj) {
        ActivityComponentImpl act = new ActivityComponentImpl(context, obj);
        // The "* 0" term adds nothing, so this is (flowCounter + 85) % 128. For example,
        // flowCounter 50 gives 135 % 128 = 7.
        flowState = ((flowCounter + 85) % 128 * 0) + (flowCounter + 85) % 128;
        return act;
    }

    private void getDescriptions() {
        flowState = ((flowCounter + 45) % 128 * 0) + (flowCounter + 45) % 128;
        // Only a BaseActivity context is kept; for any other context the activity field is left as
        // it was.
        if (this.mBaseContext instanceof BaseActivity) {
            this.activity = (BaseActivity) this.mBaseContext;
        } else {
            // Warn with the class name of the unsupported context
            String prefix = decode(new char[]{}, new char[]{},
                    (char) (48 - AndroidCharacter.getMirror('0')), -1527791285 - View.resolveSizeAndState(0, 0, 0),
                    new char[]{}).intern();
            // Only the class name is plain text; the words around it and the log tag all come from
            // decode.
            String simpleName = this.mBaseContext.getClass().getSimpleName();
            String suffix = decode(new char[]{}, new char[]{},
                    (char) View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0, 0) + 1,
                    new char[]{}).intern();
            android.util.Log.w(decode(new char[]{}, new char[]{},
                    (char) (3745 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) - 739778988, new char[]{})
                    .intern(), prefix + simpleName + suffix);
        }
        // Advances flowState from flowCounter on every call, whichever branch ran above.
        int next = flowCounter + 71;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((ActivityComponentImpl) null).superHashCode();
        }
    }

    // Decodes an obfuscated string constant
    private static String decode(char[] cArr, char[] cArr2, char c, int i, char[] cArr3) {
        // Moves flowCounter forward from flowState before decoding, linking the two counters
        // across calls.
        int next = flowState + 115;
        flowCounter = next % 128;
        int parity = next % 2;
        // Works on clones, so XOR-ing the seed and KeyStream.advance never change the caller's
        // arrays.
        char[] cArr4 = (char[]) cArr2.clone();
        char[] cArr5 = (char[]) cArr3.clone();
        // c is folded into the first key char and i is added to the third seed char, so the same
        // arrays with different (c, i) give different key streams.
        cArr4[0] = (char) (c ^ cArr4[0]);
        cArr5[2] += (char) i;
        int length = cArr.length;
        char[] cArr6 = new char[length];
        // The key is advanced once per position, and position index uses key slot (index + 3) % 4:
        // index 0 uses slot 3 and index 1 uses slot 0. The output has exactly as many chars as
        // cArr.
        for (int index = 0; index < length; index++) {
            KeyStream.advance(cArr4, cArr5, index);
            cArr6[index] = (char) (cArr[index] ^ cArr4[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
        }
        String str = new String(cArr6);
        // Advances flowCounter a second time before the result is returned.
        int last = flowState + 113;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * Exposes the superclass hashCode under a private name.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
