package app;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import android.widget.ExpandableListView;

import com.cyvaren.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import o.CharPairCipher;

public class DeviceInfo extends ContextWrapper {
    InfoFormatter helper;
    // Counters whose parity steers the branches; some branches deliberately throw.
    private static int counterC = 1;
    private static int counterD = 0;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int decodeOffset = 13;
    private static char KEY_1 = 50687;
    private static char KEY_2 = 19572;
    private static char KEY_3 = 37960;
    private static char KEY_4 = 8875;
    private static char KEY_5 = 32730;
    private static char KEY_6 = 61909;
    private static char KEY_7 = 16752;
    private static char KEY_8 = 9150;
    private static char[] charTable = {};

    public DeviceInfo(Context context, InfoFormatter helper) {
        super(context);
        this.helper = helper;
    }

    public String getUptime() {
        counterC = (counterD + 27) % 128;
        counterA = (counterB + 13) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime() / 1000L;
        int i = (int) (elapsedRealtime % 60L);
        long j = elapsedRealtime / 60L;
        int i2 = (int) (j % 60L);
        int i3 = (int) (j / 60L);
        String format = String.format(Locale.US, decodeString(decodeChars(new char[0], ExpandableListView.getPackedPositionGroup(0L) + 12).intern(), 12).intern(), Integer.valueOf(i3), Integer.valueOf(i2), Integer.valueOf(i));
        counterA = (counterB + 19) % 128;
        int i4 = counterC + 61;
        counterD = i4 % 128;
        if (i4 % 2 != 0) {
            ((DeviceInfo) null).superHashCode();
        }
        return format;
    }

    private Account[] getAccounts() {
        counterA = (counterB + 29) % 128;
        Account[] accounts = null;
        boolean granted;
        try {
            granted = PermissionCheck.isGranted(this, decodeString(decodeChars(new char[0], getResources().getString(R.string.device_info_granted).substring(0, 29).length() + 3).intern(), 31).intern());
        } catch (Exception e) {
            return accounts;
        }
        if (!granted) {
            counterD = (counterC + 117) % 128;
            counterD = (counterC + 75) % 128;
            counterA = (counterB + 17) % 128;
            return null;
        }
        try {
            accounts = AccountManager.get(this).getAccounts();
        } catch (Exception e) {
            // leave accounts as it is
        }
        return accounts;
    }

    public String getRingtoneTitle() {
        int i = counterB + 101;
        counterA = i % 128;
        Uri uri;
        try {
            if (i % 2 == 0) {
                counterC = (counterD + 119) % 128;
                int i2 = counterD + 51;
                counterC = i2 % 128;
                if (i2 % 2 == 0) {
                    uri = RingtoneManager.getDefaultUri(0);
                } else {
                    uri = RingtoneManager.getDefaultUri(1);
                }
            } else {
                uri = RingtoneManager.getDefaultUri(1);
            }
        } catch (Exception e) {
            return "";
        }
        String title;
        try {
            title = RingtoneManager.getRingtone(this, uri).getTitle(this);
        } catch (Exception e) {
            return "";
        }
        int i3 = counterD + 119;
        counterC = i3 % 128;
        if (i3 % 2 == 0) {
            int ignored = 85 / 0;
        }
        return title;
    }

    private DisplayMetrics getDisplayMetrics() {
        int i = counterA + 109;
        counterB = i % 128;
        DisplayMetrics displayMetrics;
        if (i % 2 == 0) {
            counterC = (counterD + 7) % 128;
            try {
                displayMetrics = getResources().getDisplayMetrics();
                ((DeviceInfo) null).superHashCode();
                return displayMetrics;
            } catch (Exception e) {
                return null;
            }
        }
        try {
            displayMetrics = getResources().getDisplayMetrics();
        } catch (Exception e) {
            return null;
        }
        counterD = (counterC + 47) % 128;
        return displayMetrics;
    }

