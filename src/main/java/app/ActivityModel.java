/*
 * Builds a model bound to an Android context and an arbitrary target object. Instances come only
 * from create, which runs the private constructor and so init. init fills services from the
 * context and keeps the context as the activity when it is a BaseActivity; otherwise it logs a
 * warning naming the context's class. The static counters nextIndex and currentIndex are shared by
 * every instance and call, and create, init and decodeChars all update them, so their values
 * depend on call history.
 */
package app;

import support.KeyStream;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityModel extends LimitGroupModel {
    private static int mask;
    private static int currentIndex;
    private static long seed;
    /**
     * nextIndex and currentIndex feed each other, and each is reduced modulo 128 whenever it is
     * written.
     */
    private static int nextIndex = 1;
    private static char keyChar = '\u1295';
    private Context context;
    private Object target;

    private ActivityModel(Context context2, Object obj) {
        this.context = context2;
        this.target = obj;
        init();
    }

    public static ActivityModel create(Context context2, Object obj) {
        ActivityModel model = new ActivityModel(context2, obj);
        // With nextIndex at its initial 1, i is 98 and currentIndex becomes 98.
        int i = nextIndex + 97;
        currentIndex = i % 128;
        int i1 = i % 2;
        return model;
    }

    private void init() {
        int i = nextIndex + 53;
        currentIndex = i % 128;
        int i1 = i % 2;
        // services and activity are inherited fields. services is filled before the context type
        // is checked, so it is set in both branches.
        services = ContextServices.from(this.context);
        if (this.context instanceof BaseActivity) {
            int i2 = nextIndex + 125;
            currentIndex = i2 % 128;
            boolean odd = i2 % 2 != 0;
            this.activity = (BaseActivity) this.context;
            if (odd) {
                // always throws ArithmeticException
                int result = 88 / 0;
            }
        } else {
            // The warning text is a decoded prefix, the context's simple class name and a decoded
            // suffix, and the tag is decoded too. The arguments passed to decodeChars are computed
            // from platform calls at run time.
            long threadTime = SystemClock.currentThreadTimeMillis();
            StringBuilder sb = new StringBuilder(decodeChars(new char[0], new char[0], (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), Color.alpha(0) - 915317939, new char[0]).intern());
            sb.append(this.context.getClass().getSimpleName());
            sb.append(decodeChars(new char[0], new char[0], (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), View.getDefaultSize(0, 0), new char[0]).intern());
            Log.w(decodeChars(new char[0], new char[0], (char) ExpandableListView.getPackedPositionType(0L), ViewConfiguration.getMaximumFlingVelocity() >> 16, new char[0]).intern(), sb.toString());
        }
    }

    /**
     * Returns a string with cArr.length chars, each made by combining an input char with a running
     * key that KeyStream.advance updates. The key works on clones of cArr2 and cArr3, so the
     * callers' arrays stay unchanged. Before the loop, c is XORed into the first key char and i is
     * added to the third.
     */
    private static String decodeChars(char[] cArr, char[] cArr2, char c, int i, char[] cArr3) {
        try {
            int i2 = nextIndex + 109;
            int i3 = i2 % 128;
            currentIndex = i3;
            int i4 = i2 % 2;
            char[] cArr4 = (char[]) cArr2.clone();
            char[] cArr5 = (char[]) cArr3.clone();
            cArr4[0] = (char) (cArr4[0] ^ c);
            cArr5[2] = (char) (cArr5[2] + i);
            int length = cArr.length;
            char[] cArr6 = new char[length];
            int i5 = 0;
            while (true) {
                // The loop runs while i5 is below length. The parity of currentIndex + 41 picks
                // one of two combining formulas for each step, and each step also rewrites
                // nextIndex.
                if ((i5 < length ? 14 : 5) != 5) {
                    try {
                        int i7 = currentIndex + 41;
                        nextIndex = i7 % 128;
                        if ((i7 % 2 == 0 ? (char) 27 : 16) != 27) {
                            KeyStream.advance(cArr4, cArr5, i5);
                            cArr6[i5] = (char) ((int) (cArr[i5] ^ cArr4[(i5 + 3) % 4] ^ seed ^ mask ^ keyChar));
                            i5++;
                        } else {
                            KeyStream.advance(cArr4, cArr5, i5);
                            cArr6[i5] = (char) ((int) (((cArr4[i5] | cArr[i5]) + seed) % mask & keyChar));
                            i5 += 67;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    // Reached once i5 reaches or passes length. The counters are stepped once more
                    // before the string is returned.
                    String str = new String(cArr6);
                    int i9 = currentIndex + 11;
                    nextIndex = i9 % 128;
                    int i10 = i9 % 2;
                    return str;
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
