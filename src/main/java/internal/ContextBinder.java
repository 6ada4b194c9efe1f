/*
 * Wraps an Android Context and a target object in a BaseBinder. The private constructor, reached
 * through create, fills the inherited application, logger and service fields, and fills activity
 * when the context is a BaseActivity. refresh and reset pass the inherited behaviour to
 * DelayedRunner inside Runnables. Many methods step two static counters shared by all instances,
 * and the parity of each step picks a branch.
 */
package internal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ContextBinder extends BaseBinder {
    /**
     * XOR masks that decodeText folds into every character it produces, together with the key
     * stream.
     */
    private static int xorKey = 911598818;
    /**
     * Every update stores a sum modulo 128, so stateCounter (starting at 1) and stepCounter
     * (starting at 0) stay in 0..127.
     */
    private static int stateCounter = 1;
    private static int stepCounter;
    private static long xorLong = 0L;
    private static char xorChar = '\0';
    private Context context;
    private Object target;

    // Runs the inherited refresh; on even parity it then fails with a NullPointerException.
    static void callSuperRefresh(ContextBinder binder) {
        // If stepCounter is still 0, step is 81, stateCounter becomes 81, and the odd branch runs
        // only the inherited refresh.
        int step = stepCounter + 81;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            binder.superRefresh();
        } else {
            binder.superRefresh();
            ((ContextBinder) null).superHashCode();
        }
        int stepAfter = stateCounter + 21;
        stepCounter = stepAfter % 128;
        int parityAfter = stepAfter % 2;
    }

    // Runs the inherited reset; on even parity it then fails with an ArithmeticException.
    static void callSuperReset(ContextBinder binder) {
        // branch holds 59 for an even step and 80 for an odd one. With stepCounter at 0, step is
        // 103, which is odd, so branch is 80. The inherited reset runs before the check in both
        // cases.
        int step = stepCounter + 103;
        stateCounter = step % 128;
        int branch = step % 2 == 0 ? 59 : 80;
        binder.superReset();
        if (branch == 59) {
            int failure = 85 / 0;
        }
        int stepAfter = stateCounter + 117;
        stepCounter = stepAfter % 128;
        int parityAfter = stepAfter % 2;
    }

    /**
     * Both fields are stored before setup because setup reads them to build the logger and service
     * and to test for an activity.
     */
    private ContextBinder(Context context, Object target) {
        this.context = context;
        this.target = target;
        this.setup();
    }

    /**
     * All binding work happens in the constructor, so the returned binder already has its
     * inherited fields set.
     */
    public static ContextBinder create(Context context, Object target) {
        ContextBinder contextBinder = new ContextBinder(context, target);
        int step = stateCounter + 23;
        stepCounter = step % 128;
        int parity = step % 2;
        return contextBinder;
    }

    private void setup() {
        int step = stateCounter + 123;
        stepCounter = step % 128;
        int parity = step % 2;

        // The application, logger and service are set whether or not the context is an activity.
        this.application = CustomApplication_.getInstance();
        this.logger = ContextLogger.newLogger(this.context, this.target);
        this.service = ServiceFactory.newService(this.context, this.target);
        if (this.context instanceof BaseActivity) {
            int branchStep = stateCounter + 77;
            stepCounter = branchStep % 128;
            if (branchStep % 2 != 0) {
                this.activity = (BaseActivity) this.context;
                ((ContextBinder) null).superHashCode();
            } else {
                this.activity = (BaseActivity) this.context;
            }
        } else {
            // A context that is not a BaseActivity leaves activity unset. Instead a warning is
            // logged whose message puts the context's simple class name between two decodeText
            // results. The Color, Gravity, TextUtils and ViewConfiguration calls only feed the
            // seed and offset arguments.
            StringBuilder message = (new StringBuilder(decodeText(new char[]{}, new char[]{}, (char) Color.argb(0, 0, 0, 0), -83219311 - Gravity.getAbsoluteGravity(0, 0), new char[]{}).intern())).append(this.context.getClass().getSimpleName()).append(decodeText(new char[]{}, new char[]{}, (char) TextUtils.indexOf("", ""), -1 - TextUtils.indexOf("", '0', 0), new char[]{}).intern());
            Log.w(decodeText(new char[]{}, new char[]{}, (char) (ViewConfiguration.getTapTimeout() >> 16), 2139990008 - Color.alpha(0), new char[]{}).intern(), message.toString());
        }

    }

    @Override
    public void refresh() {
        // The inherited refresh is not called here. It runs through callSuperRefresh inside a
        // Runnable handed to DelayedRunner.runTask with an empty first argument and a zero delay.
        DelayedRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                ContextBinder.callSuperRefresh(ContextBinder.this);
            }
        }, 0L);
        int step = stepCounter + 27;
        stateCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public void reset() {
        // Reset follows the same route as refresh, going through callSuperReset inside a
        // zero-delay Runnable.
        DelayedRunner.runTask("", new Runnable() {
            @Override
            public void run() {
                ContextBinder.callSuperReset(ContextBinder.this);
            }
        }, 0L);
        int step = stepCounter + 55;
        stateCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns a string as long as encoded. key and state are cloned first, so the caller's arrays
     * stay unchanged. key[0] is XORed with seed and state[2] is shifted by offset. Then, for each
     * index, KeyScheduler.advance updates the copies before the character is masked. keyPart needs
     * at least four entries and keyState at least three.
     */
    private static String decodeText(char[] encoded, char[] keyPart, char seed, int offset, char[] keyState) {
        char[] key = (char[]) keyPart.clone();
        char[] state = (char[]) keyState.clone();
        key[0] = (char) (key[0] ^ seed);
        state[2] = (char) (state[2] + offset);
        int length = encoded.length;
        char[] decoded = new char[length];
        int i = 0;
        while (i < length) {
            int step = stateCounter + 3;
            stepCounter = step % 128;
            int parity = step % 2;

            KeyScheduler.advance(key, state, i);
            // (i + 3) % 4 trails the index by one: i = 0 uses key[3], i = 1 uses key[0] and i = 2
            // uses key[1]. The cast to char keeps the low 16 bits of the long result.
            decoded[i] = (char) ((encoded[i] ^ key[(i + 3) % 4] ^ xorLong) ^ (long) xorKey ^ (long) xorChar);
            ++i;

            int stepAfter = stepCounter + 87;
            stateCounter = stepAfter % 128;
            int parityAfter = stepAfter % 2;
        }

        return new String(decoded);
    }

    /**
     * superRefresh, superReset and superHashCode give the static helpers and the anonymous
     * Runnables access to the parent's methods, which they cannot reach with super on this binder.
     */
    private void superRefresh() {
        super.refresh();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private void superReset() {
        super.reset();
    }
}
