/*
 * Wraps a Context and an argument and, while being built, stores the context in the inherited
 * activity field when it is a BaseActivity. Otherwise it logs a warning that names the context's
 * class and leaves the field unset. Instances come only from the static create factory. The static
 * counter and state fields are shared by every instance and by decode, each method updates one
 * from the other, and their parity picks which branch runs. Warning text comes from decode, which
 * XORs input characters with a key stream advanced by KeyStream.advance.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class VoucherDetailInformation extends ActivityHolder {
    /**
     * Shared by all instances and updated without locking. Every update takes the value modulo
     * 128, so it stays in 0..127 once written.
     */
    private static int counter = 1;
    /**
     * Static key values that decode folds into every output character, together with keyLong and
     * keyChar.
     */
    private static int keyInt = 544937593;
    private static long keyLong = 0x0L;
    private static char keyChar = 0x0;
    private static int state = 0;
    private Context context;
    private Object argument;

    /**
     * The constructor is private so that create is the only entry point. init runs last because it
     * reads this.context.
     */
    private VoucherDetailInformation(Context context, Object argument) {
        super();
        this.context = context;
        this.argument = argument;
        init();
    }

    /**
     * Builds the instance first, so init has already changed counter before it is read here. For
     * example, with counter at 1, next is 54, state becomes 54, branch is 6, and the instance is
     * returned.
     */
    public static VoucherDetailInformation create(Context context, Object argument) {
        VoucherDetailInformation instance = new VoucherDetailInformation(context, argument);
        int i = counter;
        int next = i + 53;
        state = next % 128;
        int branch = next % 2 != 0 ? 35 : 6;
        if (branch != 6) {
            try {
                ((VoucherDetailInformation) null).superHashCode();
                return instance;
            } catch (Throwable t) {
                throw t;
            }
        }
        return instance;
    }

    /**
     * Flips counter from state, then uses the parity of step to choose between two instanceof
     * checks with the same meaning. Breaking out of check skips the warning and goes on to store
     * the activity.
     */
    private void init() {
        int i = state;
        int one = 1;
        int step = i + 1;
        counter = step % 128;
        Context context;
        check: {
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                context = this.context;
                boolean isActivity = context instanceof BaseActivity;
                try {
                    int trap = 88 / 0;
                } catch (Throwable t) {
                    throw t;
                }
                if (isActivity) {
                    break check;
                }
            } else {
                context = this.context;
                if ((context instanceof BaseActivity ? 97 : 14) == 97) {
                    break check;
                }
            }
            // The context is not a BaseActivity: log a warning and keep no activity
            String prefix = decode(new char[]{}, new char[]{},
                    (char) KeyEvent.getDeadChar(0, 0), TextUtils.getOffsetBefore("", 0) - 547668229,
                    new char[]{}).intern();
            // Uses the runtime class's simple name, so subclasses of Context show their own name
            // in the warning.
            String simpleName = this.context.getClass().getSimpleName();
            String suffix = decode(new char[]{}, new char[]{},
                    (char) View.resolveSizeAndState(0, 0, 0), Color.green(0), new char[]{})
                    .intern();
            char[] tagInput = {};
            char[] tagKey = {};
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The tag and both halves of the message come from decode. Only the class name is
            // plain text.
            Log.w(decode(tagInput, tagKey,
                    (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                    MotionEvent.axisFromString("") - 71829809, new char[]{}).intern(),
                    prefix + simpleName + suffix);
            return;
        }
        // Reached only when the context is a BaseActivity, which makes the cast here always valid.
        int next = counter + 27;
        state = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            activity = (BaseActivity) context;
            try {
                int trap = 81 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            activity = (BaseActivity) context;
        }
    }

    /**
     * Works on clones, so the caller's key and schedule arrays are never changed. keyMask is XORed
     * into the first key character and offset is added to the third schedule entry before any
     * output character is made.
     */
    private static String decode(char[] input, char[] key, char keyMask, int offset, char[] schedule) {
        char[] keyCopy = (char[]) key.clone();
        char[] scheduleCopy = (char[]) schedule.clone();
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        scheduleCopy[2] += (char) offset;
        int length = input.length;
        char[] output = new char[length];
        int index = 0;

        while (true) {
            int fallback = 50;
            // Returns once index reaches length, so an empty input gives an empty string.
            if ((index < length ? 76 : 50) != 76) {
                String result = new String(output);
                int flag;
                try {
                    int next = counter + 105;
                    state = next % 128;
                    flag = next % 2 == 0 ? 37 : fallback;
                } catch (Exception e) {
                    throw e;
                }
                if (flag != 37) {
                    try {
                        int trap = 84 / 0;
                        return result;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return result;
            }

            int next = state + 5;
            counter = next % 128;
            if (next % 2 == 0) {
                KeyStream.advance(keyCopy, scheduleCopy, index);
                output[index] = (char) (int) (((input[index] ^ keyCopy[index * 5 - 4]) + keyLong | keyInt) ^ keyChar);
                index += 75;
                continue;
            }
            KeyStream.advance(keyCopy, scheduleCopy, index);
            // Key slot (index + 3) % 4 cycles through four positions, so index 0 reads slot 3 and
            // index 1 reads slot 0.
            output[index] = (char) (int) (input[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            index++;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
