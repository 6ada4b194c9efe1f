/*
 * Runs a payment-account request for a transfer presenter as a backend task. callBackend builds
 * two string arguments with decode and passes them, with the stored request, to the presenter's
 * payment repository. It then hands the repository's answer to the presenter's onPaymentResponse.
 * The static counters flowIndex and flowState are shared by both methods and updated inside each
 * of them, so their values depend on earlier calls.
 */
package common;

import o.BackendTask;
import android.graphics.Color;
import android.view.KeyEvent;

import br.com.daldadex.pf.feature.transfer.model.TransferPaymentAccountRequest;

class PaymentRequestCallback implements BackendTask {
    // counters of the obfuscator's opaque branch conditions
    private static int flowState;
    private static int flowIndex = 1;
    /**
     * Lookup table read by decode; each index is an input value shifted by decode's offset
     * argument.
     */
    private static char[] charTable = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;
    /**
     * Subtracted from every table entry that decode reads.
     */
    private static int charDelta = 111;
    final TransferPresenter presenter;
    final TransferPaymentAccountRequest request;

    PaymentRequestCallback(TransferPresenter transferPresenter, TransferPaymentAccountRequest paymentRequest) {
        this.presenter = transferPresenter;
        this.request = paymentRequest;
    }

    @Override
    public void callBackend() {
        int i = flowIndex + 97;
        flowState = i % 128;
        int i1 = i % 2;
        // Both decode offsets are 127 minus a platform value, and Color.blue(0) is 0. intern
        // returns the pooled instance of each decoded string.
        this.presenter.onPaymentResponse(this.presenter.getPaymentRepository().requestPaymentAccount(decode(new byte[0], null, null, 127 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), decode(new byte[0], null, null, 127 - Color.blue(0)).intern(), this.request));
        int i2 = flowState + 117;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            // throws NullPointerException on this branch
            ((PaymentRequestCallback) null).superHashCode();
        }
    }

    // Maps the reversed input through the character table.
    private static String decode(byte[] bArr, char[] cArr, int[] iArr, int i) {
        int i1 = flowIndex + 103;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        char[] table = charTable;
        int delta = charDelta;
        boolean fromBytes = useBytes;
        if (i2 != 0) {
            // throws NullPointerException on this branch
            ((PaymentRequestCallback) null).superHashCode();
        }
        // Only the first array whose flag is set is read, so callers pass null for the others;
        // useBytes starts true, so the byte array is the one read.
        if (fromBytes) {
            int i5 = flowIndex + 41;
            flowState = i5 % 128;
            int length = bArr.length;
            char[] result = new char[length];
            int i6 = i5 % 2 != 0 ? 1 : 0;
            for (; i6 < length; i6++) {
                int i7 = flowState + 111;
                flowIndex = i7 % 128;
                int i8 = i7 % 2;
                // Output position i6 reads input from the far end: for length 3, result[0] uses
                // bArr[2] and result[2] uses bArr[0]. Each byte is raised by i, looked up in
                // charTable and lowered by charDelta, so byte 4 with i 127 reads table[131] minus
                // 111.
                result[i6] = (char) (table[bArr[(length - 1) - i6] + i] - delta);
            }
            return new String(result);
        }
        if (useChars) {
            int length = cArr.length;
            char[] result = new char[length];
            int i5 = flowState + 25;
            flowIndex = i5 % 128;
            int i6 = i5 % 2;
            for (; i3 < length; i3++) {
                // The char and int paths shift each value down by i instead of up.
                result[i3] = (char) (table[cArr[(length - 1) - i3] - i] - delta);
            }
            return new String(result);
        }
        int length = iArr.length;
        char[] result = new char[length];
        for (; i3 < length; i3++) {
            result[i3] = (char) (table[iArr[(length - 1) - i3] - i] - delta);
        }
        String str = new String(result);
        int i5 = flowIndex + 39;
        flowState = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    /**
     * Returns the hash from Object, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
