/*
 * Holds a Context and a target object, and on construction sets the inherited activity field when
 * the context is a BaseActivity. For any other context it logs a warning whose tag, prefix and
 * suffix come from decode, with the context's simple class name placed between the prefix and
 * suffix. Instances come only from create, because the constructor is private. create, attach and
 * decode each update the shared static counters, and later branch choices depend on those values.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class FilterCardDialog extends ActivityHolder {

    // Counters that drive the opaque branch conditions below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private static long decodeKey = 3971332447925522122L;
    private Context context;
    private Object target;

    private FilterCardDialog(Context context, Object target) {
        this.context = context;
        this.target = target;
        attach();
    }

    /**
     * Construction already runs attach; the counter step that follows changes only
     * secondaryCounter, and the new instance is returned as built.
     */
    public static FilterCardDialog create(Context context, Object target) {
        FilterCardDialog dialog = new FilterCardDialog(context, target);
        int i = primaryCounter + 93;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            ((FilterCardDialog) null).superHashCode();
        }
        return dialog;
    }

    private void attach() {
        // Returning early here means the counter update at the end of attach runs only on the
        // warning path.
        if (this.context instanceof BaseActivity) {
            int i = primaryCounter + 41;
            secondaryCounter = i % 128;
            int i2 = i % 2;
            this.activity = (BaseActivity) this.context;
            return;
        }
        String prefix = decode(new char[0], ViewConfiguration.getPressedStateDuration() >> 16).intern();
        String simpleName = this.context.getClass().getSimpleName();
        String suffix = decode(new char[0], TextUtils.getTrimmedLength("")).intern();
        String tag = decode(new char[0], ExpandableListView.getPackedPositionGroup(0)).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(simpleName);
        sb.append(suffix);
        Log.w(tag, sb.toString());
        int i6 = secondaryCounter + 13;
        primaryCounter = i6 % 128;
        int i8 = i6 % 2;
    }

    /**
     * secondaryCounter is set just before the loop and stays fixed inside it, so one formula
     * covers the string. When it is even, i4 is odd and each position from 4 is XORed with
     * chars[pos % 4] and (pos - 4) * decodeKey, stepping by one. Otherwise chars[pos] is ORed with
     * chars[pos >>> 2], reduced by (pos * 3) & decodeKey, and pos jumps by 84.
     */
    private static String decode(char[] data, int i) {
        int i1 = primaryCounter + 19;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        char[] chars = CharCipher.decode(decodeKey, data, i);
        int pos = 4;
        while (pos < chars.length) {
            int i4 = secondaryCounter + 85;
            primaryCounter = i4 % 128;
            if (i4 % 2 != 0) {
                chars[pos] = (char) (chars[pos] ^ chars[pos % 4] ^ (pos - 4) * decodeKey);
                pos++;
                continue;
            }
            chars[pos] = (char) ((chars[pos] | chars[pos >>> 2]) - (pos * 3 & decodeKey));
            pos += 84;
        }
        // The first four characters only feed the mixing and are dropped from the result.
        return new String(chars, 4, chars.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
