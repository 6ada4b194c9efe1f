/*
 * Binds a Context and a tag to an ActivityHolder and, when it can, records the context as the
 * holder's activity. The static factory calls the private constructor, which stores both values
 * and runs init before the instance is returned. A BaseActivity context is stored as the activity;
 * any other context leads to a warning log built from decoded strings and the context's simple
 * class name. Two static counters are shared by every instance and by decode, and each step writes
 * (other counter + constant) % 128 into one of them.
 */
package common;

import android.content.Context;
import android.util.Log;

import br.com.daldadex.pf.ui.activity.BaseActivity;
import o.ActivityHolder;

public final class ColoredField extends ActivityHolder {
    /**
     * Both counters start non-negative and only gain positive constants before % 128, so they stay
     * within 0 to 127.
     */
    private static int flowCounter = 1;
    private static int flowState = 0;
    /**
     * decode copies each slice it works on out of this table, starting at params[0] and spanning
     * params[1] chars.
     */
    private static char[] encodedChars = {};
    private Context context;
    private Object tag;

    private ColoredField(Context context, Object tag){
        this.context = context;
        this.tag = tag;
        init();
    }

    /**
     * The only way to get an instance, because the constructor is private and already runs init.
     */
    public static ColoredField create(Context context, Object tag){
        ColoredField field = new ColoredField(context, tag);
        int next = flowState + 73;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ((ColoredField) null).superHashCode();
        }
        return field;
    }

    private void init() {

        if(context instanceof BaseActivity){

            int next = flowState + 75;
            flowCounter = next % 128;
            activity = (BaseActivity) context;
            if (next % 2 == 0) {
                ((ColoredField) null).superHashCode();
            }
        }else{
            // Prefix, suffix and log tag all come from decode and are interned; the message is
            // prefix + simple class name + suffix.
            String prefix = decode(new byte[]{}, true, new int[]{}).intern();
            String simpleName = context.getClass().getSimpleName();
            String suffix = decode(new byte[]{}, true, new int[]{}).intern();
            Log.w(decode(new byte[]{}, true, new int[]{}).intern(), prefix + simpleName + suffix);
        }

        int after = flowCounter + 121;
        flowState = after % 128;
        if (after % 2 != 0) {
            int quotient = 70 / 0;
        }
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        // params supplies start, length, shift and rotation at indexes 0 to 3.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, start, chars, 0, length);
        // Each char is rebuilt from its doubled code minus the char decoded before it, so the
        // chars must be processed in order: flag 0 with 'A' (65) then 'b' (98) gives 130, then 196
        // − 130 = 66.
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                int step = flowState + 43;
                flowCounter = step % 128;
                if (flags[index] != 1) {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                } else {
                    int branch = flowState + 49;
                    flowCounter = branch % 128;
                    if (branch % 2 == 0) {
                        decoded[index] = (char) ((chars[index] + 1 >> 0) % previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    }
                }
                previous = decoded[index];
            }
            chars = decoded;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, ABCDE becomes CDEAB, with
        // rest = 3.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
            int step = flowState + 19;
            flowCounter = step % 128;
        }
        // Reversal runs after rotation, so the two passes cannot swap places without changing the
        // result.
        if (reverse) {
            char[] reversed = new char[length];
            int step = flowState + 105;
            flowCounter = step % 128;
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            int index = 0;
            while (index < length) {
                int step = flowCounter + 63;
                flowState = step % 128;
                if (step % 2 == 0) {
                    chars[index] -= params[2];
                    index++;
                    continue;
                }
                chars[index] -= params[5];
                index += 110;
            }
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
