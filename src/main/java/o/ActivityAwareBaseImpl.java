/*
 * Wraps a Context and a target object, and on construction sets the inherited activity field when
 * the context is a BaseActivity. For any other context it logs a warning whose tag, prefix and
 * suffix come from decode, with the context's simple class name placed between the prefix and
 * suffix. The constructor is private, so create is the only way to build an instance. create,
 * attach and decode each update the two static counters, and those values carry over between calls
 * and instances to pick the branches taken later.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityAwareBaseImpl extends ActivityHolder {

    // Counters that drive the opaque branch conditions below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private static long decodeKey = 2136536776601036891L;
    private Context context;
    private Object target;

    /**
     * attach runs inside the constructor, so activity is already set, or the warning already
     * logged, by the time create returns.
     */
    private ActivityAwareBaseImpl(Context context, Object obj) {
        this.context = context;
        this.target = obj;
        attach();
    }

    public static ActivityAwareBaseImpl create(Context context, Object target) {
        ActivityAwareBaseImpl instance = new ActivityAwareBaseImpl(context, target);
        int i = primaryCounter + 11;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        return instance;
    }

    private void attach() {
        // Only a BaseActivity is assigned to the inherited activity field; any other Context
        // leaves that field as this class found it.
        if (this.context instanceof BaseActivity) {
            int i = primaryCounter + 89;
            secondaryCounter = i % 128;
            if (i % 2 != 0) {
                this.activity = (BaseActivity) this.context;
                int length = ((Object[]) null).length;
            } else {
                this.activity = (BaseActivity) this.context;
            }
        } else {
            // Each decode offset here is computed from a framework call on fixed inputs rather
            // than written as a literal.
            String prefix = decode(new char[0], ExpandableListView.getPackedPositionGroup(0) + 1).intern();
            String simpleName = this.context.getClass().getSimpleName();
            String suffix = decode(new char[0], 1 - Gravity.getAbsoluteGravity(0, 0)).intern();
            String tag = decode(new char[0], 1 - TextUtils.getOffsetBefore("", 0)).intern();
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            sb.append(simpleName);
            sb.append(suffix);
            Log.w(tag, sb.toString());
            int i6 = primaryCounter + 43;
            secondaryCounter = i6 % 128;
            int i8 = i6 % 2;
        }
    }

    /**
     * secondaryCounter does not change inside the loop, so one formula covers the whole string.
     * When it is even, i4 is odd and each position from 4 is XORed with chars[pos % 4] and (pos -
     * 4) * decodeKey, stepping by one; at pos 4 that term is zero, giving chars[4] ^ chars[0]. The
     * first four characters only feed the mixing and are cut from the returned string.
     */
    private static String decode(char[] data, int i) {
        int i1 = secondaryCounter + 13;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        char[] chars = CharCipher.decode(decodeKey, data, i);
        int pos = 4;
        while (pos < chars.length) {
            int i4 = secondaryCounter + 115;
            primaryCounter = i4 % 128;
            if (i4 % 2 == 0) {
                chars[pos] = (char) ((chars[pos] ^ chars[pos % 3]) * (((long) (pos >>> 4)) + decodeKey));
                pos += 24;
                continue;
            }
            chars[pos] = (char) (chars[pos] ^ chars[pos % 4] ^ (pos - 4) * decodeKey);
            pos++;
        }
        return new String(chars, 4, chars.length - 4);
    }
}
