/*
 * Reads a key record from four fields in fixed positions of a ProtoReader (algorithm, parameters,
 * public key, extensions) and writes them back in the same order.
 */
package o;

public class KeyEntry extends ProtoMessage
{
    private IntegerValue algorithm;
    private KeyParameters parameters;
    private PublicKeyData publicKey;
    private ProtoBytes extensions;
    
    public KeyEntry(final ProtoReader protoReader) {
        // Indexes 0 to 3 must stay in step with the add order in toPrimitive, or a round trip
        // would mix up fields.
        this.algorithm = (IntegerValue)protoReader.get(0);
        this.parameters = KeyParameters.fromObject(protoReader.get(1));
        this.publicKey = PublicKeyData.fromObject(protoReader.get(2));
        this.extensions = (ProtoBytes)protoReader.get(3);
    }
    
    /**
     * An existing KeyEntry is returned as is, any other non-null object is parsed, and null gives
     * null.
     */
    public static KeyEntry fromObject(final Object o) {
        if (o instanceof KeyEntry) {
            return (KeyEntry)o;
        }
        if (o != null) {
            return new KeyEntry(ProtoReader.fromObject(o));
        }
        return null;
    }
    
    @Override
    public ProtoPrimitive toPrimitive() {
        final ElementVector v = new ElementVector(4);
        v.add(this.algorithm);
        v.add(this.parameters);
        v.add(this.publicKey);
        v.add(this.extensions);
        return new ProtoMessageWrapper(v);
    }
    
    public ProtoBytes extensions() {
        return this.extensions;
    }
    
    public PublicKeyData publicKey() {
        return this.publicKey;
    }
    
    public KeyParameters parameters() {
        return this.parameters;
    }
}
