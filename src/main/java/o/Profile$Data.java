package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class Profile$Data extends Lambda implements Function1 {
    public static final Profile$Data Data;
    // Counters that steer the obfuscated branches below.
    private static int counter = 0;
    private static int mask = 0;
    private static int state = 1;

    static void initMask() {
        mask = 0;
    }

    static {
        initMask();
        Data = new Profile$Data();
        state = (counter + 101) % 128;
    }

    public final CharSequence GradientDnsDTO(setMenuButtonColorNormalResId setmenubuttoncolornormalresid) {
        counter = (state + 103) % 128;
        char[] cArr = {'\u0006', '\ufffb'};
        int offset = TextUtils.indexOf("", "", 0) + 110;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Intrinsics.checkNotNullParameter(setmenubuttoncolornormalresid,
                buildString(cArr, offset, 3 - Long.signum(elapsedRealtimeNanos), 1 - Color.red(0), false).intern());
        String obj = setmenubuttoncolornormalresid.toString();
        state = (counter + 73) % 128;
        return obj;
    }

    @Override // o.onScroll
    public Object invoke(Object obj) {
        int i = (counter + 97) % 128;
        state = i;
        Object format = GradientDnsDTO((setMenuButtonColorNormalResId) obj);
        int i2 = (counter + 35) % 128;
        state = i2;
        if (i2 % 2 != 0) {
            return format;
        }
        Object obj2 = null;
        int hashCode = obj2.hashCode();
        return format;
    }

    // Decodes an obfuscated character table: shift, rotate, optionally reverse.
    private static String buildString(char[] encoded, int offset, int length, int rotation, boolean reverse) {
        char[] chars = new char[length];
        state = (counter + 57) % 128;
        int index = 0;
        while (index < length) {
            int step = counter + 83;
            state = step % 128;
            if (step % 2 == 0) {
                chars[index] = (char) (encoded[index] * offset);
                chars[index] /= mask;
                index += 50;
            } else {
                chars[index] = (char) (encoded[index] + offset);
                chars[index] = (char) (chars[index] - mask);
                index++;
            }
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
            counter = (state + 113) % 128;
        }
        if (reverse) {
            counter = (state + 75) % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            counter = (state + 33) % 128;
            chars = reversed;
        }
        return new String(chars);
    }

    Profile$Data() {
        super(1);
    }
}
