/*
 * Binds a ContextComponent to the application singleton and to a ContextHelper for the given
 * context, and also to the context as its activity when it is an AppCompatActivity. For any other
 * context it logs a warning through Log.w whose message puts the context's simple class name
 * between two decoded fragments. Only create calls the private constructor, and the constructor
 * runs initialize before returning. Each method rewrites the shared static counters with a sum
 * taken modulo 128, and decrypt reads the static key fields.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.daldadex.pf.CustomApplication_;

public final class ActivityWarningLogger extends ContextComponent {
    /**
     * Static counters shared by every instance; each write stores a sum modulo 128, so they stay
     * in 0..127.
     */
    private static int flowCounter;
    private static int keyInt;
    private static int flowState = 1;
    private static char keyChar;
    /**
     * XORed with keyInt and keyChar into every decoded character; the char cast keeps only the low
     * 16 bits of the combined value.
     */
    private static long keyLong = 5980233356757039081L;
    private Context context;
    private Object payload;

    /**
     * Both fields must be stored before initialize runs, because initialize reads context.
     */
    private ActivityWarningLogger(Context context, Object payload) {
        this.context = context;
        this.payload = payload;
        initialize();
    }

    public static ActivityWarningLogger create(Context context, Object payload) {
        ActivityWarningLogger logger = new ActivityWarningLogger(context, payload);
        int next = flowCounter + 121;
        flowState = next % 128;
        if (next % 2 == 0) {
            // Dereferences null, so this path always throws
            int length = ((Object[]) null).length;
        }
        return logger;
    }

    /**
     * Sets application and helper before the type test, so even a context that is not an activity
     * ends up with both set. An AppCompatActivity is stored as activity and returns early; only
     * other contexts reach the warning below.
     */
    private void initialize() {
        int next = flowCounter + 79;
        flowState = next % 128;
        Context current;
        if (next % 2 == 0) {
            application = CustomApplication_.getInstance();
            helper = ContextHelper.of(context);
            current = context;
            boolean isActivity = current instanceof AppCompatActivity;
            // Dereferences null, so this path always throws
            int length = ((Object[]) null).length;
            if (isActivity) {
                activity = (AppCompatActivity) current;
                int after = flowCounter + 51;
                flowState = after % 128;
                return;
            }
        } else {
            application = CustomApplication_.getInstance();
            helper = ContextHelper.of(context);
            current = context;
            if (current instanceof AppCompatActivity) {
                activity = (AppCompatActivity) current;
                int after = flowCounter + 51;
                flowState = after % 128;
                return;
            }
        }
        // The context is not an AppCompatActivity: log a warning naming its class
        String prefix = decrypt(new char[]{}, new char[]{},
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                -582288719 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                new char[]{}).intern();
        // A null context fails the instanceof test, so if nothing earlier rejects it, getClass
        // throws NullPointerException here.
        String simpleName = context.getClass().getSimpleName();
        String suffix = decrypt(new char[]{},
                new char[]{}, (char) (TextUtils.getOffsetBefore("", 0) + 32172),
                TextUtils.getOffsetAfter("", 0) - 1341509031, new char[]{})
                .intern();
        // The tag is a third decoded string, and the message is prefix, class name and suffix
        // joined in that order.
        Log.w(decrypt(new char[]{},
                new char[]{}, (char) TextUtils.getOffsetBefore("", 0),
                1444719034 - ExpandableListView.getPackedPositionType(0L),
                new char[]{}).intern(), prefix + simpleName + suffix);
        int after = flowCounter + 51;
        flowState = after % 128;
    }

    // Decodes an encoded string using the given key state and the class keys
    private static String decrypt(char[] input, char[] keyState, char seed, int offset, char[] roundState) {
        int next = flowState + 91;
        flowCounter = next % 128;
        // Clones both arrays so that KeyStream.advance can change them without touching the
        // caller's arrays. The key needs at least four entries because of the (i + 3) % 4 index,
        // and the round state needs at least three because of rounds[2]. Output length always
        // equals input length.
        char[] key = (char[]) keyState.clone();
        char[] rounds = (char[]) roundState.clone();
        key[0] = (char) (seed ^ key[0]);
        rounds[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            int round = flowState + 33;
            flowCounter = round % 128;
            // The key state is advanced before each character, using that character's index, so
            // each output character depends on every earlier step.
            KeyStream.advance(key, rounds, i);
            output[i] = (char) (int) (input[i] ^ key[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(output);
    }
}
