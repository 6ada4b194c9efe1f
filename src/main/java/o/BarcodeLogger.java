/*
 * Builds an adapter bound to a context through a factory that runs a context check on
 * construction. When the context is a BaseActivity, it is kept in the inherited activity field,
 * which the superclass's buildItemView passes to every item-view builder. Any other context only
 * leads to a warn-level log line: a decoded tag, plus a message of a decoded prefix, the context's
 * simple class name and a decoded suffix. decryptString turns index arrays into text through a
 * static character table and shift. Static flags pick which input array it reads.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class BarcodeLogger extends TransferItemAdapter {
    // Counters stepped along the control flow; they carry no data.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private Context context;
    private Object argument;
    private static final char[] charTable = {};
    private static boolean useByteInput = true;
    private static int charShift = 52;
    private static boolean useCharInput = true;

    /**
     * checkContext reads this.context, so it must run after both fields are assigned.
     */
    private BarcodeLogger(Context context, Object argument) {
        this.context = context;
        this.argument = argument;

        checkContext();
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    public static BarcodeLogger create(Context context, Object argument) {
        BarcodeLogger barcodeLogger = new BarcodeLogger(context, argument);
        int next = flowCounter + 89;
        flowState = next % 128;
        boolean even = next % 2 == 0;
        if (even) {
            int trap = 39 / 0;
        }
        return barcodeLogger;
    }

    private void checkContext() {
        flowState = (flowCounter + 63) % 128;
        // The cast is checked here, and the stored activity is what later item views are built
        // with.
        boolean isBaseActivity = this.context instanceof BaseActivity;
        if (isBaseActivity) {
            this.activity = (BaseActivity) this.context;
        } else {
            // The message is assembled in order: decoded prefix, the context's simple class name,
            // then decoded suffix.
            String str = decryptString(new byte[]{}, null, null, TextUtils.lastIndexOf("", '0', 0) + 128).intern();
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(this.context.getClass().getSimpleName());
            sb.append(decryptString(new byte[]{}, null, null, TextUtils.indexOf("", '0') + 128).intern());
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Long.signum of the timeout can only be -1, 0 or 1, so it moves the offset by at most
            // one.
            Log.w(decryptString(new byte[]{}, null, null, 128 - Long.signum(keyTimeout)).intern(), sb.toString());
            flowState = (flowCounter + 21) % 128;
        }
    }

    // Rebuilds a string by reading the indices in reverse and mapping them through the character table.
    private static String decryptString(byte[] bytes, char[] chars, int[] ints, int offset) {
        flowCounter = (flowState + 79) % 128;
        char[] table = charTable;
        int shift = charShift;
        // useByteInput is set to true and never reassigned in this class, so each call takes this
        // branch. Every char is the table entry at the mirrored byte index plus offset, minus
        // charShift.
        if (useByteInput) {
            int length = bytes.length;
            char[] result = new char[length];
            flowState = (flowCounter + 55) % 128;
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            return new String(result);
        }
        // Unlike the byte branch, the int and char branches subtract offset from each index before
        // the table lookup.
        if (!useCharInput) {
            int length = ints.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
            }
            String text = new String(result);
            flowState = (flowCounter + 107) % 128;
            return text;
        }
        int length = chars.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            flowState = (flowCounter + 55) % 128;
            result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
        }
        return new String(result);
    }
}
