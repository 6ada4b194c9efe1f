package o;

import java.io.IOException;

/**
 * An OCTET STRING in its DER form.
 */
public class OctetStringEncoder extends ExtensionSet {

    public OctetStringEncoder(byte[] string) {
        super(string);
    }

    /**
     * An octet string that holds the DER encoding of the given object.
     */
    public OctetStringEncoder(AlgorithmParamsHolder obj) throws IOException {
        super(obj.encodable().toDerBytes());
    }
}
