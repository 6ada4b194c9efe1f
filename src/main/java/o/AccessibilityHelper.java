package o;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ExpandableListView;

import java.util.Iterator;
import java.util.List;

public final class AccessibilityHelper {
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    private static long decodeKey = -8367263941702643798L;

    public static boolean hasAccessibilityServiceSettings(Context context) {
        boolean z = false;
        try {
            AccessibilityManager systemService = (AccessibilityManager) context.getSystemService(decode(new char[]{}, 17891 - TextUtils.getOffsetAfter("", 0)).intern());
            List<AccessibilityServiceInfo> list = null;
            if (systemService != null) {
                int i = primaryCounter + 81;
                secondaryCounter = i % 128;
                int i1 = i % 2;
                list = systemService.getEnabledAccessibilityServiceList(1);
            }
            if (list == null) {
                return false;
            }
            int count = secondaryCounter + 13;
            primaryCounter = count % 128;
            Iterator<AccessibilityServiceInfo> iterator = list.iterator();
            if (count % 2 != 0) {
                // Deliberately fails on this branch; handled by the catch below.
                int trap = 36 / 0;
            }
            while (iterator.hasNext()) {
                int i1 = secondaryCounter + 83;
                primaryCounter = i1 % 128;
                int i2 = i1 % 2;
                String settingsActivityName = iterator.next().getSettingsActivityName();
                if (!TextUtils.isEmpty(settingsActivityName)
                        && settingsActivityName.equals(decode(new char[]{},
                        ExpandableListView.getPackedPositionType(0L) + 47881).intern())) {
                    z = true;
                }
            }
            return z;
        } catch (Exception e) {
            e.printStackTrace();
            return z;
        }
    }

    public static void requestFocus(View view) {
        int i = secondaryCounter + 125;
        primaryCounter = i % 128;
        int i1 = i % 2;
        requestFocusDelayed(view, 0);
        int i2 = primaryCounter + 39;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void requestFocusDelayed(View view, int i) {
        view.postDelayed(view::requestFocus, i);
        int i1 = primaryCounter + 51;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    // Decodes an obfuscated string with the given seed.
    private static String decode(char[] cs, int i) {
        int i1 = primaryCounter + 17;
        secondaryCounter = i1 % 128;
        char[] cs1;
        int i2;
        if (i1 % 2 != 0) {
            cs1 = new char[cs.length];
            i2 = 0;
        } else {
            cs1 = new char[cs.length];
            i2 = 1;
        }
        while (i2 < cs.length) {
            int i3 = primaryCounter + 91;
            secondaryCounter = i3 % 128;
            if (i3 % 2 != 0) {
                cs1[i2] = (char) (int) (cs[i2] ^ i2 * i ^ decodeKey);
                i2++;
                continue;
            }
            long l = cs[i2] & i2 / i;
            cs1[i2] = (char) (int) (l * decodeKey);
            i2 += 124;
        }
        return new String(cs1);
    }
}
