/*
 * Adapts setLabelColors to a Kotlin function that returns Unit. invoke casts its argument to
 * setMenuButtonColorNormalResId and calls send, which null-checks the argument and passes it to
 * colors.GradientDnsDTO. The parameter name used by the null check comes from decode, which XORs
 * entries of the static encoded array with a key that changes with position. tickA and tickB are
 * static counters shared by all instances and rewritten modulo 128 on every call.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LabelColorsSender extends Lambda implements Function1 {
    private static int tickA = 1;
    private static int tickB;
    private static char[] encoded = {'i', '\u296a'};
    /**
     * decode multiplies this by the character index, so at index 0 the product is 0 and only mask
     * changes the character.
     */
    private static long key = -5680153925081945826L;
    final setLabelColors colors;

    LabelColorsSender(setLabelColors labelColors) {
        super(1);
        colors = labelColors;
    }

    @Override
    public Object invoke(Object argument) {
        int i = tickA + 91;
        tickB = i % 128;
        Unit href;
        if (i % 2 != 0) {
            send((setMenuButtonColorNormalResId) argument);
            href = Unit.INSTANCE;
            // Deliberate null dereference on this counter parity
            ((LabelColorsSender) null).superHashCode();
        } else {
            send((setMenuButtonColorNormalResId) argument);
            href = Unit.INSTANCE;
        }
        int j = tickA + 99;
        tickB = j % 128;
        int parity = j % 2;
        return href;
    }

    public final void send(setMenuButtonColorNormalResId id) {
        int i = tickB + 69;
        tickA = i % 128;
        int parity = i % 2;
        // View.MeasureSpec.getMode(0) is 0, so decode reads from encoded[0]. Because encoded holds
        // two entries, the length argument must not exceed 2.
        Intrinsics.checkNotNullParameter(id,
                decode((char) (android.os.Process.myTid() >> 22), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2,
                View.MeasureSpec.getMode(0)).intern());
        colors.GradientDnsDTO(id);
        int j = tickB + 119;
        tickA = j % 128;
        if (j % 2 == 0) {
            ((LabelColorsSender) null).superHashCode();
        }
    }

    // Decodes an embedded string constant by XOR with a position-dependent key.
    private static String decode(char mask, int length, int offset) {
        int i = tickB + 29;
        tickA = i % 128;
        int parity = i % 2;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            int j = tickB + 49;
            tickA = j % 128;
            int loopParity = j % 2;
            // The XOR is computed as a long, and the char cast keeps only its low 16 bits. Each
            // position uses a different multiple of key: index 1 uses key itself and index 2 uses
            // twice key.
            chars[index] = (char) (int) (encoded[offset + index] ^ index * key ^ mask);
        }
        String s = new String(chars);
        int k = tickA + 17;
        tickB = k % 128;
        int endParity = k % 2;
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
