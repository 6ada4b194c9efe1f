/*
 * A backend task that RequestPresenter.reload() queues. It requests a DetailResult through the
 * presenter's API client with one string built by decodePairs and publishes that result. The
 * parity of a static counter picks which of two length arguments goes to decodePairs. decodePairs
 * turns the input two chars at a time with CharPairCipher and the four key chars, then keeps its
 * first length chars.
 */
package app;

import o.BackendTask;

import android.view.ViewConfiguration;
import o.CharPairCipher;

class RequestPresenter$4 implements BackendTask {
    // Rolling counters that steer the branches below.
    private static int predicateSeed = 1;
    /**
     * These reach decrypt in the order keyWord0, keyWord1, keyWord2, keyWord3, which is not the
     * order they are declared here.
     */
    private static char keyWord0 = '\u983f';
    private static char keyWord3 = '\u4d02';
    private static char keyWord1 = '\u54ee';
    private static char keyWord2 = '\ua669';
    private static int predicateState;
    final RequestPresenter outer;

    RequestPresenter$4(RequestPresenter presenter) {
        this.outer = presenter;
    }

    @Override
    public void callBackend() {
        DetailResult detail;
        boolean odd = false;
        int step = predicateState + 17;
        predicateSeed = step % 128;
        if (step % 2 != 0) {
            odd = true;
        }
        if (odd) {
            // As a worked example, a scroll delay below 65536 shifts to 0, so the length argument
            // is 36.
            detail = this.outer.getApiClient().request(decodePairs(new char[]{}, 36 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
        } else {
            detail = this.outer.getApiClient().request(decodePairs(new char[]{}, 115 << ViewConfiguration.getScrollDefaultDelay() / 50).intern());
        }
        this.outer.publish(detail);
    }

    /**
     * The encoded array must have an even length because each step reads index + 1. length must
     * not exceed encoded.length, or the String constructor throws.
     */
    private static String decodePairs(char[] encoded, int length) {
        char[] decoded = new char[encoded.length];
        // One pair buffer is reused for every step, and the decrypted chars are read back from it
        // after decrypt returns.
        char[] pair = new char[2];
        boolean even = false;
        for (int index = 0; !(index >= encoded.length); index += 2) {
            int step = predicateSeed + 11;
            predicateState = step % 128;
            int parity = step % 2;
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            CharPairCipher.decrypt(pair, keyWord0, keyWord1, keyWord2, keyWord3);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
            int nextStep = predicateSeed + 79;
            predicateState = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // Only the first length chars are kept, so decrypted chars beyond that are dropped.
        String str = new String(decoded, 0, length);
        int last = predicateSeed + 35;
        predicateState = last % 128;
        if (last % 2 == 0) {
            even = true;
        }
        if (even) {
            return str;
        }
        try {
            ((RequestPresenter$4) null).hashCode();
            return str;
        } finally {
        }
    }
}
