package app;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import support.CharCipher;
import android.view.KeyEvent;

public class ColorGradient {
    // Counters whose parity decides whether the null-dereference traps below fire
    private static int cursor = 1;
    private static long key = -4983530858319710107L;
    private static int lastCursor = 0;
    private final float[] values;
    private final int[] colors;

    public ColorGradient(float[] values, int[] colors) {
        this.values = values;
        this.colors = colors;
    }

    public float[] getValues() {
        cursor = (lastCursor + 123) % 128;
        int i = (cursor % 2 == 0 ? '\u0000' : '\u0001') != '\u0000' ? 28 : 27;
        float[] result = this.values;
        if (i == 27) {
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        cursor = (lastCursor + 5) % 128;
        if ((cursor % 2 == 0 ? '[' : '\u0010') != '[') {
            return result;
        }
        Object[] array = null;
        try {
            int length = array.length;
            return result;
        } catch (Throwable t2) {
            throw t2;
        }
    }

    public int[] getColors() {
        int i = (cursor + 117) % 128;
        lastCursor = i;
        char branch = i % 2 != 0 ? (char) 6 : (char) 28;
        int[] result = this.colors;
        if (branch == 6) {
            Object[] array = null;
            try {
                int length = array.length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return result;
    }

    public int getColorCount() {
        int i;
        cursor = (lastCursor + 5) % 128;
        if ((cursor % 2 == 0 ? '\n' : 28) != 28) {
            try {
                i = this.colors.length;
                Object[] array = null;
                try {
                    int length = array.length;
                } catch (Throwable t) {
                    throw t;
                }
            } catch (Throwable t2) {
                throw t2;
            }
        } else {
            i = this.colors.length;
        }
        cursor = (lastCursor + 55) % 128;
        if (cursor % 2 != 0) {
            return i;
        }
        Object obj = null;
        try {
            obj.hashCode();
            return i;
        } catch (Throwable t3) {
            throw t3;
        }
    }

    public void interpolate(ColorGradient from, ColorGradient to, float fraction) {
        int i = (cursor + 113) % 128;
        lastCursor = i;
        boolean conditionToContinue;
        if (i % 2 != 0) {
            int fromLength = from.colors.length;
            int toLength = to.colors.length;
            Object[] array = null;
            try {
                int length = array.length;
                conditionToContinue = fromLength == toLength;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            conditionToContinue = from.colors.length == to.colors.length;
        }
        if (!conditionToContinue) {
            String suffix = decrypt(new char[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 1).intern();
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + from.colors.length + "" + to.colors.length + suffix);
        }
        for (int j = 0; j < from.colors.length; j++) {
            lastCursor = (cursor + 107) % 128;
            this.values[j] = MiscUtils.lerp(from.values[j], to.values[j], fraction);
            this.colors[j] = GammaEvaluator.evaluate(fraction, from.colors[j], to.colors[j]);
        }
    }

    // Decodes an obfuscated string; the first four chars of the decoded buffer are a key prefix
    private static String decrypt(char[] encoded, int i) {
        lastCursor = (cursor + 13) % 128;
        if ((lastCursor % 2 != 0 ? 15 : 'R') != 'R') {
        }
        char[] chars = CharCipher.decode(key, encoded, i);
        for (i = 4; (i >= chars.length ? '1' : null) == null; i++) {
            lastCursor = (cursor + 97) % 128;
            chars[i] = (char) (int) (((long) (int) chars[i]) ^ (((long) (int) chars[i % 4]) ^ (((long) (i - 4)) * key)));
        }
        return new String(chars, 4, chars.length - 4);
    }
}
