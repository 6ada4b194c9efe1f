/*
 * Runs a simulation request as a backend task. callBackend decodes a string argument and sends it,
 * with the stored request, to the presenter's repository, then passes the result to
 * onSimulationResponse. decode turns an int array into text by splitting each int into two chars
 * and running every four chars through CharBlockCipher with a copy of cipherKey.
 */
package common;

import o.BackendTask;
import android.text.TextUtils;
import support.CharBlockCipher;

class SimulationCallback implements BackendTask {
    // counters of the obfuscator's opaque branch conditions
    private static int flowIndex;
    private static int flowState = 1;
    /**
     * Key given to CharBlockCipher, as a clone, for every block.
     */
    private static int[] cipherKey = {};
    final TransferPresenter presenter;
    final SimulationRequest request;

    SimulationCallback(TransferPresenter transferPresenter, SimulationRequest simulationRequest) {
        this.presenter = transferPresenter;
        this.request = simulationRequest;
    }

    @Override
    public void callBackend() {
        int i = flowIndex + 121;
        flowState = i % 128;
        int i1 = i % 2;
        this.presenter.onSimulationResponse(this.presenter.getRepository().requestSimulation(decode(new int[0], TextUtils.indexOf("", "", 0, 0) + 36).intern(), this.request));
        int i2 = flowIndex + 27;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            // throws NullPointerException on this branch
            ((SimulationCallback) null).superHashCode();
        }
    }

    // Deciphers packed 32-bit words, two chars per word, in blocks of four chars.
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        // The clone gives process its own array, so any change made while deciphering leaves
        // cipherKey as is.
        int[] key = (int[]) cipherKey.clone();
        int i1 = 0;
        // Each pass consumes two ints, so data.length must be even or data[next] runs past the
        // end.
        while (i1 < data.length) {
            int i2 = flowIndex + 109;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            // High 16 bits come first, then low 16: the int 0x00410042 gives 'A' then 'B'.
            block[0] = (char) (data[i1] >> 16);
            block[1] = (char) data[i1];
            int next = i1 + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            CharBlockCipher.process(block, key, false);
            // Output offset is twice the input index: ints 2 and 3 fill chars 4 to 7.
            int pos = i1 << 1;
            result[pos] = block[0];
            result[pos + 1] = block[1];
            result[pos + 2] = block[2];
            result[pos + 3] = block[3];
            i1 += 2;
            int i6 = flowState + 91;
            flowIndex = i6 % 128;
            int i7 = i6 % 2;
        }
        // The length argument trims the output and must not exceed data.length * 2.
        return new String(result, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