    public String getFontScale() {
        counterD = (counterC + 93) % 128;
        counterA = (counterB + 125) % 128;
        String str;
        try {
            str = String.format(Locale.US, transformString(2, decodeChars(new char[0], getResources().getString(R.string.KMC_LO_REGISTER_REQUIRES_AUTH_DESC).substring(0, 86).length() - 84).intern(), 1, true, 82).intern(), Float.valueOf(getResources().getConfiguration().fontScale));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        counterB = (counterA + 91) % 128;
        int i = counterD + 91;
        counterC = i % 128;
        if (i % 2 == 0) {
            int ignored = 73 / 0;
        }
        return str;
    }

    public String getLocale() {
        counterC = (counterD + 67) % 128;
        counterA = (counterB + 39) % 128;
        String locale = Locale.getDefault().toString();
        int i = counterA + 89;
        counterB = i % 128;
        boolean trap = false;
        if (i % 2 == 0) {
            int i2 = counterD + 55;
            counterC = i2 % 128;
            trap = i2 % 2 != 0;
        }
        if (!trap) {
            counterD = (counterC + 1) % 128;
            return locale;
        }
        int ignored = 0 / 0;
        return locale;
    }

    private long[] getMemoryInfo() {
        long j = -1L;
        long totalMem;
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(transformString(8, buildKeyString(new byte[]{0, 1, 1, 1, 1, 1, 1, 0}, false, new int[0]).intern(), 7, false, 122).intern());
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            if (Build.VERSION.SDK_INT >= 16) {
                int i = counterC + 37;
                counterD = i % 128;
                totalMem = memoryInfo.totalMem;
                if (i % 2 == 0) {
                    counterA = (counterB + 99) % 128;
                } else {
                    counterA = counterB >> 75 >>> 4345;
                }
            } else {
                totalMem = -1L;
            }
        } catch (Exception e) {
            totalMem = -1L;
        }
        StatFs statFs;
        int sdk;
        try {
            statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            sdk = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            return new long[]{totalMem / 1048576L, j / 1048576L};
        }
        if (sdk >= 18) {
            counterC = (counterD + 95) % 128;
            int i = counterB + 77;
            counterA = i % 128;
            if (i % 2 != 0) {
                counterC = (counterD + 41) % 128;
                counterC = (counterD + 37) % 128;
            }
            try {
                j = statFs.getTotalBytes();
            } catch (Exception e) {
                // keep the -1 default
            }
        } else {
            try {
                j = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
            } catch (Exception e) {
                // keep the -1 default
            }
        }
        return new long[]{totalMem / 1048576L, j / 1048576L};
    }

    public String getMemoryString() {
        counterA = (counterB + 61) % 128;
        long[] memoryInfo = getMemoryInfo();
        String pattern = transformString(6, decodeChars(new char[0], 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), 4, true, 81).intern();
        String format = String.format(Locale.US, pattern, Long.valueOf(memoryInfo[0]), Character.valueOf(this.helper.separator()), Long.valueOf(memoryInfo[1]));
        int i = counterA + 11;
        counterB = i % 128;
        if (i % 2 == 0) {
            counterC = (counterD + 55) % 128;
            ((DeviceInfo) null).superHashCode();
            return format;
        }
        counterD = (counterC + 81) % 128;
        return format;
    }

    public String getAdbEnabled() {
        counterA = (counterB + 115) % 128;
        String num;
        try {
            if (Build.VERSION.SDK_INT >= 17) {
                return new StringBuilder().append(Settings.Global.getInt(getContentResolver(), decodeString(buildKeyString(new byte[0], false, new int[0]).intern(), 28).intern(), 0)).toString();
            }
            num = new StringBuilder().append(Settings.Secure.getInt(getContentResolver(), decodeString(buildKeyString(new byte[0], false, new int[0]).intern(), 28).intern(), 0)).toString();
        } catch (Exception e) {
            return "";
        }
        int i = counterA + 81;
        counterB = i % 128;
        if (i % 2 != 0) {
            counterD = (counterC + 67) % 128;
            return num;
        }
        int i2 = counterD + 51;
        counterC = i2 % 128;
        if (i2 % 2 != 0) {
            int ignored = 51 / 0;
        }
        return num;
    }

