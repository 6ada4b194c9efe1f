/*
 * Models an entry of two strings, where getText returns the first and getName the second, with an
 * optional list of nested entries. The no-argument constructor fills that list with five entries
 * whose strings come from encode and decrypt at runtime. The two-string constructor leaves the
 * list null. Accessors also update the shared counters stateA and stateB modulo 128.
 */
package app;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class TicketItem implements TextSource {
    private static int stateB = 0;
    private static long key = 1101623435473705503L;
    private static int stateA = 1;
    private String left;
    /**
     * Set only by the no-argument constructor; getChildren returns this list itself, so changes
     * made through it affect this entry.
     */
    private List<TicketItem> children;
    private String right;
    /**
     * decrypt copies iArr[1] chars starting at table[iArr[0]], so offset plus length must stay
     * within the table.
     */
    private static char[] table = new char[0];

    public String getName() {
        try {
            int i = stateB + 13;
            stateA = i % 128;
            String str = this.right;
            int i2 = stateB + 123;
            stateA = i2 % 128;
            return str;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String getText() {
        String str;
        int i = stateA + 13;
        stateB = i % 128;
        if (i % 2 != 0) {
            str = this.left;
            int i2 = 57 / 0;
        } else {
            str = this.left;
        }
        int i3 = stateA + 75;
        stateB = i3 % 128;
        return str;
    }

    /**
     * str becomes the text and str2 the name; children stays null.
     */
    public TicketItem(String str, String str2) {
        this.left = str;
        this.right = str2;
    }

    public List<TicketItem> getChildren() {
        try {
            int i = stateA + 93;
            stateB = i % 128;
            Object obj = (i % 2 != 0 ? 17 : 'Q') != 17 ? 1 : null;
            List<TicketItem> list;
            if (obj != null) {
                list = this.children;
            } else {
                list = this.children;
                Object obj2 = null;
                obj2.hashCode();
            }
            return list;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Adds five children in a fixed order, and each child uses the two-string constructor, so its
     * own children list is null. makeMeasureSpec(0, 0) is 0, and the key code and repeat delay
     * shifted right by 16 add nothing while below 65536.
     */
    public TicketItem() {
        this.children = new ArrayList<>();
        this.children.add(new TicketItem(encode(new char[0], View.MeasureSpec.makeMeasureSpec(0, 0) + 10903).intern(), decrypt(new byte[0], true, new int[0]).intern()));
        this.children.add(new TicketItem(encode(new char[0], TextUtils.indexOf("", "", 0) + 3359).intern(), decrypt(new byte[0], false, new int[0]).intern()));
        this.children.add(new TicketItem(decrypt(new byte[0], true, new int[0]).intern(), decrypt(new byte[0], false, new int[0]).intern()));
        this.children.add(new TicketItem(encode(new char[0], 51673 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), decrypt(new byte[0], false, new int[0]).intern()));
        this.children.add(new TicketItem(encode(new char[0], 23549 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), decrypt(new byte[0], false, new int[0]).intern()));
    }

    // Decodes an obfuscated string with the XOR key.
    private static String encode(char[] cArr, int i) {
        char[] cArr2 = new char[cArr.length];
        int i2 = 0;
        while (i2 < cArr.length) {
            int i3 = stateA + 97;
            stateB = i3 % 128;
            if (i3 % 2 != 0) {
                long l = cArr[i2] | i2 + i;
                cArr2[i2] = (char) (int) (l ^ key);
                i2 += 25;
            } else {
                // At index 0 the product i2 * i is 0, so only the key masks the first char; at
                // index 2 with seed 3359 the extra mask is 6718, and the cast keeps the low 16
                // bits.
                cArr2[i2] = (char) (int) (cArr[i2] ^ i2 * i ^ key);
                i2++;
            }
        }
        String str = new String(cArr2);
        int i4 = stateA + 125;
        stateB = i4 % 128;
        return str;
    }

    // Decodes a slice of the string table: offset, length, shift and rotation come from iArr.
    private static String decrypt(byte[] bArr, boolean z, int[] iArr) {
        int i4 = stateB + 17;
        stateA = i4 % 128;
        int i9 = 0;
        // Reads the offset, the length, a per-char subtraction and a left rotation; a zero
        // rotation or subtraction skips that step.
        int i = iArr[0];
        int i3 = iArr[1];
        int i5 = iArr[2];
        int i2 = iArr[3];
        char[] cArr = table;
        char[] cArr2 = new char[i3];
        System.arraycopy(cArr, i, cArr2, 0, i3);
        if (bArr != null) {
            char[] cArr3 = new char[i3];
            char c = 0;
            for (int i6 = 0; i6 < i3; i6++) {
                int i7 = stateA + 121;
                stateB = i7 % 128;
                // Each output char is twice the source char, plus 1 when the flag byte matches,
                // minus the previous output char: source 5, flag matched and previous 3 give 10 +
                // 1 - 3 = 8.
                if (i7 % 2 != 0 ? bArr[i6] == 0 : bArr[i6] == 1) {
                    cArr3[i6] = (char) (((cArr2[i6] << 1) + 1) - c);
                } else {
                    cArr3[i6] = (char) ((cArr2[i6] << 1) - c);
                    int i8 = stateA + 31;
                    stateB = i8 % 128;
                }
                c = cArr3[i6];
            }
            cArr2 = cArr3;
        }
        // Rotates left by i2: with length 5 and i2 of 2, abcde turns into cdeab as the first two
        // chars move to the end.
        if (i2 > 0) {
            char[] cArr4 = new char[i3];
            System.arraycopy(cArr2, 0, cArr4, 0, i3);
            int i7 = i3 - i2;
            System.arraycopy(cArr4, 0, cArr2, i7, i2);
            System.arraycopy(cArr4, i2, cArr2, 0, i7);
        }
        // z reverses the result, so cdeab becomes baedc.
        if (z) {
            char[] cArr5 = new char[i3];
            for (int i8 = 0; i8 < i3; i8++) {
                cArr5[i8] = cArr2[i3 - i8 - 1];
            }
            cArr2 = cArr5;
        }
        if (i5 > 0) {
            while (i9 < i3) {
                int i10 = stateB + 51;
                stateA = i10 % 128;
                // Compound subtraction wraps within the char range: 'd' minus 3 gives 'a'.
                cArr2[i9] -= iArr[2];
                i9++;
                int i11 = stateA + 51;
                stateB = i11 % 128;
            }
        }
        return new String(cArr2);
    }
}
