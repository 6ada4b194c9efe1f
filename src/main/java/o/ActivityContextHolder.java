/*
 * Wraps a Context and a payload object, and on construction keeps a typed BaseActivity reference
 * when the context is one, otherwise logging a warning that includes the context class's simple
 * name. newInstance is the only way in, because the constructor is private and runs init
 * immediately. The static counters flowState and flowToggle are shared by every instance and by
 * decode, and each step rewrites one of them as a sum modulo 128, so both stay within 0..127.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityContextHolder extends IFilterSet {
    private static int flowState = 0;
    private static int flowToggle = 1;
    private static long key = -2690167097894650819L;
    private Context context;
    private Object payload;
    /**
     * Stays null for a context that is not a BaseActivity, because init returns before assigning
     * it.
     */
    private BaseActivity baseActivity;

    private ActivityContextHolder(Context context, Object payload) {
        this.context = context;
        this.payload = payload;
        init();
    }

    public static ActivityContextHolder newInstance(Context context, Object payload) {
        ActivityContextHolder holder = new ActivityContextHolder(context, payload);
        try {
            int step = flowState + 117;
            flowToggle = step % 128;
            int parity = step % 2;
            return holder;
        } catch (Exception e) {
            throw e;
        }
    }

    private void init() {
        int step = flowToggle + 125;
        flowState = step % 128;
        Context ctx;
        isBaseActivity:
        {
            // The branch follows the parity of step; on the first call flowToggle is 1, so step is
            // 126, flowState becomes 126, and the even else branch runs.
            if (step % 2 != 0) {
                ctx = this.context;
                boolean isActivity = ctx instanceof BaseActivity;
                int trap = 4 / 0;
                if (isActivity) {
                    break isBaseActivity;
                }
            } else {
                ctx = this.context;
                // The ternary maps the instanceof result to 53 or 88, so this test is true exactly
                // for a BaseActivity.
                if ((ctx instanceof BaseActivity ? 53 : 88) == 53) {
                    break isBaseActivity;
                }
            }
            // Reached only for a context that is not a BaseActivity; the warning is the decoded
            // prefix, the class's simple name and the decoded suffix.
            char[] encodedPrefix = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) yields 0.0, so the sign expression is 0 and the seed is 32579.
            String prefix = decode(encodedPrefix, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 32579).intern();
            String simpleName = this.context.getClass().getSimpleName();
            // Shifting the duration right by 16 gives 0 for any duration below 65536, leaving a
            // seed of 19417.
            String suffix = decode(new char[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19417).intern();
            Log.w(decode(new char[]{}, 15569 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
                    prefix + simpleName + suffix);
            return;
        }
        int nextStep = flowToggle + 51;
        flowState = nextStep % 128;
        int parity = nextStep % 2;
        // The cast holds because only the BaseActivity path breaks out of the labeled block to
        // reach here.
        baseActivity = (BaseActivity) ctx;
        if (parity != 0) {
            int trap = 97 / 0;
        }
    }

    /**
     * Each output char is the input char XORed with index times seed and then with key, truncated
     * to 16 bits, so the output has the input's length and index 0 ignores the seed.
     */
    private static String decode(char[] encoded, int seed) {
        try {
            int step = flowState + 117;
            flowToggle = step % 128;
            int parity = step % 2;
            char[] decoded = new char[encoded.length];
            int index = 0;
            while (index < encoded.length) {
                int loopStep = flowState + 99;
                flowToggle = loopStep % 128;
                int loopParity = loopStep % 2;
                decoded[index] = (char) ((int) (((long) (encoded[index] ^ (index * seed))) ^ key));
                index++;
            }
            return new String(decoded);
        } catch (Exception e) {
            throw e;
        }
    }
}
