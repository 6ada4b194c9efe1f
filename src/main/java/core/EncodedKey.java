/*
 * Wraps a key for Bouncy Castle's operator API as its encoded bytes, or as the key itself when no
 * encoding exists.
 */
package core;

import java.security.Key;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.operator.GenericKey;

public class EncodedKey extends GenericKey {
    public EncodedKey(AlgorithmIdentifier algorithm, Key key) {
        super(algorithm, encodedOrKey(key));
    }

    private static Object encodedOrKey(Key key) {
        byte[] encoded = key.getEncoded();
        // Key.getEncoded returns null when the key does not support encoding.
        if (encoded == null) {
            return key;
        }
        return encoded;
    }
}
