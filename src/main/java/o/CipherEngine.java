/*
 * Declares a two-step cipher contract: init sets the direction and the parameters, and
 * processBytes then transforms input at an offset into an output buffer.
 */
package o;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;

public interface CipherEngine {
    void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException;

    int processBytes(byte[] input, int inOff, byte[] output, int outOff) throws DataLengthException, IllegalStateException;
}