    public String getUserMonkeyState() {
        boolean monkey;
        try {
            monkey = ActivityManager.isUserAMonkey();
        } catch (Exception e) {
            return "";
        }
        if (!monkey) {
            String intern;
            try {
                intern = transformString(1, buildKeyString(new byte[0], true, new int[0]).intern(), 1, true, 61).intern();
            } catch (Exception e) {
                return "";
            }
            int i = counterB + 39;
            counterA = i % 128;
            if (i % 2 == 0) {
                counterC = (counterD + 29) % 128;
            } else {
                counterC = (counterD + 65) % 128;
                int ignored = 93 / 0;
            }
            return intern;
        }
        int i = counterA + 91;
        counterB = i % 128;
        if (i % 2 == 0) {
            counterD = (counterC + 117) % 128;
        }
        try {
            return decodeString(buildKeyString(new byte[0], true, new int[0]).intern(), 1).intern();
        } catch (Exception e) {
            return "";
        }
    }

    public String getPowerState() {
        boolean plugged;
        try {
            plugged = registerReceiver(null, new IntentFilter(transformString(37, buildKeyString(new byte[0], true, new int[0]).intern(), 10, true, 106).intern())).getExtras().getBoolean(decodeString(buildKeyString(new byte[0], false, new int[0]).intern(), 9).intern());
        } catch (Exception e) {
            return "";
        }
        if (plugged) {
            int i = counterA + 63;
            counterB = i % 128;
            boolean even = i % 2 == 0;
            if (even) {
                counterD = (counterC + 115) % 128;
            }
            String intern;
            try {
                intern = even
                        ? decodeString(buildKeyString(new byte[0], true, new int[0]).intern(), 0).intern()
                        : decodeString(buildKeyString(new byte[0], true, new int[0]).intern(), 1).intern();
            } catch (Exception e) {
                return "";
            }
            counterA = (counterB + 21) % 128;
            return intern;
        }
        counterC = (counterD + 95) % 128;
        try {
            return transformString(1, buildKeyString(new byte[0], true, new int[0]).intern(), 1, true, 61).intern();
        } catch (Exception e) {
            return "";
        }
    }

    public String getBatteryStatusString() {
        int intExtra = registerReceiver(null, new IntentFilter(decodeString(decodeChars(new char[0], getResources().getString(R.string.KMC_UI_INVALID_WIDTH_ARGUMENT).substring(0, 30).codePointAt(28) - 73).intern(), 37).intern())).getIntExtra(decodeString(decodeChars(new char[0], getResources().getString(R.string.KMC_ED_BITMAP_DIMENSIONS_IMMUTABLE_DESC).substring(0, 146).length() - 140).intern(), 6).intern(), -1);
        if (intExtra == 1) {
            String intern = decodeString(buildKeyString(new byte[0], true, new int[0]).intern(), 6).intern();
            int i = counterB + 7;
            counterA = i % 128;
            if (i % 2 != 0) {
                int i2 = counterD + 119;
                counterC = i2 % 128;
                if (i2 % 2 == 0) {
                    int ignored = 1 % 0;
                } else {
                    int ignored = 95 / 0;
                }
            }
            return intern;
        }
        if (intExtra == 2) {
            return decodeString(buildKeyString(new byte[0], true, new int[0]).intern(), 8).intern();
        }
        counterD = (counterC + 29) % 128;
        if (intExtra == 3) {
            String intern = transformString(11, buildKeyString(new byte[0], false, new int[0]).intern(), 9, true, 118).intern();
            counterB = (counterA + 67) % 128;
            return intern;
        }
        if (intExtra == 4) {
            String intern = decodeString(buildKeyString(new byte[0], false, new int[0]).intern(), 11).intern();
            int i = counterD + 63;
            counterC = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return intern;
        }
        if (intExtra == 5) {
            return decodeString(decodeChars(new char[0], getResources().getString(R.string.KMC_EV_FILE_METADATA).substring(0, 70).length() - 66).intern(), 4).intern();
        }
        int i = counterC + 61;
        counterD = i % 128;
        if (i % 2 != 0) {
            ((DeviceInfo) null).superHashCode();
        }
        return "";
    }

