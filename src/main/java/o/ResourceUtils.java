/*
 * Static helpers around a load flag and screen flow: check returns quietly only while the flag is
 * unset and no Registry is given, and throws otherwise. resetEnvironment turns MeltatecManager's
 * environment flag off, and showSelection hands a PriceView.Selection to ErrorScreen. touch and
 * accept ignore their arguments, and accept returns true. Exception text is kept encoded and
 * restored through decrypt.
 */
package o;

import android.view.ViewConfiguration;

import br.com.daldadex.security.meltatec.MeltatecManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResourceUtils {

    private static int counterA;

    private static int counterB = 1;

    private static long key = 8342745573436690275L;

    static void check(AtomicBoolean atomicBoolean, Registry registry) {
        counterA = (counterB + 17) % 128;
        boolean loaded = atomicBoolean.get();
        if (counterA % 2 != 0) {
            ((ResourceUtils) null).superHashCode();
        }
        // Both conditions must hold to return; a flag already true, or any non-null registry,
        // reaches the throw.
        if (!loaded && registry == null) {
            counterB = (counterA + 35) % 128;
            if (counterB % 2 != 0) {
                return;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        // The shift drops the low 16 bits, so any fading edge length under 65536 leaves the seed
        // at 16619.
        throw new RuntimeException(decrypt(new char[0], 16619 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
    }

    public static void resetEnvironment() {
        counterB = (counterA + 71) % 128;
        MeltatecManager.setEnvironment(false);
        counterA = (counterB + 25) % 128;
    }

    static void touch(PriceView.Selection selection) {
        counterA = (counterB + 123) % 128;
    }

    static void showSelection(PriceView.Selection selection) {
        counterB = (counterA + 21) % 128;
        ErrorScreen.show(selection);
        counterA = (counterB + 107) % 128;
        if (counterA % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    // Restores an encoded string by xor-ing each char with its index times the seed and the key.
    private static String decrypt(char[] cArr, int i) {
        counterA = (counterB + 65) % 128;
        char[] cArr2 = new char[cArr.length];
        counterB = (counterA + 47) % 128;
        for (int i3 = 0; i3 < cArr.length; i3++) {
            counterB = (counterA + 73) % 128;
            // The xor is done in long and cast to char, so only the low 16 bits of key matter;
            // xoring again with the same values restores the input.
            cArr2[i3] = (char) ((cArr[i3] ^ (i3 * i)) ^ key);
        }
        return new String(cArr2);
    }

    public static boolean accept(boolean z, IconView iconView) {
        counterB = (counterA + 51) % 128;
        counterA = (counterB + 9) % 128;
        if (counterA % 2 == 0) {
            return true;
        }
        ((ResourceUtils) null).superHashCode();
        return true;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
