/*
 * Creates a helper bound to a context and a target object, and checks the context as soon as it is
 * built. If the context is a BaseActivity, it is stored in the inherited activity field. Otherwise
 * a warning naming the context's class is logged, using text that decode rebuilds from a shared
 * character table. decode can apply masking, rotation, reversal and a character offset to that
 * text. The static branchCounter and branchState fields are advanced on most paths, and their
 * parity selects the branch in logAttach and in decode's masked step.
 */
package support;

import android.content.Context;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityHelper extends o.ActivityHolder {
    /**
     * Shared by all instances and by the static decode; each update adds a constant and reduces
     * modulo 128, so both stay in 0..127 because they start non-negative.
     */
    private static int branchCounter;
    private static int branchState = 1;
    private static char[] encodedChars = {};
    private Context context;
    private Object target;

    /**
     * logAttach runs during construction, so a null context fails when its class name is read.
     */
    private ActivityHelper(Context context, Object target) {
        this.context = context;
        this.target = target;
        logAttach();
    }

    /**
     * The constructor is private, so this factory is the only way to obtain an instance.
     */
    public static ActivityHelper create(Context context, Object target) {
        ActivityHelper activityHelper = new ActivityHelper(context, target);
        int i = branchCounter + 41;
        branchState = i % 128;
        int parity = i % 2;
        return activityHelper;
    }

    private void logAttach() {
        // A context that is not a BaseActivity only produces a warning, and activity stays unset.
        if (!(this.context instanceof BaseActivity)) {
            String prefix = decode(new byte[]{}, true, new int[]{}).intern();
            String simpleName = this.context.getClass().getSimpleName();
            String suffix = decode(new byte[]{}, false, new int[]{}).intern();
            android.util.Log.w(decode(new byte[]{}, false, new int[]{}).intern(), prefix + simpleName + suffix);
        } else {
            int i = branchCounter + 121;
            branchState = i % 128;
            boolean even = i % 2 == 0;
            // The instanceof check above guards this cast.
            this.activity = (BaseActivity) this.context;
            if (even) {
                // Deliberately throws a NullPointerException.
                int length = ((Object[]) null).length;
            }
        }
        int i = branchState + 79;
        branchCounter = i % 128;
        int parity = i % 2;
    }

    // Decodes a string from the encoded character table: params holds start, length, offset and rotation.
    private static String decode(byte[] mask, boolean reverse, int[] params) {
        int i = branchCounter + 91;
        branchState = i % 128;
        int parity = i % 2;
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, start, chars, 0, length);
        // Each decoded char depends on the previous decoded char, so the loop must run in index
        // order, and mask needs at least length entries.
        if (mask != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (mask[index] != 1) {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                } else {
                    int step = branchCounter + 31;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) (chars[index] >> 1 >> 1 >> previous);
                    }
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // The text is rotated left by rotation; for example, with length 5 and rotation 2, "abcde"
        // becomes "cdeab" because copy[0..1] move to positions 3..4 and copy[2..4] move to 0..2.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal is applied after rotation, so the two steps are not interchangeable.
        if (reverse) {
            int step = branchState + 115;
            branchCounter = step % 128;
            int stepParity = step % 2;
            char[] reversed = new char[length];
            int next = branchCounter + 29;
            branchState = next % 128;
            int nextParity = next % 2;
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // params[2] holds the same value as offset, so each char is lowered by that amount.
        if (offset > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }
}
