package support;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

public class ScreenshotRequest extends LockOrUnlockCardResponse {
    private static long cipherKey = 7845519260300256883L;
    // Control-flow state updated by the guard branches.
    private static int flowSeed = 1;
    private static int flowState;
    private int firstValue;
    private int secondValue;
    private String[] tiles;
    private int columns;

    public ScreenshotRequest(String str, AuthenticationToken authenticationToken, int firstValue, int secondValue, String[] tiles, int columns) {
        super("screenshot", authenticationToken, null, str);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.tiles = tiles;
        this.columns = columns;
    }

    @Override
    protected final void writeBody(BodyWriter cardData) {
        cardData.name(decodeKey(new char[]{}, 1 - (ViewConfiguration.getTouchSlop() >> 8)).intern()).value(this.firstValue);
        cardData.name(decodeKey(new char[]{}, KeyEvent.normalizeMetaState(0) + 1).intern()).value(this.secondValue);
        cardData.name("cols").value(this.columns);
        cardData.name("tiles").beginArray();
        flowState = (flowSeed + 123) % 128;
        int i = 0;
        while (true) {
            if (i >= this.tiles.length) {
                cardData.endArray();
                return;
            }
            cardData.value(this.tiles[i]);
            i++;
            flowState = (flowSeed + 95) % 128;
        }
    }

    // Decodes an obfuscated key; the first four decoded chars only seed the XOR.
    private static String decodeKey(char[] encoded, int offset) {
        flowSeed = (flowState + 89) % 128;
        char[] chars = CharCipher.decode(cipherKey, encoded, offset);
        int index = 4;
        while (true) {
            if ((index < chars.length ? '.' : 'K') == 'K') {
                return new String(chars, 4, chars.length - 4);
            }
            int keyIndex = index % 4;
            chars[index] = (char) (chars[index] ^ chars[keyIndex] ^ ((index - 4) * cipherKey));
            index++;
            flowSeed = (flowState + 33) % 128;
        }
    }
}
