/*
 * Binds a helper to an Android context: create calls the constructor, which stores the context and
 * payload and runs initialize. initialize loads Data from setIpvaOneValue.CardSelected(context)
 * and keeps the context in GradientCard1_3 only when it is a BaseActivity, otherwise it logs a
 * warning built around the context's class name. decode cuts a slice out of the static table and
 * reshapes it in a fixed order: optional chained transform, rotation, optional reversal, then
 * subtraction. stateA and stateB are shared counters that choose between branch variants.
 */
package o;

public final class setArrowIndicatorPosXPercentage extends title {
    private static int stateA = 1;
    private static int stateB;
    /**
     * Source characters for decode; each call reads the slice its int array describes.
     */
    private static char[] table;

    private android.content.Context context;
    private java.lang.Object payload;

    static {
        table = new char[]{};
    }

    private setArrowIndicatorPosXPercentage(android.content.Context context, java.lang.Object obj) {
        this.context = context;
        this.payload = obj;
        initialize();
    }

    public static setArrowIndicatorPosXPercentage create(android.content.Context context, java.lang.Object obj) {
        setArrowIndicatorPosXPercentage instance = new setArrowIndicatorPosXPercentage(context, obj);
        int i = stateA + 51;
        stateB = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            java.lang.Object obj2 = null;
            obj2.hashCode();
        }
        return instance;
    }

    private void initialize() {
        this.Data = setIpvaOneValue.CardSelected(this.context);
        android.content.Context context = this.context;
        if (context instanceof br.com.daldadex.pf.ui.activity.BaseActivity) {
            int i = stateB + 5;
            stateA = i % 128;
            int i2 = i % 2;
            this.GradientCard1_3 = (br.com.daldadex.pf.ui.activity.BaseActivity) context;
        } else {
            // The warning is a decoded prefix, the context's simple class name and a decoded
            // suffix, logged under a decoded tag.
            java.lang.String prefix = decode(null, true, new int[]{}).intern();
            java.lang.String simpleName = context.getClass().getSimpleName();
            java.lang.String suffix = decode(null, true, new int[]{}).intern();
            android.util.Log.w(decode(new byte[]{}, false, new int[]{}).intern(), prefix + simpleName + suffix);
        }
        int i3 = stateB + 3;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string from the shared character table
    private static java.lang.String decode(byte[] bArr, boolean z, int[] iArr) {
        // iArr is read as four values in order: slice start, slice length, an amount subtracted
        // from every char, and a left-rotation count, so it must have at least four entries.
        int i = 0;
        int i2 = iArr[0];
        int i3 = iArr[1];
        int i4 = iArr[2];
        int i5 = iArr[3];
        char[] cArr2 = table;
        char[] cArr3 = new char[i3];
        java.lang.System.arraycopy(cArr2, i2, cArr3, 0, i3);
        // With a flag array, each output char depends on the previous output c: for flag 0, input
        // 3 after output 0 gives (3 << 1) - 0 = 6, and that 6 becomes c for the next position.
        if (bArr != null) {
            char[] cArr4 = new char[i3];
            char c = 0;
            for (int i6 = 0; i6 < i3; i6++) {
                if (bArr[i6] == 1) {
                    int i7 = stateA + 119;
                    stateB = i7 % 128;
                    if (i7 % 2 != 0) {
                        cArr4[i6] = (char) ((cArr3[i6] - 1) + 0 >> c);
                    } else {
                        cArr4[i6] = (char) (((cArr3[i6] << 1) + 1) - c);
                    }
                } else {
                    cArr4[i6] = (char) ((cArr3[i6] << 1) - c);
                }
                c = cArr4[i6];
            }
            cArr3 = cArr4;
        }
        // Rotates left by i5: for "abcde" and i5 = 2 the first two chars move to the end, giving
        // "cdeab".
        if (i5 > 0) {
            char[] cArr5 = new char[i3];
            java.lang.System.arraycopy(cArr3, 0, cArr5, 0, i3);
            java.lang.System.arraycopy(cArr5, 0, cArr3, i3 - i5, i5);
            java.lang.System.arraycopy(cArr5, i5, cArr3, 0, i3 - i5);
            int i8 = stateB + 71;
            stateA = i8 % 128;
            int i9 = i8 % 2;
        }
        // Reversal reads from the end, so "cdeab" becomes "baedc" when the loop starts at 0.
        if (z) {
            char[] cArr;
            int j;
            int i11 = stateA + 21;
            stateB = i11 % 128;
            if (i11 % 2 != 0) {
                cArr = new char[i3];
                j = 1;
            } else {
                cArr = new char[i3];
                j = 0;
            }
            while (j < i3) {
                cArr[j] = cArr3[(i3 - j) - 1];
                j++;
            }
            cArr3 = cArr;
        }
        // Runs only for a positive iArr[2], lowering each char by that amount, e.g. 'd' with 3
        // becomes 'a'.
        if (i4 > 0) {
            while (i < i3) {
                int i12 = stateA + 15;
                stateB = i12 % 128;
                int i13 = i12 % 2;
                cArr3[i] = (char) (cArr3[i] - iArr[2]);
                i++;
            }
        }
        return new java.lang.String(cArr3);
    }
}
