/*
 * Base for keys that encode themselves to bytes; subclasses supply encode and the private-key
 * flag.
 */
package o;

import java.io.IOException;

public abstract class EncodableKey extends BaseKey implements ByteEncodable {
    protected EncodableKey(boolean isPrivateKey) {
        super(isPrivateKey);
    }

    @Override
    public abstract byte[] encode() throws IOException;
}
