/*
 * Confirms a QR-code transfer as a backend task. callBackend decodes a string argument and passes
 * it, with the stored confirmation content, to the presenter's confirm repository. It then
 * forwards the returned TransferConfirmData to onTransferData. decode reads whichever of its three
 * arrays the flags select, walks it from the end and maps each value through charTable minus
 * charDelta. flowIndex and flowState are static and change on each call, and they decide which
 * decode offset and branch are taken.
 */
package common;

import o.BackendTask;
import android.text.TextUtils;

import br.com.daldadex.pf.feature.transfer.model.TransferConfirmData;

class TransferConfirmCallback implements BackendTask {
    // counters of the obfuscator's opaque branch conditions
    private static int flowIndex = 1;
    private static int flowState;
    /**
     * Lookup table that decode indexes with shifted input values.
     */
    private static char[] charTable = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;
    /**
     * Subtracted from every table entry that decode reads.
     */
    private static int charDelta = 120;
    final TransferPresenter presenter;
    final QrCodeConfirmationContent content;

    TransferConfirmCallback(TransferPresenter transferPresenter, QrCodeConfirmationContent confirm) {
        this.presenter = transferPresenter;
        this.content = confirm;
    }

    @Override
    public void callBackend() {
        TransferConfirmData transferConfirmData;
        int i = flowIndex + 15;
        flowState = i % 128;
        // The parity of flowIndex + 15 picks the offset: odd adds 109 to the TextUtils.indexOf
        // result, even subtracts that result from 127. Both branches call confirmTransfer in the
        // same way.
        if (i % 2 != 0) {
            transferConfirmData = this.presenter.getConfirmRepository().confirmTransfer(decode(new byte[0], null, null, TextUtils.indexOf("", "", 0) + 109).intern(), this.content);
        } else {
            transferConfirmData = this.presenter.getConfirmRepository().confirmTransfer(decode(new byte[0], null, null, 127 - TextUtils.indexOf("", "", 0)).intern(), this.content);
        }
        // Runs after either branch, with whichever result that branch produced.
        this.presenter.onTransferData(transferConfirmData);
        int i2 = flowState + 51;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    // Maps the reversed input through the character table.
    private static String decode(byte[] bArr, char[] cArr, int[] iArr, int i) {
        char[] table = charTable;
        int delta = charDelta;
        int i2 = 0;
        // useBytes is checked first. The char array is read only when useBytes is false and
        // useChars is true, and the int array only when both are false.
        if (!useBytes) {
            if (useChars) {
                int length = cArr.length;
                char[] result = new char[length];
                for (int i4 = 0; i4 < length; i4++) {
                    // Chars are shifted down by i: with i 109, char 112 reads table[3] minus 120.
                    result[i4] = (char) (table[cArr[(length - 1) - i4] - i] - delta);
                }
                String str = new String(result);
                int i5 = flowIndex + 27;
                flowState = i5 % 128;
                if (i5 % 2 == 0) {
                    return str;
                }
                // always throws ArithmeticException
                int i6 = 18 / 0;
                return str;
            }
            int length = iArr.length;
            char[] result = new char[length];
            int i4 = flowIndex + 93;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            for (int i6 = 0; i6 < length; i6++) {
                result[i6] = (char) (table[iArr[(length - 1) - i6] - i] - delta);
            }
            return new String(result);
        }
        int length = bArr.length;
        char[] result = new char[length];
        while (i2 < length) {
            int i4 = flowIndex + 119;
            flowState = i4 % 128;
            if (i4 % 2 != 0) {
                result[i2] = (char) (table[bArr[(length << 1) % i2] % i] >>> delta);
                i2 += 116;
                continue;
            }
            // On this path the byte at the mirrored index is raised by i, looked up and lowered by
            // 120; for length 2, bArr[1] fills result[0].
            result[i2] = (char) (table[bArr[(length - 1) - i2] + i] - delta);
            i2++;
        }
        return new String(result);
    }
}
