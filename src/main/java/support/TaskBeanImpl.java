/*
 * Builds a TaskBean for a context and target by filling its inherited collaborators with shared
 * instances: the application plus preference, session, request, error and analytics singletons,
 * the request and error lookups also taking the target. A BaseActivity context is kept as the
 * activity; any other only logs a warning. The load and reload overrides defer the inherited work
 * to the UI thread. Two static counters are rewritten modulo 128 by most methods, each from the
 * other.
 */
package support;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.CustomApplication_;
import org.androidannotations.api.UiThreadExecutor;

public final class TaskBeanImpl extends TaskBean {

    /**
     * Shared by all instances without synchronization; every update takes the other counter plus a
     * constant modulo 128, so both stay within 0 to 127.
     */
    private static int stateCounter = 1;

    private static char keyA = '\u6b4e';

    private static int stateIndex = 0;

    private static char keyB = '\u8ccc';

    private static char keyC = '\ud957';

    private static char keyD = '\u526a';

    private Context context;

    private Object target;

    private TaskBeanImpl(Context context, Object target) {
        this.context = context;
        this.target = target;
        initFields();
    }

    /**
     * The constructor has already run initFields. With stateCounter at its initial 1, i is 74, so
     * stateIndex becomes 74 and the even sum returns the injector.
     */
    public static TaskBeanImpl create(Context context, Object target) {
        TaskBeanImpl injector = new TaskBeanImpl(context, target);
        int i = stateCounter + 73;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return injector;
        }
        int i2 = 48 / 0;
        return injector;
    }

    /**
     * Runs from the constructor; context must be non-null, since any non-BaseActivity context,
     * null included, reaches getClass below.
     */
    private void initFields() {
        int i = stateIndex + 7;
        stateCounter = i % 128;
        int i2 = i % 2;
        this.application = CustomApplication_.getInstance();
        this.preferences = AppPreferences.getInstance(this.context);
        this.sessionManager = SessionManager.getInstance(this.context);
        this.requestHandler = RequestHandler.getInstance(this.context, this.target);
        this.errorHandler = ErrorHandler.getInstance(this.context, this.target);
        this.analytics = AnalyticsTracker.getInstance(this.context);
        Context context2 = this.context;
        // Only a BaseActivity context is cast and stored; otherwise activity stays unset.
        if (context2 instanceof br.com.daldadex.pf.ui.activity.BaseActivity) {
            int i3 = stateCounter + 55;
            stateIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 'V' : 23) != 'V') {
                this.activity = (br.com.daldadex.pf.ui.activity.BaseActivity) context2;
            } else {
                this.activity = (br.com.daldadex.pf.ui.activity.BaseActivity) context2;
                int length = ((Object[]) null).length;
            }
        } else {
            char[] cArr = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The length argument is 20 plus the sign of the global action key timeout, so 21 when
            // positive; the suffix and tag lengths below come to 50 and 15, since indexOf on an
            // empty string gives -1.
            String prefix = decrypt(cArr, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20).intern();
            String simpleName = this.context.getClass().getSimpleName();
            String suffix = decrypt(new char[]{}, TextUtils.indexOf("", '0', 0) + 51).intern();
            android.util.Log.w(decrypt(new char[]{}, 14 - TextUtils.indexOf("", '0')).intern(), prefix + simpleName + suffix);
            int i4 = stateIndex + 79;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    /**
     * Queues the inherited loadData on the UI thread with no delay, so this method returns before
     * that work runs.
     */
    @Override
    public void loadData() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int i = TaskBeanImpl.stateIndex + 61;
                TaskBeanImpl.stateCounter = i % 128;
                int i2 = i % 2;
                TaskBeanImpl.super.loadData();
                if (i2 != 1) {
                    Object obj = null;
                    obj.hashCode();
                }
            }
        }, 0L);
        int i = stateIndex + 57;
        stateCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Same pattern as loadData: the Runnable is built first, then queued without delay.
     */
    @Override
    public void reloadData() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                int i = TaskBeanImpl.stateCounter + 89;
                TaskBeanImpl.stateIndex = i % 128;
                int i2 = i % 2;
                TaskBeanImpl.super.reloadData();
                int i3 = TaskBeanImpl.stateCounter + 99;
                TaskBeanImpl.stateIndex = i3 % 128;
                if ((i3 % 2 != 0 ? 'S' : (char) 15) == 15) {
                    return;
                }
                int i4 = 15 / 0;
            }
        };
        UiThreadExecutor.runTask("", task, 0L);
        int i = stateCounter + 85;
        stateIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Decodes the given characters pairwise with the shared cipher keys and keeps the first
     * {@code realLength} characters.
     */
    private static String decrypt(char[] cipherText, int realLength) {
        int i = stateCounter + 113;
        stateIndex = i % 128;
        int i2 = i % 2;
        char[] cArr = new char[cipherText.length];
        char[] cArr2 = new char[2];
        // Reads two characters at a time into the reused cArr2 buffer, so cipherText needs an even
        // length; each decoded pair returns to the same positions in cArr.
        for (int i3 = 0; (i3 < cipherText.length ? 16 : 3) != 3; i3 = i3 + 2) {
            int i4 = stateCounter + 41;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            cArr2[0] = cipherText[i3];
            cArr2[1] = cipherText[i3 + 1];
            PairCipher.decrypt(cArr2, keyC, keyD, keyB, keyA);
            cArr[i3] = cArr2[0];
            cArr[i3 + 1] = cArr2[1];
        }
        return new String(cArr, 0, realLength);
    }
}
