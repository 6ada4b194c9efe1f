/*
 * Kotlin Function1 that maps a package fragment to its qualified name, exposed as the shared
 * INSTANCE that CollectionPackageFragmentSource hands to its sequence mapping. The static
 * initializer sets the decode keys through resetKeys before INSTANCE is created. qualifiedNameOf
 * passes its argument to a null check whose parameter name comes from decode, then reads
 * getQualifiedName.
 */
package core;

import android.text.TextUtils;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.KeyStream;

// The counter arithmetic in this class only scrambles control flow.
final class FragmentNameMapper extends Lambda implements Function1 {
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    private static int primaryCounter = 1;
    /**
     * Single shared instance created in the static block; the class has no instance fields, so
     * callers can share it instead of building new mappers.
     */
    public static final FragmentNameMapper INSTANCE;
    private static int secondaryCounter;

    static {
        // Keys must be set before any decode call, because decode mixes keyLong, keyInt and
        // keyChar into every output char.
        resetKeys();
        INSTANCE = new FragmentNameMapper();
        int step = primaryCounter + 43;
        secondaryCounter = step % 128;
        int parity = step % 2;
    }

    public final QualifiedName qualifiedNameOf(PackageFragment fragment) {
        int step = primaryCounter + 107;
        secondaryCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // Both branches pass fragment to checkNotNullParameter; they differ only in how the
            // key char handed to decode is computed.
            Intrinsics.checkNotNullParameter(fragment,
                    decode(new char[]{}, new char[]{},
                    (char) (TextUtils.lastIndexOf("", '0') + 63239), View.getDefaultSize(0, 0),
                    new char[]{}).intern());
        } else {
            Intrinsics.checkNotNullParameter(fragment,
                    decode(new char[]{}, new char[]{},
                    (char) (63239 >> TextUtils.lastIndexOf("", '~')), View.getDefaultSize(0, 0),
                    new char[]{}).intern());
        }
        QualifiedName name = fragment.getQualifiedName();
        int next = primaryCounter + 59;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
        return name;
    }

    @Override
    public Object invoke(Object obj) {
        int step = primaryCounter + 33;
        secondaryCounter = step % 128;
        int flag = step % 2 != 0 ? 0 : 1;
        QualifiedName name = qualifiedNameOf((PackageFragment) obj);
        if (flag != 1) {
            int unused = 58 / 0;
        }
        return name;
    }

    /**
     * Works on clones of seed and state, so the caller's arrays stay unmodified. KeyStream.advance
     * updates the clones at each index before the char at that index is mixed.
     */
    private static String decode(char[] data, char[] seed, char key, int offset, char[] state) {
        int step = secondaryCounter + 121;
        primaryCounter = step % 128;
        int parity = step % 2;
        char[] seedCopy = seed.clone();
        char[] stateCopy = state.clone();
        int index = 0;
        seedCopy[0] = (char) (key ^ seedCopy[0]);
        stateCopy[2] += (char) offset;
        int length = data.length;
        char[] out = new char[length];
        int next = primaryCounter + 7;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
        while ((index < length ? 50 : 65) != 65) {
            int round = secondaryCounter + 87;
            primaryCounter = round % 128;
            if ((round % 2 == 0 ? 27 : 8) != 27) {
                KeyStream.advance(seedCopy, stateCopy, index);
                out[index] = (char) (int) (data[index] ^ seedCopy[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                index++;
                continue;
            }
            KeyStream.advance(seedCopy, stateCopy, index);
            out[index] = (char) (int) ((data[index] ^ seedCopy[index * 2 % 4]) * keyLong ^ keyInt | keyChar);
            index += 84;
        }
        return new String(out);
    }

    FragmentNameMapper() {
        super(1);
    }

    /**
     * Restores the fixed key values that decode depends on; calling it again just sets the same
     * values.
     */
    static void resetKeys() {
        keyLong = 0L;
        keyInt = 0;
        keyChar = '\u804b';
    }
}
