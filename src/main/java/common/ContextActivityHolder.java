/*
 * Wraps a Context and an extra argument, and tries to take the context as the app's BaseActivity
 * through the inherited activity field. The static factory builds the holder, and the constructor
 * resolves the activity at once, so callers get a fully set-up instance. When the context is not a
 * BaseActivity, a warning naming the context's class is logged and activity is left unset. Strings
 * for that warning are rebuilt from the static tables by decodeString. Every method also advances
 * the shared branchState and branchCounter counters, each kept in 0..127 by modulo 128.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import o.ActivityHolder;

public final class ContextActivityHolder extends ActivityHolder {
    /**
     * Added to firstChar in decodeString to give the first character of each decoded string.
     */
    private static int charOffset = -1108582670;
    /**
     * Added to decodeString's lengthDelta to give the string length; a sum of -1 means the length
     * is read from the table instead.
     */
    private static int lengthOffset = 105;
    private static int branchState = 1;
    private static int branchCounter;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * Base added to every table index in decodeString, so callers pass starts relative to it.
     */
    private static int tableOffset = -1400290916;
    private Context context;
    private Object argument;

    /**
     * The only way to construct a holder, since the constructor is private.
     */
    public static ContextActivityHolder create(Context context, Object obj) {
        ContextActivityHolder holder = new ContextActivityHolder(context, obj);
        int i = branchCounter + 9;
        branchState = i % 128;
        if ((i % 2 == 0 ? 30 : 75) != 75) {
            int unreachable = 97 / 0;
            return holder;
        }
        return holder;
    }

    private ContextActivityHolder(Context context, Object obj) {
        this.context = context;
        this.argument = obj;
        // Resolving here means activity is already set, or the warning already logged, before
        // create returns.
        attachActivity();
    }

    private void attachActivity() {
        int i = branchState + 121;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            boolean isBaseActivity = this.context instanceof br.com.daldadex.pf.ui.activity.BaseActivity;
            int length = ((Object[]) null).length;
            if (isBaseActivity) {
                this.activity = (br.com.daldadex.pf.ui.activity.BaseActivity) this.context;
                int next = branchState + 5;
                branchCounter = next % 128;
                int parity = next % 2;
                return;
            }
        } else if ((this.context instanceof br.com.daldadex.pf.ui.activity.BaseActivity ? 62 : 32) != 32) {
            // Same outcome as the odd branch above: the context itself becomes the held activity
            // and the method returns without logging.
            this.activity = (br.com.daldadex.pf.ui.activity.BaseActivity) this.context;
            int next = branchState + 5;
            branchCounter = next % 128;
            int parity = next % 2;
            return;
        }
        // The context is not a BaseActivity: log a warning naming its class.
        int prefixStart = android.os.Process.getGidForName("") + 1400290917;
        float complexToFloat = TypedValue.complexToFloat(0);
        String prefix = decodeString(prefixStart, -84 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (short) (TextUtils.getTrimmedLength("") - 123), (byte) (ViewConfiguration.getEdgeSlop() >> 16),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1108582738).intern();
        String simpleName = this.context.getClass().getSimpleName();
        int suffixStart = TextUtils.getOffsetBefore("", 0) + 1400290936;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        float complexToFloat2 = TypedValue.complexToFloat(0);
        String suffix = decodeString(suffixStart, (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) - 55,
                (short) ((complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) + 100),
                (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", "", 0) + 1108582714)
                .intern();
        int tagStart = Drawable.resolveOpacity(0, 0) + 1400290985;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Logged at warning level, with a tag that is also decoded from the tables.
        android.util.Log.w(decodeString(tagStart, -81 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (short) (125 - View.combineMeasuredStates(0, 0)), (byte) (KeyEvent.getMaxKeyCode() >> 16),
                1108582743 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), prefix + simpleName + suffix);
        int next = branchState + 5;
        branchCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes a string from the static tables, starting at the given index and reading backwards.
     */
    private static String decodeString(int start, int lengthDelta, short delta, byte mask, int firstChar) {
        StringBuilder builder = new StringBuilder();
        // Example: lengthDelta -84 with lengthOffset 105 gives a length of 21 characters.
        int length = lengthDelta + lengthOffset;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            int next = branchCounter + 95;
            branchState = next % 128;
            int parity = next % 2;
            byte[] bytes = byteTable;
            if (bytes != null) {
                // Table form: the stored entry plus lengthOffset gives the length, and the index
                // below moves up one slot to step past this entry.
                length = (byte) (bytes[tableOffset + start] + lengthOffset);
            } else {
                length = (short) (shortTable[tableOffset + start] + lengthOffset);
            }
        }
        if (length > 0) {
            // Reading starts at the last slot and runs backwards, so a length of 3 from start s
            // reads s+1 then s, both shifted by tableOffset.
            int index = start + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
            char c = (char) (firstChar + charOffset);
            builder.append(c);
            for (int i = 1; i < length; i++) {
                int next = branchCounter + 125;
                branchState = next % 128;
                int parity = next % 2;
                short value;
                if ((byteTable != null ? 53 : 10) != 10) {
                    value = (byte) (byteTable[index] + delta);
                } else {
                    value = (short) (shortTable[index] + delta);
                }
                index--;
                // Each character is the previous one plus the table value (shifted by delta) XORed
                // with mask, so the table holds differences rather than characters.
                c += value ^ mask;
                builder.append(c);
            }
        }
        String result = builder.toString();
        int next = branchState + 123;
        branchCounter = next % 128;
        int parity = next % 2;
        return result;
    }
}
