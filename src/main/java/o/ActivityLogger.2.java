/*
 * Creates a holder that binds a context to the inherited baseActivity field when the context is a
 * BaseActivity, and otherwise logs a warning naming the context's class. The construction path
 * runs create, then the constructor, then checkContext, and checkContext builds its log tag and
 * message pieces through decode. The static index and seed counters are shared by every method and
 * every instance, and each step rewrites them modulo 128.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class ActivityLogger extends ActivityHolder {
    private static int index = 1;
    private static char[] charTable = new char[]{};
    private static boolean flagEnabled = true;
    private static int offset = 262;
    private static int seed;
    private static boolean useCharArray = true;
    private Context context;
    private Object target;

    private ActivityLogger(Context context, Object target) {
        this.context = context;
        this.target = target;
        checkContext();
    }

    public static ActivityLogger create(Context context, Object o) {
        ActivityLogger activityLogger = new ActivityLogger(context, o);
        try {
            // The index counter is recomputed from seed before the instance built above is
            // returned; the parity of that sum picks the branch.
            int i = seed + 37;
            index = i % 128;
            if (i % 2 == 0) {
                try {
                    ((ActivityLogger) null).hashCode();
                    return activityLogger;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return activityLogger;
        } catch (Exception exception) {
            throw exception;
        }
    }

    private void checkContext() {
        // For a non-BaseActivity context the warning text is the first decoded piece, then the
        // context's simple class name, then the second decoded piece, with a decoded tag.
        seed = (index + 29) % 128;
        if (!(this.context instanceof BaseActivity)) {
            byte[] bArr = new byte[]{};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The shift is 128 minus the sign of the CPU time, so a positive CPU time gives 127.
            String intern = decode(bArr, null, null, 128 - (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1)).intern();
            String simpleName = this.context.getClass().getSimpleName();
            byte[] bArr2 = new byte[]{};
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0f, so this shift is 127 - 0 = 127.
            String intern2 = decode(bArr2, null, null, 127 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))).intern();
            Log.w(decode(new byte[]{}, null, null, 127 - TextUtils.getCapsMode("", 0, 0)).intern(), intern + simpleName + intern2);
        } else {
            index = (seed + 41) % 128;
            // Only in this branch is the context cast and kept as the BaseActivity.
            this.baseActivity = (BaseActivity) this.context;
        }
    }

    // Builds a string from the character table, reading the given indices in reverse order.
    private static String decode(byte[] bArr, char[] cArr, int[] iArr, int decryptInputBytes) {
        int i = seed + 43;
        index = i % 128;
        char[] cArr2 = charTable;
        char[] cArr3;
        // flagEnabled selects the byte source, otherwise useCharArray selects the char source, and
        // otherwise the int source is read.
        if (flagEnabled) {
            int i2 = seed + 119;
            index = i2 % 128;
            if (i2 % 2 == 0) {
                cArr3 = new char[bArr.length];
                for (int i3 = 1; i3 < bArr.length; i3++) {
                    cArr3[i3] = (char) (cArr2[bArr[(bArr.length - 1) - i3] + decryptInputBytes] - offset);
                }
            } else {
                cArr3 = new char[bArr.length];
                for (int i4 = 0; i4 < bArr.length; i4++) {
                    // Output position i reads source index length-1-i; with three bytes, i=0 reads
                    // bArr[2], and a value 5 with shift 127 gives charTable[132] minus offset 262.
                    cArr3[i4] = (char) (cArr2[bArr[(bArr.length - 1) - i4] + decryptInputBytes] - offset);
                }
            }
            return new String(cArr3);
        } else if (useCharArray) {
            cArr3 = new char[cArr.length];
            for (int i5 = 0; i5 < cArr3.length; i5++) {
                // This branch and the int branch subtract the shift from each index instead of
                // adding it.
                cArr3[i5] = (char) (cArr2[cArr[(cArr3.length - 1) - i5] - decryptInputBytes] - offset);
            }
            return new String(cArr3);
        } else {
            cArr3 = new char[iArr.length];
            for (int i6 = 0; i6 < cArr3.length; i6++) {
                cArr3[i6] = (char) (cArr2[iArr[(cArr3.length - 1) - i6] - decryptInputBytes] - offset);
            }
            return new String(cArr3);
        }
    }
}
