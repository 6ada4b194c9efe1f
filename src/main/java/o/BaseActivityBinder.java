package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.activity.BaseActivity;

public final class BaseActivityBinder extends ContextBinder {
    private Context context;
    private Object target;
    private static char cipherKey = '\u0006';
    // Rolling state counters; the parity of their sums selects branches.
    private static int stateCounter = 0;
    private static int stateSeed = 1;
    private static char[] cipherTable = {};

    private BaseActivityBinder(Context context) {
        this.context = context;
        initialize();
    }

    private BaseActivityBinder(Context context, Object target) {
        this.context = context;
        this.target = target;
        initialize();
    }

    public static BaseActivityBinder create(Context context) {
        BaseActivityBinder baseActivityBinder = new BaseActivityBinder(context);
        int i = stateSeed + 61;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 65 / 0;
        }
        return baseActivityBinder;
    }

    public static BaseActivityBinder create(Context context, Object target) {
        BaseActivityBinder baseActivityBinder = new BaseActivityBinder(context, target);
        int i = stateSeed + 31;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 79 / 0;
        }
        return baseActivityBinder;
    }

    private void initialize() {
        int i = stateCounter + 113;
        stateSeed = i % 128;
        application = CustomApplication_.getInstance();
        Context context = this.context;
        boolean isBaseActivity = context instanceof BaseActivity;
        if (i % 2 == 0) {
            int i2 = 43 / 0;
        }
        if (!isBaseActivity) {
            String intern = decodeString(21 - KeyEvent.normalizeMetaState(0),
                    (byte) (19 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                    new char[]{}).intern();
            String simpleName = context.getClass().getSimpleName();
            String intern2 = decodeString(50 - TextUtils.indexOf("", ""),
                    (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 50),
                    new char[]{}).intern();
            android.util.Log.w(decodeString(Color.green(0) + 18,
                    (byte) (31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                    new char[]{}).intern(),
                    intern + simpleName + intern2);
            return;
        }
        this.baseActivity = (BaseActivity) context;
        int i4 = stateSeed + 61;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    // Decodes an obfuscated string by substituting character pairs through cipherTable.
    private static String decodeString(int length, byte offset, char[] input) {
        int i1 = stateCounter + 31;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        char[] table = cipherTable;
        char key = cipherKey;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            int index = 0;
            while (index < length) {
                char first = input[index];
                int nextIndex = index + 1;
                char second = input[nextIndex];
                if (first == second) {
                    output[index] = (char) (first - offset);
                    output[nextIndex] = (char) (second - offset);
                } else {
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstColumn = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondColumn = CharGrid.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int i3 = stateCounter + 19;
                        stateSeed = i3 % 128;
                        int i4 = i3 % 2;
                        int nextFirstRow = CharGrid.shift(firstRow, key);
                        int nextSecondRow = CharGrid.shift(secondRow, key);
                        int firstCell = CharGrid.cellIndex(nextFirstRow, firstColumn, key);
                        int secondCell = CharGrid.cellIndex(nextSecondRow, secondColumn, key);
                        output[index] = table[firstCell];
                        output[nextIndex] = table[secondCell];
                        int i5 = stateCounter + 101;
                        stateSeed = i5 % 128;
                        int i6 = i5 % 2;
                    } else if (firstRow == secondRow) {
                        int i3 = stateCounter + 119;
                        stateSeed = i3 % 128;
                        int i4 = i3 % 2;
                        int nextFirstColumn = CharGrid.shift(firstColumn, key);
                        int nextSecondColumn = CharGrid.shift(secondColumn, key);
                        int firstCell = CharGrid.cellIndex(firstRow, nextFirstColumn, key);
                        int secondCell = CharGrid.cellIndex(secondRow, nextSecondColumn, key);
                        output[index] = table[firstCell];
                        output[nextIndex] = table[secondCell];
                        int i5 = stateSeed + 105;
                        stateCounter = i5 % 128;
                        int i6 = i5 % 2;
                    } else {
                        int firstCell = CharGrid.cellIndex(firstRow, secondColumn, key);
                        int secondCell = CharGrid.cellIndex(secondRow, firstColumn, key);
                        output[index] = table[firstCell];
                        output[nextIndex] = table[secondCell];
                        int i5 = stateCounter + 97;
                        stateSeed = i5 % 128;
                        int i6 = i5 % 2;
                    }
                }
                index += 2;
                int i7 = stateCounter + 67;
                stateSeed = i7 % 128;
                int i8 = i7 % 2;
            }
        }
        return new String(output);
    }
}
