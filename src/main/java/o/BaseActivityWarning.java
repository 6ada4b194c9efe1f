/*
 * Helper built through create that checks the context it is given during construction. A
 * BaseActivity context is stored as mActivity, inherited from BusinessUi. Any other context causes
 * a logged warning instead. The warning's tag, prefix and suffix come from decodeString, which
 * runs char pairs through CharPairCipher with the four static keys.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.ViewConfiguration;

public final class BaseActivityWarning extends BusinessUi {
    /**
     * KEY_A to KEY_D feed CharPairCipher.decrypt in the order C, A, B, D, not in declaration
     * order.
     */
    private static char KEY_A = 62324;
    private static char KEY_B = 13680;
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    private Context mContext;
    private Object mOwner;
    private static char KEY_C = 39322;
    private static char KEY_D = 64903;

    /**
     * The check runs inside the constructor, so it has happened before create hands back the
     * instance.
     */
    private BaseActivityWarning(Context context, Object owner) {
        this.mContext = context;
        this.mOwner = owner;
        warnIfNotBaseActivity();
    }

    public static BaseActivityWarning create(Context context, Object owner) {
        BaseActivityWarning warning = new BaseActivityWarning(context, owner);
        int i = sCounterA + 63;
        sCounterB = i % 128;
        int i1 = i % 2;
        return warning;
    }

    private void warnIfNotBaseActivity() {
        int i = sCounterA + 7;
        sCounterB = i % 128;
        int i1 = i % 2;
        Context context = this.mContext;
        // Only a BaseActivity context is adopted as mActivity. Any other context leaves mActivity
        // unassigned here and produces a warning naming the context's class.
        if (!(context instanceof br.com.daldadex.pf.ui.activity.BaseActivity)) {
            float length = PointF.length(0.0f, 0.0f);
            // PointF.length(0, 0) is 0, so its sign is 0 and the prefix length works out to 21.
            String prefix = decodeString(new char[0], 21 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)).intern();
            String simpleName = this.mContext.getClass().getSimpleName();
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the suffix length is 50 + 0 = 50.
            String suffix = decodeString(new char[0], (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 50).intern();
            // The tag length is 15 while the edge slop is below 65536. The message is the prefix,
            // the context's simple class name and the suffix joined in that order.
            android.util.Log.w(decodeString(new char[0], 15 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), prefix + simpleName + suffix);
        } else {
            int i2 = sCounterA + 97;
            sCounterB = i2 % 128;
            if (i2 % 2 != 0) {
                this.mActivity = (br.com.daldadex.pf.ui.activity.BaseActivity) context;
            } else {
                this.mActivity = (br.com.daldadex.pf.ui.activity.BaseActivity) context;
                int length = ((Object[]) null).length;
            }
        }
        int i3 = sCounterB + 103;
        sCounterA = i3 % 128;
        if (i3 % 2 != 0) {
            ((BaseActivityWarning) null).superHashCode();
        }
    }

    /**
     * Decrypts security in place-order pairs. Chars i3 and i3 + 1 go through CharPairCipher and
     * land at the same indices in the output. security needs an even length, and size must not
     * exceed it. The scratch array may be two or three long, but only its first two slots are
     * used.
     */
    private static String decodeString(char[] security, int size) {
        int i = sCounterA + 23;
        sCounterB = i % 128;
        int i2 = 2;
        char[] cChar;
        if (i % 2 == 0) {
            cChar = new char[security.length];
            i2 = 3;
        } else {
            cChar = new char[security.length];
        }
        char[] cChar2 = new char[i2];
        for (int i3 = 0; i3 < security.length; i3 += 2) {
            int i4 = sCounterB + 25;
            sCounterA = i4 % 128;
            int i5 = i4 % 2;
            cChar2[0] = security[i3];
            cChar2[1] = security[i3 + 1];
            CharPairCipher.decrypt(cChar2, KEY_C, KEY_A, KEY_B, KEY_D);
            cChar[i3] = cChar2[0];
            cChar[i3 + 1] = cChar2[1];
        }
        return new String(cChar, 0, size);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
