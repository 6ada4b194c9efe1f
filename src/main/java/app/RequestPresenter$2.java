/*
 * A backend task that RequestPresenter.refresh(String) queues. It sends a request carrying the
 * caller's string through the presenter's API client and publishes the result. If the result's
 * message is blank, it fills in a title and a message from decode and publishes the same result a
 * second time. The static counters change on each call and on each decode.
 */
package app;

import o.BackendTask;

import android.view.KeyEvent;
import android.view.MotionEvent;

class RequestPresenter$2 implements BackendTask {
    private static long xorKey = 4086006773538151466L;
    // Rolling counters that steer the branches below.
    private static int predicateState;
    private static int predicateSeed = 1;
    final String value;
    final RequestPresenter outer;

    RequestPresenter$2(RequestPresenter presenter, String str) {
        try {
            this.outer = presenter;
            this.value = str;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void callBackend() {
        int step = predicateSeed + 79;
        predicateState = step % 128;
        int parity = step % 2;
        // Publishing before the blank check means observers always get the raw result first.
        MessageResult result = this.outer.getApiClient().request(decode(new char[]{}, MotionEvent.axisFromString("") + 20850).intern(), this.value);
        this.outer.publish(result);
        // A non-blank message is shown as the backend sent it, and no second publish happens.
        if (!VirtualCardSdkRequestViewState.isBlank(result.getMessage())) {
            return;
        }
        int nextStep = predicateState + 107;
        predicateSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        // The fallback title and message go onto the same result object, which is then published
        // again.
        result.setTitle(decode(new char[]{}, 16519 - (android.os.Process.myPid() >> 22)).intern());
        result.setMessage(decode(new char[]{}, KeyEvent.getDeadChar(0, 0) + 43541).intern());
        this.outer.publish(result);
    }

    /**
     * Builds an output array as long as the input. The branch taken depends on the parity of the
     * counter, and each char cast back to char keeps only the low 16 bits.
     */
    private static String decode(char[] encoded, int seed) {
        int step = predicateSeed + 45;
        predicateState = step % 128;
        int parity = step % 2;
        char[] decoded = new char[encoded.length];
        int index = 0;
        while (!(index >= encoded.length)) {
            int next = predicateState + 13;
            predicateSeed = next % 128;
            if (next % 2 != 0) {
                decoded[index] = (char) (encoded[index] ^ (index * seed) ^ xorKey);
                index++;
            } else {
                decoded[index] = (char) ((encoded[index] | (index >> seed)) % xorKey);
                index += 49;
            }
        }
        return new String(decoded);
    }
}
