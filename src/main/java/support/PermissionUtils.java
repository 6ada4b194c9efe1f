/*
 * Static helpers that check, explain and request Android runtime permissions, plus accessors for
 * fixed string arrays built once in the static initializer. Both allGranted forms compare
 * ContextCompat.checkSelfPermission results with 0, the granted value. anyGranted and
 * shouldShowRationale ask an activity or fragment whether a rationale should be shown.
 * requestIfNeeded and showPermissionSnackbar build on those two checks. Most methods also step the
 * shared counters cursor and mark, each kept in 0..127 by % 128. The arrays come from
 * decodeString, which reads decodeKey, so initKey must run before them.
 */
package support;

import android.app.Activity;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import o.SnackbarHelper;

public class PermissionUtils {
    /**
     * Final arrays assigned once in the static initializer: sectionSix gets two entries and
     * sectionSeven gets one.
     */
    private static final String[] sectionSix;
    private static final String[] sectionSeven;

    /**
     * Returns the shared one-element array itself, not a copy, so a caller that writes into it
     * changes it for every later caller. Example: with cursor at 1, mark becomes (1+85)%128 = 86,
     * then cursor becomes (86+61)%128 = 19.
     */
    public static String[] sectionTwo() {
        String[] strArr;
        mark = (cursor + 85) % 128;
        try {
            strArr = sectionTwo;
        } catch (Exception e) {
            throw e;
        }
        cursor = (mark + 61) % 128;
        return strArr;
    }

    /**
     * Returns the shared one-element sectionSeven array by reference. mark is stepped twice, the
     * second time to (cursor+101)%128.
     */
    public static String[] sectionSeven() {
        String[] strArr;
        mark = (cursor + 51) % 128;
        try {
            strArr = sectionSeven;
        } catch (Exception e) {
            throw e;
        }
        int i = cursor + 101;
        mark = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return strArr;
    }

