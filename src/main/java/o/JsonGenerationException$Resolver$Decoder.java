/*
 * Wraps a one-argument function that maps a TadaAnimator to a LookupResult by delegating to
 * Resolver.openFor on the enclosing Resolver. Before delegating, open checks that the argument is
 * non-null, with a message deciphered at call time by decode from packed int pairs and the static
 * key. Every method here reads and rewrites the shared static counter and toggle fields. invoke
 * branches on their parity and on some parities throws instead of returning.
 */
package o;

import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class JsonGenerationException$Resolver$Decoder extends Lambda implements Function1 {
    private static int counter = 1;
    private static int toggle;
    private static int[] key = {};
    final JsonGenerationException.Resolver this$0;

    JsonGenerationException$Resolver$Decoder(JsonGenerationException.Resolver resolver) {
        super(1);
        this.this$0 = resolver;
    }

    @Override
    public Object invoke(Object obj) {
        int state = toggle + 63;
        counter = state % 128;
        // The cast throws ClassCastException if obj is not a TadaAnimator.
        LookupResult result = open((TadaAnimator) obj);
        if (state % 2 == 0) {
            // Throws ArithmeticException on this path.
            int trap = 69 / 0;
        }
        int next = counter + 115;
        toggle = next % 128;
        if (next % 2 != 0) {
            // Throws NullPointerException on this path.
            int trap = ((Object[]) null).length;
        }
        return result;
    }

    public final LookupResult open(TadaAnimator tadaAnimator) {
        int state = counter + 27;
        toggle = state % 128;
        Intrinsics.checkNotNull(tadaAnimator,
                decode(new int[]{-1247488969, -651556557}, 2 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
        LookupResult result = JsonGenerationException.Resolver.openFor(this.this$0, tadaAnimator);
        int next = counter + 113;
        toggle = next % 128;
        return result;
    }

    // Each int pair holds four chars that are deciphered in place as one block.
    private static String decode(int[] data, int length) {
        try {
            int state = counter + 47;
            toggle = state % 128;
            char[] block;
            char[] out;
            if (state % 2 == 0) {
                block = new char[4];
                // This buffer holds two chars per int, matching the four chars written for each
                // pair, so a two-int input gives four chars.
                out = new char[data.length << 1];
            } else {
                block = new char[3];
                out = new char[data.length];
            }
            // Passes a clone, so any change the cipher makes to its key array never reaches the
            // static key.
            int[] keyCopy = key.clone();
            for (int i = 0; i < data.length; i += 2) {
                int step = counter + 21;
                toggle = step % 128;
                // Each int yields two chars: first its high 16 bits, then its low 16 bits through
                // the narrowing cast.
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];
                CharBlockCipher.process(block, keyCopy, false);
                // Pair index i maps to output offset 2i, so the pair at i=2 fills chars 4 to 7.
                int pos = i << 1;
                out[pos] = block[0];
                out[pos + 1] = block[1];
                out[pos + 2] = block[2];
                out[pos + 3] = block[3];
            }
            // Keeps only the first length chars and drops any tail the block format padded out.
            String result = new String(out, 0, length);
            int next = toggle + 89;
            counter = next % 128;
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
