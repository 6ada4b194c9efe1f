/*
 * Singleton mapping stage that TypeParameterHelper.collectHierarchy passes to flatMap, after
 * SetMethodCheck and ActivityObserverCheck. It turns a callable declaration into a sequence over
 * its type parameters. The Object overload casts its argument and delegates to collectHierarchy,
 * which null-checks the declaration using a name built by decodeKey.
 */
package core;

import android.graphics.Color;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import support.PairCipher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FinishedListenersSequence extends Lambda implements Function1 {
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int keyCount;
    public static final FinishedListenersSequence INSTANCE;
    private static int counter = 1;

    static {
        initKeys();
        INSTANCE = new FinishedListenersSequence();
        int i = keyCount + 29;
        counter = i % 128;
        if (i % 2 == 0) {
            int zero = 76 / 0;
        }
    }

    public final Sequence<TypeParameter> collectHierarchy(Declaration declaration) {
        keyCount = (counter + 123) % 128;
        // Color.green(0) is 0, so decodeKey is asked for 2 chars.
        Intrinsics.checkNotNullParameter(declaration, decodeKey(new char[]{}, 2 - Color.green(0)).intern());
        // Callers must pass a CallableDeclaration; any other Declaration fails this cast with
        // ClassCastException.
        List<TypeParameter> returnedList = ((CallableDeclaration) declaration).getTypeParameters();
        Intrinsics.checkNotNullExpressionValue(returnedList, "it as CallableDescriptor).typeParameters");
        Sequence sequence = CollectionsKt.asSequence((Iterable) returnedList);
        keyCount = (counter + 23) % 128;
        return sequence;
    }

    @Override
    public Object invoke(Object p1) {
        int i = keyCount + 15;
        counter = i % 128;
        Sequence<TypeParameter> result;
        if (i % 2 == 0) {
            result = collectHierarchy((Declaration) p1);
            int zero = 48 / 0;
        } else {
            result = collectHierarchy((Declaration) p1);
        }
        return result;
    }

    /**
     * Decrypts the input two chars at a time through PairCipher.decrypt with the four static keys,
     * then keeps the first length chars. The input length must be even, because each step also
     * reads in[k + 1], and length may not exceed the input length.
     */
    private static String decodeKey(char[] in, int length) {
        keyCount = (counter + 65) % 128;
        char[] out = new char[in.length];
        char[] chars = new char[2];
        for (int k = 0; k < in.length; k += 2) {
            keyCount = (counter + 25) % 128;
            chars[0] = in[k];
            chars[1] = in[k + 1];
            PairCipher.decrypt(chars, keyB, keyC, keyA, keyD);
            out[k] = chars[0];
            out[k + 1] = chars[1];
        }
        return new String(out, 0, length);
    }

    FinishedListenersSequence() {
        super(1);
    }

    /**
     * The keys must be set before decodeKey runs; the static initializer calls this before
     * creating INSTANCE.
     */
    static void initKeys() {
        keyA = '\u9189';
        keyC = '\ua65c';
        keyD = '\uff6d';
        keyB = '\uaa7c';
    }
}