    public String getResolution() {
        int i = counterB + 109;
        counterA = i % 128;
        DisplayMetrics displayMetrics;
        boolean empty = false;
        if (i % 2 != 0) {
            displayMetrics = getDisplayMetrics();
            int length = ((Object[]) null).length;
            if (displayMetrics == null) {
                int i2 = counterD + 87;
                counterC = i2 % 128;
                empty = i2 % 2 != 0;
            }
        } else {
            displayMetrics = getDisplayMetrics();
            if (displayMetrics == null) {
                int i2 = counterC + 117;
                counterD = i2 % 128;
                empty = i2 % 2 == 0;
            } else {
                counterC = (counterD + 61) % 128;
            }
        }
        if (!empty) {
            return String.format(Locale.US, decodeString(buildKeyString(new byte[0], false, new int[0]).intern(), 10).intern(), Integer.valueOf(displayMetrics.widthPixels), Character.valueOf(this.helper.separator()), Integer.valueOf(displayMetrics.heightPixels), Character.valueOf(this.helper.separator()), Integer.valueOf(displayMetrics.densityDpi));
        }
        int i3 = counterB + 77;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return "";
    }

    public String getAccountsString() {
        int i = counterA + 31;
        counterB = i % 128;
        Account[] accounts = getAccounts();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
            if (accounts == null) {
                int i2 = counterD + 31;
                counterC = i2 % 128;
                if (i2 % 2 != 0) {
                    return "";
                }
            }
        } else if (accounts == null) {
            counterD = (counterC + 53) % 128;
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int i3 = counterD + 101;
        counterC = i3 % 128;
        for (Account account : accounts) {
            sb.append(this.helper.formatAccount(account.type, account.name));
            sb.append(this.helper.separator());
            counterB = (counterA + 89) % 128;
        }
        String sb2 = sb.toString();
        int i4 = counterD + 71;
        counterC = i4 % 128;
        int end = i4 % 2 == 0 ? sb2.length() >>> 0 : sb2.length() - 1;
        return sb2.substring(0, Math.max(0, end));
    }

    public String getAccessibilityServices() {
        List<String> list = new ArrayList<>();
        Iterator<AccessibilityServiceInfo> it = ((AccessibilityManager) getSystemService(transformString(13, buildKeyString(new byte[0], false, new int[0]).intern(), 4, true, 119).intern())).getEnabledAccessibilityServiceList(-1).iterator();
        counterB = (counterA + 105) % 128;
        while (it.hasNext()) {
            int i = counterA + 107;
            counterB = i % 128;
            if (i % 2 == 0) {
                counterC = (counterD + 53) % 128;
                list.add(it.next().getResolveInfo().serviceInfo.packageName);
                int length = ((Object[]) null).length;
            } else {
                counterD = (counterC + 27) % 128;
                list.add(it.next().getResolveInfo().serviceInfo.packageName);
                counterD = (counterC + 25) % 128;
            }
        }
        return this.helper.join(list);
    }

