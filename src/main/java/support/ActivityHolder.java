/*
 * Wraps a Context and an arbitrary payload object, and on construction assigns the context to the
 * inherited activity field when it is a BaseActivity, or otherwise logs a warning naming the
 * context's runtime class. Callers obtain instances only through create, which runs the private
 * constructor and so attachActivity before returning. The static counters branchCounter and
 * branchState are rewritten on every call and pick the branches taken in create and decode, so all
 * instances and calls share them. decode rebuilds the log texts from the static encodedChars
 * table.
 */
package support;

import android.content.Context;
import android.util.Log;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityHolder extends o.ActivityHolder {
    /**
     * Every update takes this and branchState modulo 128, so after any update each lies in 0..127.
     */
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * decode copies params[1] characters starting at params[0] from this table, so offset plus
     * length must fit inside it or arraycopy throws IndexOutOfBoundsException.
     */
    private static char[] encodedChars = {};
    private Context context;
    private Object payload;

    private ActivityHolder(Context context, Object obj) {
        this.context = context;
        this.payload = obj;
        attachActivity();
    }

    public static ActivityHolder create(Context context, Object obj) {
        ActivityHolder activityHolder = new ActivityHolder(context, obj);
        // Worked example with both counters fresh and a BaseActivity context: attachActivity
        // leaves branchCounter at 41, so branchState becomes 108, which is even and skips the
        // block below.
        branchState = (branchCounter + 67) % 128;
        if (branchState % 2 != 0) {
            // Opaque branch: always throws ArithmeticException
            int i = 97 / 0;
        }
        return activityHolder;
    }

    private void attachActivity() {
        branchCounter = (branchState + 105) % 128;
        // The check guards the cast on the next line, which would throw ClassCastException for any
        // other Context.
        if (context instanceof BaseActivity) {
            branchCounter = (branchState + 41) % 128;
            activity = (BaseActivity) context;
        } else {
            // The warning text is prefix, then the context's simple class name, then suffix, and
            // the tag is a third decoded string.
            String prefix = decode(new byte[]{}, true, new int[]{}).intern();
            String simpleName = context.getClass().getSimpleName();
            String suffix = decode(new byte[]{}, true, new int[]{}).intern();
            Log.w(decode(new byte[]{}, true, new int[]{}).intern(), prefix + simpleName + suffix);
        }
    }

    // Decodes a string from the packed character table using offset, length, delta and rotation parameters.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int delta = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // Each unpacked char is the doubled input char, plus one where the flag is 1 on the branch
        // taken, minus the previous unpacked char: inputs 50 then 60 with flags 0 then 1 give 100,
        // then 121 - 100 = 21. flags must hold at least length entries.
        if (flags != null) {
            char[] unpacked = new char[length];
            branchCounter = (branchState + 67) % 128;
            char previous = 0;
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    branchState = (branchCounter + 121) % 128;
                    if ((branchState % 2 != 0 ? 'F' : 'C') != 'C') {
                        unpacked[i] = (char) (((chars[i] + 0) * 1) / previous);
                    } else {
                        unpacked[i] = (char) (((chars[i] << 1) + 1) - previous);
                    }
                } else {
                    unpacked[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = unpacked[i];
            }
            chars = unpacked;
        }
        // On the mode-97 path this rotates left by rotation: "abcde" with rotation 2 becomes
        // "cdeab".
        if (rotation > 0) {
            int mode;
            branchCounter = (branchState + 123) % 128;
            if (branchCounter % 2 == 0) {
                mode = 46;
            } else {
                mode = 97;
            }
            if (mode != 97) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 1, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 1, length * rotation);
            } else {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
        }
        // For example "abc" becomes "cba".
        if (reverse) {
            branchState = (branchCounter + 49) % 128;
            int parity = branchState % 2;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[(length - i) - 1];
            }
            chars = reversed;
        }
        // branchState does not change inside the loop, so every pass recomputes the same
        // branchCounter and takes the same branch; on the odd path delta 3 turns 100 into 97.
        if (delta > 0) {
            while (index < length) {
                branchCounter = (branchState + 103) % 128;
                if (branchCounter % 2 == 0) {
                    chars[index] = (char) (chars[index] / params[4]);
                    index += 68;
                    continue;
                }
                chars[index] = (char) (chars[index] - delta);
                index++;
            }
        }
        return new String(chars);
    }
}
