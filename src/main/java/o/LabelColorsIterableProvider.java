/*
 * Adapts a setLabelColors instance to a one-argument Kotlin function. invoke casts its argument to
 * AdRequest and passes it to createIterable. createIterable null-checks the request, then asks the
 * static setLabelColors.GradientCard1 helper for an Iterable of setMenuButtonColorNormalResId,
 * passing the flag true. The parameter name used by the null check is rebuilt at call time by
 * decode from char arrays. tickA and tickB are static counters rewritten modulo 128 on every call
 * and shared by all instances, so the branch decode takes depends on earlier calls.
 */
package o;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LabelColorsIterableProvider extends Lambda implements Function1 {
    private static int tickB;
    private static long keyLong;
    private static char keyChar = '\u5810';
    private static int keyInt;
    private static int tickA = 1;
    /**
     * Captured at construction; every createIterable call passes it to the static helper together
     * with the request.
     */
    final setLabelColors colors;

    LabelColorsIterableProvider(setLabelColors labelColors) {
        super(1);
        colors = labelColors;
    }

    @Override
    public Object invoke(Object argument) {
        int i = tickB + 123;
        tickA = i % 128;
        int parity = i % 2;
        Iterable<setMenuButtonColorNormalResId> iterable = createIterable((AdRequest) argument);
        int j = tickB + 99;
        tickA = j % 128;
        int endParity = j % 2;
        return iterable;
    }

    public final Iterable<setMenuButtonColorNormalResId> createIterable(AdRequest adRequest) {
        int i = tickA + 113;
        tickB = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(adRequest, decode(new char[]{}, new char[]{}, (char) (42825 - (KeyEvent.getMaxKeyCode() >> 16)), ViewConfiguration.getEdgeSlop() >> 16, new char[]{}).intern());
        // LabelColorsStringIterable makes the same call with false instead of true, so the flag is
        // the only difference between the two providers.
        Iterable iterable = (Iterable) setLabelColors.GradientCard1(colors, adRequest, true);
        int j = tickA + 123;
        tickB = j % 128;
        if (j % 2 != 0) {
            // Deliberate null dereference on this counter parity
            int length = ((Object[]) null).length;
        }
        return iterable;
    }

    // Decodes an embedded string constant with a key stream advanced per character.
    private static String decode(char[] source, char[] keyA, char mask, int shift, char[] keyB) {
        int i = tickA + 59;
        tickB = i % 128;
        int parity = i % 2;
        // decode works on clones, so its changes to state[0] and counter[2] never alter the
        // caller's arrays and each call starts from the same key material.
        char[] state = keyA.clone();
        char[] counter = keyB.clone();
        state[0] = (char) (mask ^ state[0]);
        counter[2] += (char) shift;
        int length = source.length;
        char[] result = new char[length];
        int index = 0;
        // The loop takes one of two paths depending on counter parity. When tickA + 89 is odd,
        // index jumps by 53, so any result slots it passes over stay '\0'.
        while (index < length) {
            int j = tickA + 89;
            tickB = j % 128;
            if (j % 2 != 0) {
                KeyStream.advance(state, counter, index);
                result[index] = (char) (int) (((source[index] & state[index + 4 - 3]) * keyLong & keyInt) % keyChar);
                index += 53;
                continue;
            }
            KeyStream.advance(state, counter, index);
            // The key character rotates through the four state slots: index 0 reads state[3],
            // index 1 reads state[0] and index 2 reads state[1]. KeyStream.advance updates state
            // before each read.
            result[index] = (char) (int) (source[index] ^ state[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            index++;
        }
        return new String(result);
    }
}
