/*
 * Two helpers for throwables. asRuntimeException checks that its argument is non-null, throws it,
 * and rethrows it through sneakyThrow, so any throwable, checked or not, leaves the method
 * unchanged and the method never returns normally. isProcessCanceledException tells whether the
 * throwable's class or any of its superclasses has a fixed canonical name.
 */
package support;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionHelpers {
    private static int counter = 1;
    private static int savedCounter;
    private static int[] keys = {};

    public static final RuntimeException asRuntimeException(Throwable th) {
        try {
            int i = counter + 41;
            savedCounter = i % 128;
            int i2 = i % 2;
            Intrinsics.checkNotNullParameter((Object) th, decrypt(new int[]{1973065871, -1572252157}, Drawable.resolveOpacity(0, 0) + 1).intern());
            throw th;
        } catch (Throwable thrown) {
            // rethrows the original throwable without wrapping it
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isProcessCanceledException(Throwable th) {
        int i = savedCounter + 107;
        counter = i % 128;
        int i2 = i % 2;
        Intrinsics.checkNotNullParameter((Object) th, "<this>");
        Class<?> cls = th.getClass();
        do {
            try {
                // Matching by canonical name needs no compile-time reference to that class;
                // anonymous and local classes have a null canonical name and never match.
                if (Intrinsics.areEqual((Object) cls.getCanonicalName(), (Object) "com.intellij.openapi.progress.ProcessCanceledException")) {
                    return true;
                }
                cls = cls.getSuperclass();
            } catch (Exception e) {
                throw e;
            }
        } while ((cls == null ? '9' : 'Z') != '9');
        int i3 = savedCounter + 81;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return false;
    }

    private static String decrypt(int[] iArr, int i) {
        char[] cArr;
        char[] cArr2;
        int[] iArr2;
        int i3;
        int i2 = savedCounter + 11;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            cArr = new char[4];
            cArr2 = new char[(iArr.length << 1)];
            iArr2 = (int[]) keys.clone();
            i3 = 0;
        } else {
            cArr = new char[3];
            cArr2 = new char[(iArr.length + 1)];
            iArr2 = (int[]) keys.clone();
            i3 = 1;
        }
        // Each pair of ints is split into four 16-bit chars, run through CharBlockCipher.process
        // with a copy of keys, and written at output index i3 * 2.
        for (; i3 < iArr.length; i3 += 2) {
            cArr[0] = (char) (iArr[i3] >> 16);
            cArr[1] = (char) iArr[i3];
            cArr[2] = (char) (iArr[i3 + 1] >> 16);
            cArr[3] = (char) iArr[i3 + 1];
            CharBlockCipher.process(cArr, iArr2, false);
            int i4 = i3 << 1;
            cArr2[i4] = cArr[0];
            cArr2[i4 + 1] = cArr[1];
            cArr2[i4 + 2] = cArr[2];
            cArr2[i4 + 3] = cArr[3];
        }
        // Only the first i characters of the buffer are kept.
        String str = new String(cArr2, 0, i);
        int i5 = savedCounter + 75;
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            ExceptionHelpers exceptionHelpers = null;
            exceptionHelpers.hashCode();
            return str;
        }
        return str;
    }

    /**
     * The cast to T is erased, so a checked throwable escapes without being declared; the
     * RuntimeException return type only lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
