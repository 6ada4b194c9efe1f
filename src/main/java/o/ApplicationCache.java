/*
 * Singleton whose isMatch checks its argument for null and then delegates to
 * ActivityCache.isMatch. The parameter name for that null check comes from decode, which uses
 * CharPairCipher and four static keys set by initKeys. The static initializer, isMatch and decode
 * all advance two static counters, stateIndex and position, with mod-128 arithmetic. The parity of
 * each sum picks which branch runs.
 */
package o;

import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationCache {
    public static final ApplicationCache INSTANCE;
    private static char key1;
    private static char key2;
    private static char key3;
    private static char key4;
    /**
     * Both counters stay within 0 to 127, because every update is a non-negative sum taken modulo
     * 128.
     */
    private static int stateIndex = 1;
    private static int position;

    static {
        // The keys must be set before any decode call.
        initKeys();
        INSTANCE = new ApplicationCache();
        int n;
        try {
            n = stateIndex;
        }
        catch (Exception exception) {
            throw exception;
        }
        // With stateIndex at its initial 1, this sum is 60, so position becomes 60 and the even
        // parity skips the branch below.
        int n2 = n + 59;
        int n3 = n2 % 128;
        try {
            position = n3;
        }
        catch (Exception exception) {
            throw exception;
        }
        if ((n2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int n4 = 59 / 0;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    private ApplicationCache() {
    }

    public static final boolean isMatch(TypeRef typeRef) {
        int n = position + 125;
        stateIndex = n % 128;
        if ((n % 2 == 0 ? 1 : 0) != 0) {
            Intrinsics.checkNotNullParameter(typeRef,
                    ApplicationCache.decode(new char[]{},
                    (ViewConfiguration.getScrollBarSize() << 101) + 2).intern());
        } else {
            Intrinsics.checkNotNullParameter(typeRef,
                    ApplicationCache.decode(new char[]{},
                    4 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
        }
        return ActivityCache.isMatch(typeRef);
    }

    // Decrypts the characters two at a time with the static keys.
    private static String decode(char[] object, int n) {
        int n2 = position + 37;
        stateIndex = n2 % 128;
        char[] cArray;
        char[] cArray2;
        int n3;
        if ((n2 % 2 == 0 ? 90 : 12) != 12) {
            cArray = new char[object.length];
            cArray2 = new char[3];
            n3 = 1;
        } else {
            cArray = new char[object.length];
            cArray2 = new char[2];
            n3 = 0;
        }
        while ((n3 < object.length ? 29 : 4) == 29) {
            cArray2[0] = object[n3];
            int n4 = n3 + 1;
            cArray2[1] = object[n4];
            // Each pair is decrypted in place in the small buffer and then copied back to the same
            // two positions of the output.
            CharPairCipher.decrypt(cArray2, key4, key2, key1, key3);
            cArray[n3] = cArray2[0];
            cArray[n4] = cArray2[1];
            n3 += 2;
            int n5 = stateIndex + 91;
            position = n5 % 128;
            int n6 = n5 % 2;
        }
        // Only the first n decrypted characters form the result.
        return new String(cArray, 0, n);
    }

    static void initKeys() {
        ApplicationCache.key1 = (char)28277;
        ApplicationCache.key2 = (char)59957;
        ApplicationCache.key3 = (char)65489;
        ApplicationCache.key4 = (char)10346;
    }
}
