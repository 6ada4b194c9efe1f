/*
 * Binds a component to a Context. If the context is a BaseActivity it is stored in the inherited
 * activity field. Otherwise a warning is logged whose tag and message are built by decode around
 * the context's simple class name. newInstance is the only way to construct one, and the
 * constructor runs init after storing both fields, so that choice is made before the instance is
 * returned. decode reads byteData when it is non-null and falls back to shortData, and every call
 * shares the static counters.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityComponentImpl extends ActivityHolder {
    // Counters that drive the opaque branches.
    private static int branchCounter;
    private static int lengthOffset = 91;
    private static int charOffset = -1358343454;
    private static int branchState = 1;
    private static short[] shortData;
    private static byte[] byteData = {};
    private static int indexOffset = -1175989964;
    private Context context;
    private Object owner;

    /**
     * init reads this.context, so both assignments must come before it.
     */
    private ActivityComponentImpl(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        init();
    }

    public static ActivityComponentImpl newInstance(Context context, Object owner) {
        ActivityComponentImpl instance = new ActivityComponentImpl(context, owner);
        int next = branchCounter + 69;
        branchState = next % 128;
        if (next % 2 == 0) {
            int unused = 44 / 0;
            return instance;
        }
        return instance;
    }

    private void init() {
        int next = branchCounter + 29;
        branchState = next % 128;
        Context context = this.context;
        if (!(context instanceof BaseActivity)) {
            int prefixIndex = 1175989964 - Gravity.getAbsoluteGravity(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            // The length argument is -91 minus the sign of the uptime. With a positive uptime it
            // is -92, which decode turns into a count of -1.
            String prefix = decode(prefixIndex, -91 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (short) View.combineMeasuredStates(0, 0),
                    (byte) (-45 - ImageFormat.getBitsPerPixel(0)), 1358343522 - Color.argb(0, 0, 0, 0)).intern();
            // Only the class name is inserted between the decoded prefix and suffix, so the
            // warning identifies which non-BaseActivity context was passed.
            String simpleName = this.context.getClass().getSimpleName();
            float minVolume = AudioTrack.getMinVolume();
            int suffixIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1175989985;
            int suffixLength = -92 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String suffix = decode(suffixIndex, suffixLength,
                    (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (byte) (21 - ExpandableListView.getPackedPositionType(0L)),
                    1358343546 - AndroidCharacter.getMirror('0')).intern();
            int tagIndex = 1175990034 - android.os.Process.getGidForName("");
            int tagLength = -92 - KeyEvent.getDeadChar(0, 0);
            short tagDelta = (short) View.MeasureSpec.getSize(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Log.w(decode(tagIndex, tagLength, tagDelta,
                    (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 71),
                    View.MeasureSpec.getSize(0) + 1358343537).intern(), prefix + simpleName + suffix);
            int after = branchState + 77;
            branchCounter = after % 128;
        } else {
            // A BaseActivity context is kept without logging anything.
            activity = (BaseActivity) context;
        }
    }

    // Rebuilds an encoded string from the static tables.
    private static String decode(int index, int length, short delta, byte mask, int firstChar) {
        StringBuilder builder = new StringBuilder();
        // A count of -1 (length equal to -1 - lengthOffset) marks a string whose length may come
        // from the table.
        int count = length + lengthOffset;
        int readOffset = 0;
        int position = 1;
        int fromTable;
        // The table length is used only when count is -1 and the counter sum is even; otherwise
        // count stays as computed.
        if (count == -1) {
            int next = branchState + 67;
            branchCounter = next % 128;
            if (next % 2 == 0) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            // The entry at indexOffset + index, plus lengthOffset, becomes the count. With
            // fromTable set, readOffset later skips one slot.
            if (byteData != null) {
                count = (byte) (byteData[indexOffset + index] + lengthOffset);
            } else {
                count = (short) (shortData[indexOffset + index] + lengthOffset);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            int next = branchCounter + 91;
            branchState = next % 128;
            int start;
            if (next % 2 != 0) {
                start = index + count - 2 + indexOffset;
                if (fromTable != 0) {
                    readOffset = 1;
                }
            } else {
                start = (index * count - 2) * indexOffset;
                if (fromTable != 0) {
                    readOffset = 1;
                }
            }
            // The cursor moves backward through the table, one slot per char after the first.
            int cursor = start + readOffset;
            // The first char comes straight from firstChar + charOffset. Each later char is the
            // previous one plus (table value + delta) XOR mask.
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            int step = branchCounter + 7;
            branchState = step % 128;
            // position starts at 1 because the first char is already appended, so the result holds
            // count chars.
            for (; position < count; position++) {
                byte[] bytes = byteData;
                int nextCursor;
                short value;
                if (bytes != null) {
                    nextCursor = cursor - 1;
                    value = (byte) (bytes[cursor] + delta);
                } else {
                    short[] shorts = shortData;
                    nextCursor = cursor - 1;
                    value = (short) (shorts[cursor] + delta);
                }
                // The char addition wraps modulo 65536, so negative steps lower the value.
                current += value ^ mask;
                cursor = nextCursor;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
