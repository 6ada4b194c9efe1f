/*
 * Keyed authenticator contract over Bouncy Castle parameters: init with a key, feed bytes through
 * update, then write the result into output with doFinal.
 */
package o;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;

public interface MessageAuthenticator {
    void init(CipherParameters parameters) throws IllegalArgumentException;

    void update(byte[] input, int offset, int length) throws DataLengthException, IllegalStateException;

    int getDigestSize();

    int doFinal(byte[] output, int offset) throws DataLengthException, IllegalStateException;
}
