/*
 * Binds a Context and target to a LegacyBaseBinder. create runs the private constructor, which
 * calls bind to set the application, a ContextTracker, a legacy service and, for a BaseActivity
 * context, the activity field. Two static counters, stepped modulo 128, choose branches by parity.
 * decodeText builds the warning strings that are logged when the context is not an activity.
 */
package internal;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.activity.BaseActivity;

@Deprecated
public final class ContextBinderLegacy extends LegacyBaseBinder {
    private static int stateCounter = 1;
    private static int stepCounter;
    /**
     * Mask XORed into every character decodeText returns, alongside the index-scaled multiplier
     * term.
     */
    private static long xorLong = 3531986210516662397L;
    private Context context;
    private Object target;

    /**
     * bind runs inside the constructor, so the caller of create receives a binder whose fields are
     * already set.
     */
    private ContextBinderLegacy(Context context, Object target) {
        this.context = context;
        this.target = target;
        this.bind();
    }

    public static ContextBinderLegacy create(Context context, Object target) {
        ContextBinderLegacy contextBinderLegacy = new ContextBinderLegacy(context, target);
        // Worked case: on the activity path bind sets stepCounter to 32 but leaves stateCounter at
        // 1. Here step becomes 22, which is even, so create returns normally.
        int step = stateCounter + 21;
        stepCounter = step % 128;
        // On odd parity this fails with an ArithmeticException.
        if (step % 2 != 0) {
            int failure = 49 / 0;
        }

        return contextBinderLegacy;
    }

    private void bind() {
        this.application = CustomApplication_.getInstance();
        this.tracker = ContextTracker.newTracker(this.context, this.target);
        // The tracker receives the target, but the legacy service is built from the context alone.
        this.service = LegacyServiceFactory.newService(this.context);
        if (this.context instanceof BaseActivity) {
            int step = stateCounter + 31;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                this.activity = (BaseActivity) this.context;
                ((ContextBinderLegacy) null).superHashCode();
            } else {
                this.activity = (BaseActivity) this.context;
            }
        } else {
            // A non-activity context is only logged. Its simple class name sits between two
            // decodeText results, and the tag comes from a third. The ViewConfiguration, Color and
            // TypedValue terms only feed the multiplier arguments.
            StringBuilder message = (new StringBuilder(decodeText(new char[]{}, 61961 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())).append(this.context.getClass().getSimpleName()).append(decodeText(new char[]{}, 42727 - Color.alpha(0)).intern());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The nested conditional turns the float into its sign (-1, 0 or 1), which is
            // subtracted from 21341.
            Log.w(decodeText(new char[]{}, 21341 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(), message.toString());

            int step = stepCounter + 101;
            stateCounter = step % 128;
            int parity = step % 2;
        }

    }

    /**
     * Each output char is encoded[i] XOR (i * multiplier) XOR xorLong, truncated to 16 bits. At i
     * = 0 the multiplier term is 0, so only xorLong applies. With multiplier 21341, index 2 mixes
     * in 42682.
     */
    private static String decodeText(char[] encoded, int multiplier) {
        int step = stateCounter + 19;
        stepCounter = step % 128;
        int parity = step % 2;
        char[] decoded = new char[encoded.length];
        int i = 0;
        while (i < encoded.length) {
            int loopStep = stepCounter + 77;
            stateCounter = loopStep % 128;
            int loopParity = loopStep % 2;

            decoded[i] = (char) (encoded[i] ^ (long) (i * multiplier) ^ xorLong);
            ++i;

            int stepAfter = stepCounter + 115;
            stateCounter = stepAfter % 128;
            int parityAfter = stepAfter % 2;
        }

        return new String(decoded);
    }

    /**
     * Lets bind reach the parent's hashCode through a private instance method.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
