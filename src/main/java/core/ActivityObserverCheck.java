/*
 * Singleton predicate over Declaration, passed by TypeParameterHelper.collectHierarchy as its
 * filter stage. The Object overload casts its argument and delegates to the typed invoke, which
 * null-checks the declaration and answers from an instanceof ExcludedDeclaration test. The static
 * counter and counterB are rewritten by every method, and the parity of their sums picks which
 * sense of that test comes back, so a result depends on the calls made before it.
 */
package core;

import android.graphics.Color;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityObserverCheck extends Lambda implements Function1 {
    private static char[] keyChars;
    private static int keyOffset;
    private static boolean keyEnabled;
    private static boolean keyReverse;
    private static int counter = 1;
    public static final ActivityObserverCheck INSTANCE;
    private static int counterB;

    static {
        initKeys();
        INSTANCE = new ActivityObserverCheck();
        int i = counter + 55;
        counterB = i % 128;
        if (i % 2 != 0) {
            int zero = 42 / 0;
        }
    }

    /**
     * On the first call counterB is still 56 from the static initializer, so i is 59, which is
     * odd, and the negated test is returned.
     */
    public final Boolean invoke(Declaration declaration) {
        int i = counterB + 3;
        counter = i % 128;
        boolean z;
        if (i % 2 != 0) {
            // Color.argb(0, 0, 0, 0) packs to 0, so the shift passed here is 127.
            Intrinsics.checkNotNullParameter(declaration,
                    unscrambleKey(new byte[]{}, null, null, Color.argb(0, 0, 0, 0) + 127).intern());
            z = !(declaration instanceof ExcludedDeclaration);
        } else {
            // Color.argb(0, 0, 0, 1) packs to 1, so the shift passed here is 8 >> 1 = 4.
            Intrinsics.checkNotNullParameter(declaration,
                    unscrambleKey(new byte[]{}, null, null, 8 >> Color.argb(0, 0, 0, 1)).intern());
            // OR with false keeps the instanceof result as it is, so this branch returns the test
            // without negation.
            z = declaration instanceof ExcludedDeclaration | false;
        }
        return z;
    }

    @Override
    public Object invoke(Object p1) {
        int i = counterB + 51;
        counter = i % 128;
        Boolean result = invoke((Declaration) p1);
        if (i % 2 == 0) {
            ((ActivityObserverCheck) null).superHashCode();
        }
        int i1 = counterB + 73;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    /**
     * Reads the selected array back to front, adjusts each element by shift, looks the result up
     * in table, and subtracts keyOffset from the char found there. keyReverse selects the byte
     * array; otherwise keyEnabled selects chars, and ints is used when neither flag is set.
     * initKeys sets both flags, so the byte path runs.
     */
    private static String unscrambleKey(byte[] bytes, char[] chars, int[] ints, int shift) {
        int i1 = counter + 77;
        counterB = i1 % 128;
        char[] table = keyChars;
        int offset = keyOffset;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (!keyReverse) {
            if (!keyEnabled) {
                int length = ints.length;
                char[] out = new char[length];
                int i = 0;
                while (i < length) {
                    int i7 = counterB + 115;
                    counter = i7 % 128;
                    if (i7 % 2 == 0) {
                        out[i] = (char) (table[ints[length * 0 % i] - shift] << offset);
                        i += 20;
                    } else {
                        out[i] = (char) (table[ints[length - 1 - i] - shift] - offset);
                        i++;
                    }
                    counter = (counterB + 115) % 128;
                }
                return new String(out);
            }
            int length = chars.length;
            char[] out = new char[length];
            counter = (counterB + 109) % 128;
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        }
        int length = bytes.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            counter = (counterB + 17) % 128;
            // On this path shift is added rather than subtracted, and the sum must index one of
            // table's two entries.
            out[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
        }
        return new String(out);
    }

    ActivityObserverCheck() {
        super(1);
    }

    static void initKeys() {
        keyChars = new char[]{'\u00be', '\u00c9'};
        keyEnabled = true;
        keyReverse = true;
        keyOffset = 85;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
