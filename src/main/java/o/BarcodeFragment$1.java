/*
 * Button action that switches the fragment's navigation drawer to the CONTA_CORRENTE item and then
 * posts a tracking event. The event's three strings come from decodeString with computed lengths.
 * The length expressions give 7, 7 and 13; the last holds when the window touch slop is below 256.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

class BarcodeFragment$1 implements ButtonListener {
    private static int sCounterA = 1;
    private static int sCounterB;
    private static int[] sKeys = {};
    final BarcodeFragment barcodeFragment;

    BarcodeFragment$1(BarcodeFragment fragment) {
        this.barcodeFragment = fragment;
    }

    @Override
    public void execute() {
        this.barcodeFragment.selectNavigationDrawerMenuItem(NavigationDrawerMenu.Item.CONTA_CORRENTE);
        BarcodeFragment barcodeFragment = this.barcodeFragment;
        barcodeFragment.postEvent(new TrackingEvents.Event(decodeString(new int[0], 7 - View.resolveSizeAndState(0, 0, 0)).intern(), decodeString(new int[0], TextUtils.lastIndexOf("", '0') + 8).intern(), decodeString(new int[0], (ViewConfiguration.getWindowTouchSlop() >> 8) + 13).intern(), null));
        int i = sCounterA + 111;
        sCounterB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Works through security two ints at a time. Each int is split into its high and low 16 bits,
     * giving four chars. These go through CharBlockCipher.process with a cloned key array, so
     * sKeys itself is never modified. The four results are stored at index i2 * 2. The ternary
     * loop test is simply i2 < security.length. security needs an even length, and size may not
     * exceed twice that length.
     */
    private static String decodeString(int[] security, int size) {
        int mediaPlayer = sCounterA + 5;
        sCounterB = mediaPlayer % 128;
        int i = mediaPlayer % 2;
        char[] cChar = new char[4];
        char[] cChar2 = new char[(security.length << 1)];
        int[] iInt = (int[]) sKeys.clone();
        for (int i2 = 0; (i2 < security.length ? 7 : 18) == 7; i2 += 2) {
            int i3 = sCounterB + 95;
            sCounterA = i3 % 128;
            int i4 = i3 % 2;
            cChar[0] = (char) (security[i2] >> 16);
            cChar[1] = (char) security[i2];
            cChar[2] = (char) (security[i2 + 1] >> 16);
            cChar[3] = (char) security[i2 + 1];
            CharBlockCipher.process(cChar, iInt, false);
            int i5 = i2 << 1;
            cChar2[i5] = cChar[0];
            cChar2[i5 + 1] = cChar[1];
            cChar2[i5 + 2] = cChar[2];
            cChar2[i5 + 3] = cChar[3];
        }
        return new String(cChar2, 0, size);
    }
}
