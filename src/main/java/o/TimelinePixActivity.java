/*
 * Wraps a host Context and an owner object; the private constructor stores both and runs init, so
 * create always returns an initialized instance. init keeps the context as the inherited activity
 * when it is a BaseActivity, and otherwise logs a warning whose text puts the context's simple
 * class name between two decoded strings. decodeString turns arrays into text through the shared
 * static charTable and offset, and several methods advance the two static sequence counters by a
 * constant modulo 128.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class TimelinePixActivity extends ActivityHolder
{
    /**
     * sequenceSeed and sequenceNext are updated in turn by adding a constant to one and reducing
     * modulo 128, so each holds 0..127 once written; for example create computes 1 + 123 = 124 and
     * stores 124 in sequenceNext.
     */
    private static int sequenceSeed = 1;
    private static int sequenceNext;
    private static char[] charTable = {};
    /**
     * These two flags pick the decodeString path: with useAlternate true the mode is 64 and the
     * byte path runs, while useCharTable only matters when useAlternate is false.
     */
    private static boolean useCharTable = true;
    private static boolean useAlternate = true;
    /**
     * Subtracted from every charTable entry that decodeString looks up.
     */
    private static int offset = 210;
    private Context hostContext;
    private Object owner;

    /**
     * Private, so instances come only from create.
     */
    private TimelinePixActivity(Context context, Object owner) {
        this.hostContext = context;
        this.owner = owner;
        init();
    }

    /**
     * The instance has already run init inside the constructor before the counter step below.
     */
    public static TimelinePixActivity create(final Context context, final Object owner) {
        final TimelinePixActivity timelinePixActivity = new TimelinePixActivity(context, owner);
        final int i = TimelinePixActivity.sequenceSeed + 123;
        TimelinePixActivity.sequenceNext = i % 128;
        if (i % 2 != 0) {
            ((TimelinePixActivity) null).superHashCode();
        }
        return timelinePixActivity;
    }
    
    private void init() {
        if (!(this.hostContext instanceof BaseActivity)) {
            // The shift is derived from the key repeat delay shifted right by 16 bits; for any
            // delay below 65536 that term is 0, so this call and the suffix call both use shift
            // 127.
            final String prefix = decodeString(new byte[] {}, null, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127).intern();
            final String name = this.hostContext.getClass().getSimpleName();
            final String suffix = decodeString(new byte[] {}, null, null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
            final byte[] array = {};
            // The log tag's shift is 127 plus the sign of this fraction, mapped to -1, 0 or 1;
            // complexToFraction with all-zero arguments gives 0, so the shift stays 127.
            final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Log.w(decodeString(array, null, null, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127).intern(), prefix + name + suffix);
        }
        else {
            // Only a BaseActivity context is assigned to the activity field; any other context is
            // not assigned here and only produces the warning above.
            this.activity = (BaseActivity) this.hostContext;
            final int i = TimelinePixActivity.sequenceNext + 33;
            TimelinePixActivity.sequenceSeed = i % 128;
            final int parity = i % 2;
        }
        // Both branches above reach this step, so every completed call of init advances
        // sequenceSeed from sequenceNext plus 115.
        final int j = TimelinePixActivity.sequenceNext + 115;
        TimelinePixActivity.sequenceSeed = j % 128;
        if (j % 2 != 0) {
            return;
        }
        final int failure = 21 / 0;
    }
    
    // Decodes an obfuscated string through the character table, reading the indices backwards.
    private static String decodeString(final byte[] bytes, final char[] chars, final int[] indices, final int shift) {
        // Every output character is a charTable entry minus offset, with the entry chosen by an
        // input element adjusted by shift.
        final char[] charTable = TimelinePixActivity.charTable;
        final int offset = TimelinePixActivity.offset;
        int mode;
        // Mode 64 selects the byte path at the end; any other mode uses chars or indices, with
        // useCharTable choosing chars.
        if (TimelinePixActivity.useAlternate) {
            mode = 64;
        }
        else {
            mode = 84;
        }
        if (mode != 64) {
            if (TimelinePixActivity.useCharTable) {
                final int i = TimelinePixActivity.sequenceSeed + 115;
                TimelinePixActivity.sequenceNext = i % 128;
                final int parity = i % 2;
                final int length = chars.length;
                final char[] result = new char[length];
                for (int j = 0; j < length; ++j) {
                    // The input is read from its end, so result[0] comes from the last element;
                    // with three chars, j = 0 reads chars[2] and the table index is that value
                    // minus shift.
                    result[j] = (char) (charTable[chars[length - 1 - j] - shift] - offset);
                }
                return new String(result);
            }
            final int length = indices.length;
            final char[] result = new char[length];
            for (int k = 0; k < length; ++k) {
                result[k] = (char) (charTable[indices[length - 1 - k] - shift] - offset);
            }
            return new String(result);
        }
        final int first = TimelinePixActivity.sequenceSeed + 81;
        TimelinePixActivity.sequenceNext = first % 128;
        final int firstParity = first % 2;
        final int length = bytes.length;
        final char[] result = new char[length];
        final int second = TimelinePixActivity.sequenceSeed + 125;
        TimelinePixActivity.sequenceNext = second % 128;
        final int secondParity = second % 2;
        for (int index = 0; index < length; ++index) {
            final int step = TimelinePixActivity.sequenceSeed + 55;
            TimelinePixActivity.sequenceNext = step % 128;
            final int stepParity = step % 2;
            // Unlike the other paths, the byte path adds shift to the signed byte; a byte of -127
            // with shift 127 reads charTable[0].
            result[index] = (char) (charTable[bytes[length - 1 - index] + shift] - offset);
        }
        return new String(result);
    }
    
    /**
     * Returns the hash code as the superclass computes it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
