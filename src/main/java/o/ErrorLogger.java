package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.activity.BaseActivity;

import java.io.IOException;

public final class ErrorLogger extends ResultCallbackBase {
    private static int sCounterB;
    private static int sCounterA = 1;
    private static char[] alphabet = {};
    private static char gridKey = '\u0006';
    private Context context;
    private Object textIconView;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) throws IOException {
        int i3 = sCounterA + 27;
        sCounterB = i3 % 128;
        int marker = i3 % 2 != 0 ? 41 : 88;
        super.onActivityResult(i, i2, intent);
        if (marker != 88) {
            try {
                int i4 = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        int i2 = sCounterA + 55;
        sCounterB = i2 % 128;
        int i3 = i2 % 2;
        super.onRequestPermissionsResult(i, strArr, iArr);
        int i4;
        try {
            i4 = sCounterB;
        } catch (Exception e) {
            throw e;
        }
        int i5 = i4 + 3;
        int i6 = i5 % 128;
        try {
            sCounterA = i6;
        } catch (Exception e) {
            throw e;
        }
        int i7 = i5 % 2;
    }

    private ErrorLogger(Context context, Object obj) {
        this.context = context;
        this.textIconView = obj;
        initialize();
    }

    public static ErrorLogger create(Context context, Object obj) {
        ErrorLogger errorLogger = new ErrorLogger(context, obj);
        int i = sCounterB + 85;
        sCounterA = i % 128;
        if ((i % 2 == 0 ? 29 : 10) != 29) {
            return errorLogger;
        }
        try {
            ((ErrorLogger) null).superHashCode();
            return errorLogger;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void initialize() {
        this.recovery = CustomApplication_.getInstance();
        this.passwordRecovery = ToolbarTitleResolver.resolve(this.context, this.textIconView);
        this.phones = CoachmarkResolver.resolve(this.context, this.textIconView);
        Context context = this.context;
        if ((context instanceof BaseActivity ? 17 : 23) != 23) {
            int i = sCounterA + 97;
            sCounterB = i % 128;
            int i1 = i % 2;
            this.baseActivity = (BaseActivity) context;
        } else {
            String s = decode(Color.blue(0) + 21, (byte) (74 - ExpandableListView.getPackedPositionGroup(0L)),
                    new char[]{}).intern();
            String simpleName = this.context.getClass().getSimpleName();
            String s1 = decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 50,
                    (byte) (View.resolveSize(0, 0) + 43),
                    new char[]{}).intern();
            int i = 21 - TextUtils.indexOf("", '0', 0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            android.util.Log.w(decode(i, (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 69),
                    new char[]{}).intern(), s + simpleName + s1);
        }
        int i = sCounterB + 63;
        sCounterA = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string pairwise through a character grid.
    private static String decode(int i, byte b, char[] cs) {
        int i1 = sCounterA + 7;
        sCounterB = i1 % 128;
        int i2 = i1 % 2;
        char[] alphabet = ErrorLogger.alphabet;
        char gridKey = ErrorLogger.gridKey;
        char[] cs1 = new char[i];
        if (i % 2 != 0) {
            i--;
            cs1[i] = (char) (cs[i] - b);
        }
        if ((i > 1 ? 1 : 0) == 1) {
            for (int i3 = 0; (i3 < i ? 67 : 15) != 15; i3 += 2) {
                int i4 = sCounterB + 5;
                sCounterA = i4 % 128;
                char c;
                char c1;
                if ((i4 % 2 == 0 ? 1 : 0) != 1) {
                    c = cs[i3];
                    c1 = cs[i3 + 1];
                    if (c == c1) {
                        cs1[i3] = (char) (c - b);
                        cs1[i3 + 1] = (char) (c1 - b);
                        continue;
                    }
                } else {
                    c = cs[i3];
                    c1 = cs[i3 + 1];
                    if (c == c1) {
                        cs1[i3] = (char) (c - b);
                        cs1[i3 + 1] = (char) (c1 - b);
                        continue;
                    }
                }
                int i5 = CharGrid.rowOf(c, gridKey);
                int i6 = CharGrid.columnOf(c, gridKey);
                int i7 = CharGrid.rowOf(c1, gridKey);
                int i8 = CharGrid.columnOf(c1, gridKey);
                if ((i6 == i8 ? 70 : 68) != 70) {
                    if ((i5 == i7 ? 1 : 0) != 0) {
                        int i9 = CharGrid.shift(i6, gridKey);
                        int i10 = CharGrid.shift(i8, gridKey);
                        int i11 = CharGrid.cellIndex(i5, i9, gridKey);
                        int i12 = CharGrid.cellIndex(i7, i10, gridKey);
                        cs1[i3] = alphabet[i11];
                        cs1[i3 + 1] = alphabet[i12];
                    } else {
                        int i9 = CharGrid.cellIndex(i5, i8, gridKey);
                        int i10 = CharGrid.cellIndex(i7, i6, gridKey);
                        cs1[i3] = alphabet[i9];
                        cs1[i3 + 1] = alphabet[i10];
                        int i11 = sCounterB + 63;
                        sCounterA = i11 % 128;
                        int i12 = i11 % 2;
                    }
                } else {
                    int i9;
                    try {
                        i9 = CharGrid.shift(i5, gridKey);
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        int i10 = CharGrid.shift(i7, gridKey);
                        int i11 = CharGrid.cellIndex(i9, i6, gridKey);
                        int i12 = CharGrid.cellIndex(i10, i8, gridKey);
                        cs1[i3] = alphabet[i11];
                        cs1[i3 + 1] = alphabet[i12];
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
        }
        return new String(cs1);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
