/*
 * Helper bound to a host Context and a target object. Construction fetches the application
 * instance and the timeline, origins and discount loaders for that context and target, then stores
 * the context as the activity when it is a BaseActivity and otherwise logs a warning naming its
 * class. updateUi and refreshUi post the superclass versions to the UI thread through
 * UiThreadRunner with zero delay and return at once. Two static counters are advanced modulo 128
 * on these calls, and their parity selects branches in create and in the posted runnables.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class BackgroundTaskHelper extends TaskHelper {

    private Context hostContext;
    private Object target;

    /**
     * Private; instances are made by create, and init runs here so all fields are set before
     * create returns.
     */
    private BackgroundTaskHelper(Context context, Object object) {
        hostContext = context;
        target = object;
        init();
    }

    public static BackgroundTaskHelper create(Context context, Object backgroundTarget) {
        BackgroundTaskHelper helper = new BackgroundTaskHelper(context, backgroundTarget);
        // counter becomes (altCounter + 65) mod 128; with altCounter 0, i is 65, counter becomes
        // 65, and since 65 is odd the helper is returned on the next line.
        int i = altCounter + 65;
        counter = i % 128;
        if (i % 2 != 0) {
            return helper;
        }
        int i1 = 85 / 0;
        return helper;
    }

    private void init() {
        int i = altCounter + 17;
        counter = i % 128;
        int i1 = i % 2;
        // These assign fields inherited from TaskHelper, each loader keyed by the same context and
        // target.
        application = CustomApplication_.getInstance();
        timelineUpdater = TimelineUpdater.getInstance(hostContext, target);
        originsLoader = OriginsLoader.getInstance(hostContext, target);
        discountLoader = DiscountLoader.getInstance(hostContext, target);
        // Only a BaseActivity is stored as the activity; any other context leaves that field
        // untouched and logs a warning.
        if (hostContext instanceof BaseActivity) {
            int i2 = altCounter + 67;
            counter = i2 % 128;
            int i3 = i2 % 2;
            activity = (BaseActivity) hostContext;
        } else {
            // The tag, prefix and suffix all come from getDumpArg; the warning text is prefix,
            // then the host class simple name, then suffix.
            String prefix = getDumpArg(new char[]{}, 21 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
            String simpleName = hostContext.getClass().getSimpleName();
            String suffix = getDumpArg(new char[]{}, 50 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
            Log.w(getDumpArg(new char[]{}, TextUtils.indexOf("", '0') + 23).intern(), prefix + simpleName + suffix);
        }

    }

    @Override
    public void updateUi() {
        // A zero delay queues the superclass update on the UI thread; this method itself only
        // advances the counters.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                // With altCounter 0, i is 17, which is odd, so i1 is 78 and the block under the
                // super call is skipped.
                int i = altCounter + 17;
                counter = i % 128;
                int i1 = i % 2 == 0 ? 64 : 78;
                BackgroundTaskHelper.super.updateUi();
                if (i1 == 64) {
                    int length = ((Object[]) null).length;
                }
                int i2 = counter + 23;
                altCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        }, 0L);
        int i = altCounter + 119;
        counter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void refreshUi() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                // With counter 1, i is 6 and even, so i1 is 0; then altCounter is 6, i3 is 63 and
                // odd, so both conditional blocks are skipped.
                int i = counter + 5;
                altCounter = i % 128;
                int i1 = i % 2 != 0 ? 1 : 0;
                BackgroundTaskHelper.super.refreshUi();
                if (i1 == 1) {
                    int i2 = 76 / 0;
                }
                int i3 = altCounter + 57;
                counter = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 53 / 0;
                }
            }
        }, 0L);
        int i = counter + 33;
        altCounter = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated character array two characters at a time.
    private static String getDumpArg(char[] cArr, int i) {
        int i1 = counter + 109;
        altCounter = i1 % 128;
        int i2 = i1 % 2;
        // Characters are handled in pairs, each pair passed to CharPairCipher.decrypt with the
        // keys in the order D, A, C, B; reading index i8 + 1 requires an even-length input.
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        int i3 = counter + 59;
        altCounter = i3 % 128;
        int i4 = i3 % 2;
        int i8 = 0;
        while (i8 < cArr.length) {
            cArr3[0] = cArr[i8];
            cArr3[1] = cArr[i8 + 1];
            CharPairCipher.decrypt(cArr3, keyD, keyA, keyC, keyB);
            cArr2[i8] = cArr3[0];
            cArr2[i8 + 1] = cArr3[1];
            i8 += 2;
        }
        // Keeps only the first i characters of the result.
        return new String(cArr2, 0, i);
    }

    // Counters driving the obfuscated control flow.
    private static int counter = 1;

    /**
     * The four keys are always passed to decrypt in the fixed order D, A, C, B.
     */
    private static char keyA = '\uf69a';
    private static char keyB = '\u8764';
    private static char keyC = '\ubc88';
    private static char keyD = '\u922e';

    /**
     * Starts at 0, while counter starts at 1.
     */
    private static int altCounter;
}
