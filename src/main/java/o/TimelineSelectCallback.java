/*
 * Backend task that sends a timeline select request. The constructor stores the controller and
 * four strings, and callBackend builds a select request from them through the controller's request
 * factory, then executes it. Two request arguments are interned strings that decodeChunk builds
 * from a static char table and a long key, and four others are empty strings.
 */
package o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

class TimelineSelectCallback implements BackendTask {
    private static int step = 1;
    private static int counterState = 0;
    private static char[] keyChars = {};
    private static long keyLong = -4903934443889347223L;
    final String data;
    final String text0;
    final String text1;
    final String text2;

    final TimelineController owner;

    TimelineSelectCallback(TimelineController controller, String str, String str2, String str3, String str4) {
        this.owner = controller;
        try {
            this.data = str;
            this.text1 = str2;
            // The third argument goes to text2 and the fourth to text0, and callBackend passes
            // text1, text2 and text0 in separate argument slots.
            this.text2 = str3;
            this.text0 = str4;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void callBackend() {
        try {
            int i = step + 125;
            counterState = i % 128;
            int i1 = i % 2;
            // Argument order is data, a decoded string, text1, two empty strings, a second decoded
            // string, text2, text0 and two more empty strings.
            TimelineSelectRequest request = this.owner.getRequestFactory()
                    .buildSelectRequest(this.data,
                    decodeChunk((char) (32002 - Color.blue(0)), 7 - TextUtils.indexOf("", '0', 0, 0),
                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern(), this.text1, "", "",
                    decodeChunk((char) (48 - AndroidCharacter.getMirror('0')), 16 - TextUtils.indexOf("", ""),
                    8 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), this.text2,
                    this.text0, "", "");
            this.owner.execute(request);
            int i2 = counterState + 7;
            step = i2 % 128;
            int i3 = i2 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes a run of key chars with the long key
    private static String decodeChunk(char c, int i, int i2) {
        int i3 = step + 93;
        counterState = i3 % 128;
        char[] cArr;
        int index;
        if ((i3 % 2 != 0 ? 45 : 54) != 45) {
            cArr = new char[i];
            index = 0;
        } else {
            cArr = new char[i];
            index = 1;
        }
        while (index < i) {
            int i4 = step + 103;
            counterState = i4 % 128;
            if ((i4 % 2 != 0 ? 17 : 24) != 24) {
                cArr[index] = (char) (int) (keyChars[i2 + index] ^ (index ^ keyLong) | c);
                index += 28;
                continue;
            }
            // Each char is keyChars[i2 + index] XOR (index * keyLong) XOR c, with the
            // multiplication done before the XORs. The cast through int keeps only the low 16
            // bits, so only the low 16 bits of the product affect the char. i2 sets where in
            // keyChars the run starts.
            cArr[index] = (char) (int) (keyChars[i2 + index] ^ index * keyLong ^ c);
            index++;
        }
        return new String(cArr);
    }
}
