package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class animateFadeInUp extends animateFadeOutDown {
    private static char keyChar = '\u0000';
    private static long keyLong = 0L;
    private static int storedSlot = 0;
    private static int slot = 1;
    private static int keyInt = 709087419;

    private Context context;
    private Object target;

    private animateFadeInUp(Context context, Object target) {
        this.context = context;
        this.target = target;
        checkActivity();
    }

    public static animateFadeInUp create(Context context, Object target) {
        Context localContext = context;
        Object localTarget = target;
        animateFadeInUp result = new animateFadeInUp(localContext, localTarget);

        int s = slot + 77;
        storedSlot = s % 128;
        if (s % 2 != 0) {
            return result;
        }

        return result;
    }

    private void checkActivity() {
        int s = slot + 55;
        storedSlot = s % 128;
        Context ctx = context;
        boolean isActivity;
        if (s % 2 != 0) {
            boolean flag = ctx instanceof BaseActivity;
            int marker;
            try {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
                marker = flag ? 94 : 87;
            } catch (Throwable e) {
                throw e;
            }
            isActivity = marker != 87;
        } else {
            isActivity = (ctx instanceof BaseActivity ? 18 : 22) != 22;
        }

        if (isActivity) {
            int ss = storedSlot + 25;
            slot = ss % 128;
            BaseActivity baseActivity = (BaseActivity) ctx;
            activity = baseActivity;

            ss = storedSlot + 85;
            slot = ss % 128;
            return;
        }

        String prefix = buildString(new char[]{}, new char[]{},
                (char) KeyEvent.normalizeMetaState(0),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1098567378, new char[]{})
                .intern();
        String simpleName = context.getClass().getSimpleName();
        String suffix = buildString(new char[]{}, new char[]{},
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), TextUtils.lastIndexOf("", '0', 0) + 1,
                new char[]{}).intern();
        android.util.Log.w(buildString(new char[]{}, new char[]{},
                (char) Gravity.getAbsoluteGravity(0, 0),
                1537258729 - (ViewConfiguration.getJumpTapTimeout() >> 16), new char[]{}).intern(),
                prefix + simpleName + suffix);
    }

    // Decodes an obfuscated string using the given key arrays.
    private static String buildString(char[] arg0, char[] arg1, char arg2, int arg3, char[] arg4) {
        int one = 1;
        int s = storedSlot + 7;
        slot = s % 128;
        int m = s % 2;

        try {
            char[] clonedKey0 = (char[]) arg1.clone();
            char[] clonedKey1 = (char[]) arg4.clone();

            clonedKey0[0] = (char) ((clonedKey0[0]) ^ arg2);
            clonedKey1[2] = (char) (clonedKey1[2] + arg3);

            int len = arg0.length;
            char[] out = new char[len];

            int i = 0;
            while (i < len) {
                int s2 = storedSlot + 15;
                slot = s2 % 128;
                int m2 = s2 % 2;
                KeyStream.advance(clonedKey0, clonedKey1, i);
                long k0 = clonedKey0[(i + 3) % 4];
                int k1 = keyInt;
                int k2 = keyChar;
                out[i] = (char) (arg0[i] ^ k0 ^ keyLong ^ k1 ^ k2);
                i += one;
            }

            return new String(out);
        } catch (Exception e) {
            throw e;
        }
    }
}
