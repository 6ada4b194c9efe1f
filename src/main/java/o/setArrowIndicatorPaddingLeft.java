/*
 * Binds a helper to an Android context: create calls the constructor, which stores the context and
 * payload and then runs initialize. initialize loads the inherited Data field from a static
 * application call and keeps the context in GradientCard1_3 when it is a BaseActivity; any other
 * context only produces a warning log. The log texts come from decode, which runs CharCipher with
 * the shared key and then XOR-mixes the result. The static stateA and stateB counters are shared
 * by every method and choose between branches.
 */
package o;

public final class setArrowIndicatorPaddingLeft extends withAcessibilityText {
    private static int stateA = 1;
    private static int stateB = 0;
    private static long key = 5403494785705298763L;

    private android.content.Context context;
    private java.lang.Object payload;

    private setArrowIndicatorPaddingLeft(android.content.Context context, java.lang.Object obj) {
        this.context = context;
        this.payload = obj;
        initialize();
    }

    public static setArrowIndicatorPaddingLeft create(android.content.Context context, java.lang.Object obj) {
        setArrowIndicatorPaddingLeft instance = new setArrowIndicatorPaddingLeft(context, obj);
        int i = stateB + 77;
        stateA = i % 128;
        int i2 = i % 2;
        return instance;
    }

    private void initialize() {
        int i = stateB + 123;
        stateA = i % 128;
        int i2 = i % 2;
        this.Data = br.com.daldadex.pf.CustomApplication_.RecoveryActivity();
        android.content.Context context = this.context;
        // A non-activity context returns early and leaves GradientCard1_3 unset; the decode
        // arguments come from platform values, e.g. a positive AudioTrack max volume gives 1, zero
        // gives 0 and a negative one gives -1.
        if (!(context instanceof br.com.daldadex.pf.ui.activity.BaseActivity)) {
            float maxVolume = android.media.AudioTrack.getMaxVolume();
            java.lang.String prefix = decode(new char[0], maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern();
            java.lang.String simpleName = context.getClass().getSimpleName();
            // Shifting the key repeat timeout right by 16 gives 0 for any timeout below 65536, so
            // the argument is then 1.
            java.lang.String suffix = decode(new char[0], 1 - (android.view.ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
            android.util.Log.w(decode(new char[0], (android.view.ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern(), prefix + simpleName + suffix);
            return;
        }
        int i3 = stateA + 51;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        this.GradientCard1_3 = (br.com.daldadex.pf.ui.activity.BaseActivity) context;
        if (i4 != 0) {
            // Deliberately throws a NullPointerException
            int length = ((java.lang.Object[]) null).length;
        }
    }

    // Decodes an obfuscated string
    private static java.lang.String decode(char[] cArr, int i) {
        char[] chars;
        int start;
        // An even counter sum starts the mixing loop at index 3, an odd one at index 4.
        int i2 = stateB + 23;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            chars = CharCipher.decode(key, cArr, i);
            start = 3;
        } else {
            chars = CharCipher.decode(key, cArr, i);
            start = 4;
        }
        for (int i6 = start; i6 < chars.length; i6++) {
            int i7 = stateB + 1;
            stateA = i7 % 128;
            int i8 = i7 % 2;
            // Characters 0 to 3 act as a repeating mask: index 6 is XORed with chars[2] and with 2
            // times key, and the cast keeps the low 16 bits.
            chars[i6] = (char) ((chars[i6] ^ chars[i6 % 4]) ^ ((i6 - 4) * key));
        }
        // The four mask characters are dropped, so the result is chars.length minus 4 characters
        // long.
        return new java.lang.String(chars, 4, chars.length - 4);
    }
}