    // Decodes the string two chars at a time and keeps the first length chars.
    private static String decodeString(String str, int length) {
        int i = counterB + 21;
        counterA = i % 128;
        if (i % 2 != 0) {
            int ignored = 17 / 0;
        }
        char[] charArray = str == null ? null : str.toCharArray();
        char[] cArr = new char[charArray.length];
        char[] cArr2 = new char[2];
        for (int i2 = 0; i2 < charArray.length; i2 += 2) {
            counterD = (counterC + 89) % 128;
            counterB = (counterA + 29) % 128;
            cArr2[0] = charArray[i2];
            cArr2[1] = charArray[i2 + 1];
            CharPairCipher.decrypt(cArr2, KEY_2, KEY_4, KEY_3, KEY_5);
            cArr[i2] = cArr2[0];
            cArr[i2 + 1] = cArr2[1];
            counterD = (counterC + 103) % 128;
        }
        String decoded = new String(cArr, 0, length);
        int i3 = counterA + 85;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = counterD + 117;
            counterC = i4 % 128;
            if (i4 % 2 != 0) {
                int ignored = 99 / 0;
            }
        }
        return decoded;
    }

    // Shifts each char, rotates left by shift and optionally reverses.
    private static String transformString(int length, String str, int shift, boolean reverse, int delta) {
        int i = counterD + 51;
        counterC = i % 128;
        boolean proceed;
        if (i % 2 != 0) {
            int i2 = counterB + 79;
            counterA = i2 % 128;
            proceed = i2 % 2 == 0;
        } else {
            int i2 = counterB % 94;
            counterA = i2 + 12950;
            proceed = i2 - 2 == 0;
        }
        char[] charArray = null;
        if (proceed) {
            if (str != null) {
                charArray = str.toCharArray();
            }
        } else {
            int ignored = ((Object[]) null).length;
            if (str == null) {
                counterD = (counterC + 37) % 128;
                counterD = (counterC + 95) % 128;
            } else {
                charArray = str.toCharArray();
            }
        }
        char[] cArr = new char[length];
        for (int i3 = 0; i3 < length; i3++) {
            cArr[i3] = (char) (charArray[i3] + delta);
            cArr[i3] -= decodeOffset;
        }
        counterC = (counterD + 13) % 128;
        if (shift > 0) {
            counterB = (counterA + 71) % 128;
            char[] cArr2 = new char[length];
            System.arraycopy(cArr, 0, cArr2, 0, length);
            int i4 = length - shift;
            System.arraycopy(cArr2, 0, cArr, i4, shift);
            System.arraycopy(cArr2, shift, cArr, 0, i4);
            counterC = (counterD + 75) % 128;
        }
        if (reverse) {
            counterD = (counterC + 77) % 128;
            char[] cArr3 = new char[length];
            for (int i5 = 0; i5 < length; i5++) {
                counterD = (counterC + 37) % 128;
                counterD = (counterC + 53) % 128;
                cArr3[i5] = cArr[length - i5 - 1];
            }
            cArr = cArr3;
        }
        return new String(cArr);
    }

    private static String decodeChars(char[] cArr, int length) {
        int i = counterD + 73;
        counterC = i % 128;
        char[] cArr2 = new char[cArr.length];
        char[] cArr3;
        int start;
        if (i % 2 != 0) {
            cArr3 = new char[2];
            start = 0;
        } else {
            cArr3 = new char[4];
            start = 1;
        }
        for (int i2 = start; i2 < cArr.length; i2 += 2) {
            cArr3[0] = cArr[i2];
            cArr3[1] = cArr[i2 + 1];
            CharPairCipher.decrypt(cArr3, KEY_1, KEY_7, KEY_6, KEY_8);
            cArr2[i2] = cArr3[0];
            cArr2[i2 + 1] = cArr3[1];
        }
        String decoded = new String(cArr2, 0, length);
        counterC = (counterD + 25) % 128;
        return decoded;
    }

    // params: offset into charTable, length, value to subtract, rotation.
    private static String buildKeyString(byte[] bArr, boolean reverse, int[] iArr) {
        counterD = (counterC + 59) % 128;
        int offset = iArr[0];
        int length = iArr[1];
        int subtract = iArr[2];
        int rotate = iArr[3];
        char[] table = charTable;
        char[] cArr = new char[length];
        System.arraycopy(table, offset, cArr, 0, length);
        if (bArr != null) {
            char[] cArr2 = new char[length];
            char c = 0;
            for (int i = 0; i < length; i++) {
                if (bArr[i] == 1) {
                    cArr2[i] = (char) ((cArr[i] << 1) + 1 - c);
                } else {
                    cArr2[i] = (char) ((cArr[i] << 1) - c);
                }
                c = cArr2[i];
            }
            counterD = (counterC + 61) % 128;
            cArr = cArr2;
        }
        if (rotate > 0) {
            counterD = (counterC + 63) % 128;
            char[] cArr2 = new char[length];
            System.arraycopy(cArr, 0, cArr2, 0, length);
            int i2 = length - rotate;
            System.arraycopy(cArr2, 0, cArr, i2, rotate);
            System.arraycopy(cArr2, rotate, cArr, 0, i2);
        }
        if (reverse) {
            counterC = (counterD + 69) % 128;
            char[] cArr3 = new char[length];
            for (int i3 = 0; i3 < length; i3++) {
                cArr3[i3] = cArr[length - i3 - 1];
            }
            cArr = cArr3;
        }
        if (subtract > 0) {
            counterD = (counterC + 7) % 128;
            for (int i4 = 0; i4 < length; i4++) {
                cArr[i4] -= iArr[2];
            }
        }
        return new String(cArr);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
