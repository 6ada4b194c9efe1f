/*
 * Stores a text, an item, a header, a subtitle and a label through plain setters and getters.
 * buildDescription formats the header's value, the subtitle and the label with a pattern that
 * decode builds at runtime. Every method also updates the static counters stateA and stateB, which
 * all instances share. decode XORs each input char with a key char chosen by its position.
 */
package app;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import o.KeyStream;

public class TicketHolder {
    /**
     * keyLong, keyInt and keyChar are folded into every output char of decode.
     */
    private static long keyLong = 0;
    /**
     * Each method adds a constant to one counter and stores the sum modulo 128 in the other, so
     * both stay within 0 to 127.
     */
    private static int stateA = 1;
    private static char keyChar = '\u4033';
    private static int keyInt = 0;
    private static int stateB = 0;
    private String subtitle;
    private String label;
    private TicketItem item;
    private String text;
    private TicketHeader header;

    public String getText() {
        try {
            int i = stateA + 97;
            stateB = i % 128;
            String str = this.text;
            int i2 = stateB + 93;
            stateA = i2 % 128;
            return str;
        } catch (Exception e) {
            throw e;
        }
    }

    public void setText(String text) {
        try {
            int i = stateB + 47;
            stateA = i % 128;
            this.text = text;
            int i2 = stateB + 77;
            stateA = i2 % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    public TicketItem getItem() {
        int i = stateB + 31;
        stateA = i % 128;
        TicketItem ticketItem = this.item;
        int i2 = stateB + 19;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return ticketItem;
    }

    public void setItem(TicketItem item) {
        boolean z;
        int i = stateA + 111;
        stateB = i % 128;
        this.item = item;
        int i2 = stateA + 31;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    public void setLabel(String label) {
        boolean z;
        int i = stateA + 37;
        stateB = i % 128;
        if (i % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            this.label = label;
        } else {
            this.label = label;
            int i2 = 38 / 0;
        }
        int i3 = stateB + 15;
        stateA = i3 % 128;
    }

    public void setSubtitle(String subtitle) {
        char z;
        int i = stateB + 45;
        stateA = i % 128;
        if (i % 2 == 0) {
            z = '\t';
        } else {
            z = 'M';
        }
        this.subtitle = subtitle;
        if (z == '\t') {
            Object[] obj = null;
            int length = obj.length;
        }
    }

    public void setHeader(TicketHeader header) {
        boolean z;
        int i = stateA + 73;
        stateB = i % 128;
        if (i % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            this.header = header;
        } else {
            this.header = header;
            Object obj = null;
            obj.hashCode();
        }
        int i2 = stateA + 25;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    public String buildDescription() {
        int i = stateB + 35;
        stateA = i % 128;
        TicketHeader ticketHeader = this.header;
        if (i % 2 == 0) {
            Object[] obj = null;
            int length = obj.length;
        }
        // With no header the method returns null instead of formatting, whatever the subtitle and
        // label hold.
        if (ticketHeader == null) {
            int i1 = stateA + 27;
            stateB = i1 % 128;
            int i2 = stateA + 55;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 2 / 0;
            }
            return null;
        }
        // Arguments go in the order header value, subtitle, label, so the pattern's first, second
        // and third placeholders receive them; subtitle and label are not checked for null.
        Object[] objArr = new Object[3];
        objArr[0] = ticketHeader.getValue();
        objArr[1] = this.subtitle;
        objArr[2] = this.label;
        // getJumpTapTimeout shifted right by 16 adds 0 to the char seed for any timeout under
        // 65536; intern() returns the shared instance of the decoded pattern.
        return String.format(decode(new char[0], new char[0], (char) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", "") + 1146152739, new char[0]).intern(), objArr);
    }

    // Decodes an obfuscated string using the key stream.
    private static String decode(char[] cArr, char[] cArr2, char c, int i, char[] cArr3) {
        int i1 = stateB + 37;
        stateA = i1 % 128;
        // Working copies are cloned so the seeding below leaves the caller's arrays unchanged.
        char[] cArr4 = (char[]) cArr2.clone();
        char[] cArr5 = (char[]) cArr3.clone();
        int i2 = 0;
        // Seeding XORs the first key char with c and adds the low 16 bits of i to the third, so
        // cArr2 needs at least one char and cArr3 at least three.
        cArr4[0] = (char) (cArr4[0] ^ c);
        cArr5[2] = (char) (((char) i) + cArr5[2]);
        char[] result = new char[cArr.length];
        int i3 = stateA + 117;
        stateB = i3 % 128;
        while (i2 < cArr.length) {
            int i4 = stateB + 111;
            stateA = i4 % 128;
            // Called once per position, before that position's key char is read.
            KeyStream.advance(cArr4, cArr5, i2);
            // Index (i2 + 3) % 4 reads key chars 3, 0, 1, 2, 3 for positions 0 to 4, so cArr2
            // needs four chars; the output length equals the input length.
            result[i2] = (char) (cArr[i2] ^ cArr4[(i2 + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            i2++;
        }
        String str = new String(result);
        int i5 = stateB + 85;
        stateA = i5 % 128;
        return str;
    }
}
