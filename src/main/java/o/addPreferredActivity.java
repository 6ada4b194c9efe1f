/*
 * A singleton whose one public method checks that its argument is not null and then returns the
 * boolean from setColorPressed.GradientCard1_3.Data. The first input to Data is addPermission's
 * setLabelText for false, true, and the second is the member passed through
 * setIconAnimationOpenInterpolator.GradientCard0. The parameter name used in the null check is
 * built at run time by buildString. buildString draws on the static key fields set by initKeys.
 * Every method rewrites the shared flowCounter from flowSeed.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class addPreferredActivity {
    /**
     * These three key values are mixed into each char that buildString produces.
     */
    private static char xorChar;
    private static long xorKey;
    private static int xorOffset;
    /**
     * Never assigned in this class, so it stays zero.
     */
    private static int flowSeed;
    public static final addPreferredActivity INSTANCE;
    private static int flowCounter;

    static {
        flowCounter = 1;
        initKeys();
        INSTANCE = new addPreferredActivity();
        int flow = flowSeed + 105;
        flowCounter = flow % 128;
        int parity = flow % 2;
    }

    private addPreferredActivity() {
    }

    /**
     * The third input to Data is a constant from setLabelText.GradientDnsDTO.GradientDnsDTO_2.
     */
    public final boolean GradientCard1(enableAutomatedUsageReporting member) {
        int flow = flowSeed + 111;
        flowCounter = flow % 128;
        int parity = flow % 2;
        // A null member raises Kotlin's null-parameter exception before any other work is done.
        Intrinsics.checkNotNullParameter(member,
                buildString(new char[]{},
                new char[]{}, (char) (6772 - Drawable.resolveOpacity(0, 0)),
                -1 - TextUtils.lastIndexOf("", '0', 0, 0), new char[]{}).intern());
        boolean result = setColorPressed.GradientCard1_3.Data(addPermission.INSTANCE.GradientDnsDTO(false, true),
                (getInstalledPackages) setIconAnimationOpenInterpolator.GradientCard0((setMenuButtonColorNormalResId) member),
                (setLabelText.GradientDnsDTO) setLabelText.GradientDnsDTO.GradientDnsDTO_2.GradientCard1);
        int flowAfter = flowSeed + 117;
        flowCounter = flowAfter % 128;
        if ((flowAfter % 2 != 0 ? 0 : 1) != 0) {
            try {
                int unused = 42 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Decodes an obfuscated string by mixing it with the key arrays and the static key values.
    private static String buildString(char[] encoded, char[] key, char keyMask, int shift, char[] state) {
        int flow = flowSeed + 97;
        flowCounter = flow % 128;
        int parity = flow % 2;
        // Works on copies so the caller's arrays stay unchanged while the key stream advances.
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        stateCopy[2] += (char) shift;
        int length = encoded.length;
        char[] out = new char[length];
        int index = 0;
        // Each pass advances the key stream for the current index before mixing it into that char;
        // the branch taken depends on whether flowSeed + 81 is odd.
        while ((index < length ? 27 : 37) != 37) {
            int step = flowSeed + 81;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                KeyStream.advance(keyCopy, stateCopy, index);
                out[index] = (char) (int) (encoded[index] ^ keyCopy[(index + 3) % 4] ^ xorKey ^ xorOffset ^ xorChar);
                index++;
                continue;
            }
            KeyStream.advance(keyCopy, stateCopy, index);
            out[index] = (char) (int) ((encoded[index] ^ keyCopy[index / 4 % 4]) % xorKey * xorOffset % xorChar);
            index += 111;
        }
        return new String(out);
    }

    /**
     * Called from the static initializer.
     */
    static void initKeys() {
        xorKey = -3498220087929516717L;
        xorOffset = 0;
        xorChar = '\0';
    }
}