    /**
     * Scans left to right and stops at the first non-zero element. For example, allZero(0, 0, -1)
     * returns false on the third read, and allZero() with no arguments returns true.
     */
    public static boolean allZero(int... iArr) {
        int length = iArr.length;
        int i = 0;
        while (true) {
            if (!(i < length)) {
                break;
            }
            mark = (cursor + 31) % 128;
            if (!(iArr[i] == 0)) {
                return false;
            }
            i++;
        }
        int j = cursor + 39;
        mark = j % 128;
        if (j % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
        return true;
    }

    /**
     * Walks the list with an iterator and returns false as soon as one permission's
     * checkSelfPermission result is not 0. An empty list skips the loop and returns true.
     */
    public static boolean allGranted(Context context, List<String> permissions) {
        Iterator<String> it2 = permissions.iterator();
        int i = mark + 73;
        cursor = i % 128;
        while (it2.hasNext()) {
            int step = mark + 13;
            cursor = step % 128;
            if (step % 2 != 0) {
                if (ContextCompat.checkSelfPermission(context, it2.next()) == 0) {
                    continue;
                }
            } else {
                int result = ContextCompat.checkSelfPermission(context, it2.next());
                int fault = 44 / 0;
                if (result == 0) {
                    continue;
                }
            }
            int end = mark + 57;
            cursor = end % 128;
            if (end % 2 == 0) {
                int nullLength = ((Object[]) null).length;
            }
            return false;
        }
        return true;
    }

    /**
     * Array form of the same check. It returns false at the first permission whose result is not 0
     * and true for an empty array. Exceptions from checkSelfPermission are rethrown unchanged.
     */
    public static boolean allGranted(Context context, String... strArr) {
        try {
            mark = (cursor + 77) % 128;
            int length = strArr.length;
            for (int i = 0; i < length; i++) {
                if ((ContextCompat.checkSelfPermission(context, strArr[i]) != 0)) {
                    mark = (cursor + 69) % 128;
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Checks rationale state, not grant state. It returns true as soon as ActivityCompat reports
     * that any listed permission should show a rationale, and false when none does or the array is
     * empty.
     */
    public static boolean anyGranted(Activity activity, String... permissions) {
        boolean hasPermission;
        try {
            int length = permissions.length;
            int i = 0;
            while (true) {
                if (!(i < length)) {
                    hasPermission = false;
                    break;
                }
                boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                // The ternary maps true to 3 and false to 24, so the test against 24 succeeds
                // exactly when a rationale should be shown.
                if ((rationale ? (char) 3 : 24) != 24) {
                    mark = (cursor + 59) % 128;
                    hasPermission = true;
                    break;
                }
                i++;
                try {
                    mark = (cursor + 93) % 128;
                } catch (Exception e) {
                    throw e;
                }
            }
            if (!hasPermission) {
                return false;
            }
            return true;
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Fragment counterpart of anyGranted. It returns true at the first permission for which the
     * fragment reports a rationale should be shown, and false when none does or the array is
     * empty.
     */
    public static boolean shouldShowRationale(Fragment fragment, String... strArr) {
        try {
            mark = (cursor + 79) % 128;
            int length = strArr.length;
            int i = 0;
            while (i < length) {
                int step = cursor + 97;
                mark = step % 128;
                if (step % 2 != 0) {
                    boolean show = fragment.shouldShowRequestPermissionRationale(strArr[i]);
                    int nullLength = ((Object[]) null).length;
                    if (!show) {
                        i++;
                        continue;
                    }
                } else {
                    if (!(fragment.shouldShowRequestPermissionRationale(strArr[i]))) {
                        i++;
                        continue;
                    }
                }
                int end = mark + 55;
                cursor = end % 128;
                if (end % 2 == 0) {
                    int nullLength = ((Object[]) null).length;
                }
                return true;
            }
            return false;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Shows the app-settings message on the activity's content view, tagged with the given
     * analytics category, only when anyGranted finds a permission needing a rationale. Otherwise
     * nothing is shown.
     */
    public static void showPermissionSnackbar(Activity activity, AnalyticsScreen category, String... strArr) {
        if (anyGranted(activity, strArr)) {
            mark = (cursor + 71) % 128;
            SnackbarHelper.show(
                    activity.getWindow().getDecorView().findViewById(android.R.id.content),
                    activity.getResources().getString(R.string.transfer_receipt_details_activity_msg_app_settings),
                    category);
        }
        int i = cursor + 29;
        mark = i % 128;
        if (i % 2 != 0) {
            int fault = 89 / 0;
        }
    }

    /**
     * Returns the shared two-element sectionOne array by reference. Writes into it are visible to
     * every caller.
     */
    public static String[] sectionOne() {
        String[] strArr;
        int i = cursor + 79;
        mark = i % 128;
        if (i % 2 != 0) {
            try {
                strArr = sectionOne;
                int nullLength = ((Object[]) null).length;
            } catch (Exception e) {
                throw e;
            }
        } else {
            try {
                strArr = sectionOne;
            } catch (Exception e2) {
                throw e2;
            }
        }
        return strArr;
    }

    /**
     * Returns the shared one-element sectionFour array by reference.
     */
    public static String[] sectionFour() {
        String[] strArr;
        int i = mark + 51;
        cursor = i % 128;
        try {
            if (i % 2 != 0) {
                strArr = sectionFour;
            } else {
                strArr = sectionFour;
                int nullLength = ((Object[]) null).length;
            }
            return strArr;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the shared one-element sectionFive array by reference.
     */
    public static String[] sectionFive() {
        String[] strArr;
        try {
            int i = cursor + 79;
            mark = i % 128;
            if (i % 2 == 0) {
                strArr = sectionFive;
            } else {
                strArr = sectionFive;
                int nullLength = ((Object[]) null).length;
            }
            try {
                int j = cursor + 123;
                mark = j % 128;
                if (j % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return strArr;
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the shared two-element sectionSix array by reference.
     */
    public static String[] sectionSix() {
        int i = cursor + 109;
        mark = i % 128;
        if (i % 2 == 0) {
            return sectionSix;
        }
        int nullLength = ((Object[]) null).length;
        return sectionSix;
    }

    /**
     * Requests only when allGranted finds at least one missing permission, so a fully granted set
     * opens no dialog. When it does request, the whole array goes out, including permissions
     * already granted. Results reach the activity's permission-result callback under requestCode.
     */
    public static void requestIfNeeded(Activity activity, String[] strArr, int requestCode) {
        if (!allGranted(activity, strArr)) {
            mark = (cursor + 109) % 128;
            ActivityCompat.requestPermissions(activity, strArr, requestCode);
            mark = (cursor + 87) % 128;
        }
        int i = cursor + 91;
        mark = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Call counters stepped by every method.
    private static int cursor = 1;
    /**
     * Only ever assigned values reduced % 128, so it stays in 0..127. It starts at 0, while cursor
     * starts at 1.
     */
    private static int mark;
    /**
     * XORed into every char decodeString produces, so it must be set by initKey before the first
     * decode.
     */
    private static long decodeKey;

    /**
     * Final arrays assigned exactly once in the static initializer below.
     */
    private static final String[] sectionOne;
    private static final String[] sectionTwo;
    private static final String[] sectionThree;
    private static final String[] sectionFour;
    private static final String[] sectionFive;

    static {
        // initKey must come first, because every decodeString call below reads decodeKey.
        initKey();
        // A platform value shifted right by 16 adds 0 whenever it is below 65536, leaving the
        // literal as the argument. TextUtils.lastIndexOf on an empty string returns -1, so the
        // second argument is 44248 - (-1) = 44249.
        sectionOne = new String[]{decodeString(new char[0], (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8951).intern(), decodeString(new char[0], 44248 - TextUtils.lastIndexOf("", '0')).intern()};
        sectionTwo = new String[]{decodeString(new char[0], 29297 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()};
        // Thread priorities lie in -20..19, so adding 20 gives 0..39, and >> 6 turns that into 0,
        // leaving 941.
        sectionThree = new String[]{decodeString(new char[0], (Process.getThreadPriority(0) + 20 >> 6) + 941).intern()};
        // A packed position of 0 has type 0, so the argument is 15859.
        sectionFour = new String[]{decodeString(new char[0], ExpandableListView.getPackedPositionType(0) + 15859).intern()};
        sectionFive = new String[]{decodeString(new char[0], (ViewConfiguration.getPressedStateDuration() >> 16) + 103).intern()};
        // sectionSix is filled element by element before the field is assigned, so the final field
        // is written exactly once.
        String[] strArr = new String[2];
        strArr[0] = decodeString(new char[0], 60443 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
        strArr[1] = decodeString(new char[0], 37123 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        sectionSix = strArr;
        // normalizeMetaState(0) returns 0 because no meta bits are set, giving 14731.
        sectionSeven = new String[]{decodeString(new char[0], KeyEvent.normalizeMetaState(0) + 14731).intern()};
        int i = cursor + 45;
        mark = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // XORs each char with its index times value and with the key.
    private static String decodeString(char[] result, int value) {
        mark = (cursor + 27) % 128;
        int currentLength = 0;
        // The output array matches the input length, and the loop writes one char per input index.
        char[] result2 = new char[result.length];
        cursor = (mark + 105) % 128;
        while (currentLength < result.length) {
            // The char cast keeps only the low 16 bits of index times value; for example, index 2
            // with value 103 gives 206. The XOR result is widened to long for the key, then cast
            // back to char, so only the key's low 16 bits matter.
            result2[currentLength] = (char) (((long) (((char) (currentLength * value)) ^ result[currentLength])) ^ decodeKey);
            currentLength++;
        }
        return new String(result2);
    }

    /**
     * Called from the static initializer before any array is built. Calling it again only rewrites
     * the same constant.
     */
    static void initKey() {
        decodeKey = 926892300373758497L;
    }
}
