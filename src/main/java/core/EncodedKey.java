package core;

import java.security.Key;

public class EncodedKey extends KeyContainer {
    public EncodedKey(KeyAlgorithm algorithm, Key key) {
        super(algorithm, encodedOrKey(key));
    }

    private static Object encodedOrKey(Key key) {
        byte[] encoded = key.getEncoded();
        if (encoded == null) {
            return key;
        }
        return encoded;
    }
}
