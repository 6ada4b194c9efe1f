/*
 * Holds a flag, three strings and a code. Both constructors first set the flag to false and the
 * strings to empty, then the second applies its arguments. code is decoded at runtime from a seed
 * built on the sign of a platform value.
 */
package app;

import android.os.SystemClock;
import android.view.ViewConfiguration;

public class TransactionDate {
    private static int stateA = 0;
    private static long key = 2889905843917878743L;
    private static int stateB = 1;
    public String second;
    public String third;
    public String code;
    public String first;
    public boolean flag;

    public TransactionDate() {
        this.flag = false;
        this.first = "";
        this.second = "";
        this.third = "";
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction gives 11394 - 1 = 11393, the same seed the other constructor
        // gets from a positive elapsed time.
        this.code = decode(new char[0], 11394 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)).intern();
    }

    public TransactionDate(boolean z, String str, String str2, String str3) {
        this.flag = false;
        this.first = "";
        this.second = "";
        this.third = "";
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        this.code = decode(new char[0], (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11392).intern();
        this.flag = z;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    // Decodes an obfuscated string with the XOR key.
    private static String decode(char[] cArr, int i) {
        char[] cArr2 = new char[cArr.length];
        int i3 = stateA + 7;
        stateB = i3 % 128;
        int i4 = 0;
        while (i4 < cArr.length) {
            int i5 = stateA + 3;
            stateB = i5 % 128;
            if (i5 % 2 == 0) {
                long l = cArr[i4] & i4 >> i;
                cArr2[i4] = (char) (int) (l + key);
                i4 += 100;
            } else {
                // At index 0 only the key masks the char; at index 1 with seed 11393 the extra
                // mask is 11393.
                cArr2[i4] = (char) (int) (cArr[i4] ^ i4 * i ^ key);
                i4++;
            }
        }
        String str = new String(cArr2);
        return str;
    }
}
