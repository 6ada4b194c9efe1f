/*
 * Sends a barcode validation request for PaymentApiPresenter. The presenter builds this task with
 * four strings and passes it to AppSession.execute; callBackend then calls validateBarcode with a
 * path string built by decode and posts the RouterResponse back through the same presenter. Both
 * methods advance the shared static counters on every call.
 */
package o;

import android.view.KeyEvent;

import br.com.daldadex.pf.api.model.BarcodeValidationResponse;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;

class BarcodeValidationTask implements BackendTask {
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Key for CharBlockCipher. decode clones it on each call, so any change the cipher makes to
     * its key stays in the copy.
     */
    private static int[] keyTable = {};

    final PaymentApiPresenter presenter;
    /**
     * These hold validateBarcode's four arguments in order, and callBackend forwards them
     * unchanged after the decoded path.
     */
    final String first;
    final String second;
     final String third;
     final String fourth;

    BarcodeValidationTask(PaymentApiPresenter categories, String string, String string1, String string2, String string3) {
        try {
        this.presenter = categories;
        this.first = string;
        this.second = string1;
        this.third = string2;
        this.fourth = string3;
        } catch (Exception exc) {
            throw exc;
        }
    }

    @Override
    public void callBackend() {
        int step = flowState + 63;
        // The remainder keeps flowCounter within 0 to 127.
        flowCounter = step % 128;
        int parity = step % 2;
        // The path length passed to decode is computed as 36 minus KeyEvent.getDeadChar(0, 0).
        RouterResponse<BarcodeValidationResponse> response = presenter.getApi().validateBarcode(decode(new int[]{}, 36 - KeyEvent.getDeadChar(0, 0)).intern(), first, second, third, fourth);
        // The response is posted only after validateBarcode returns, so subscribers receive the
        // completed response.
        presenter.post(response);
        int nextStep = flowState + 97;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes an encrypted string literal.
    private static String decode(int[] encoded, int count) {
        int step = flowState + 3;
        flowCounter = step % 128;
        int parity = step % 2;
        char[] block = new char[4];
        // Each int carries two chars, so the output is twice as long as encoded.
        char[] decoded = new char[encoded.length << 1];
        int[] key = (int[]) keyTable.clone();
        int index = 0;
        while (true) {
            // Ints are read two at a time, so encoded must have even length; otherwise
            // encoded[next] reads past the end.
            if ((index < encoded.length ? 1 : 0) != 1) {
                // Only the first count decoded chars are kept, so count must not exceed
                // decoded.length.
                String result = new String(decoded, 0, count);
                int endStep = flowState + 125;
                flowCounter = endStep % 128;
                if ((endStep % 2 == 0 ? 48 : 16) != 16) {
                    try {
                        ((BarcodeValidationTask) null).parentHashCode();
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
            // Each int splits into its high and low 16 bits; for example, 0x00410042 gives 0x0041
            // then 0x0042.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            CharBlockCipher.process(block, key, false);
            // Ints index and index+1 fill chars 2*index to 2*index+3; for example, index 2 fills
            // decoded[4..7].
            int target = index << 1;
            decoded[target] = block[0];
            decoded[target + 1] = block[1];
            decoded[target + 2] = block[2];
            decoded[target + 3] = block[3];
            index += 2;
            int loopStep = flowCounter + 121;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
        }
    }

    private int parentHashCode() {
        return super.hashCode();
    }
}
