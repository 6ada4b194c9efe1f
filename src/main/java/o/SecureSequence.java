/*
 * Encodable sequence of five elements, in order: a header that is either an EncodedAlgorithm
 * version or an ObjectIdentifier certRef, keyLength, a sequence of octet strings for tables1, a
 * sequence of octet strings for tables2, and a one-element sequence holding extra. The private
 * constructor parses that layout and toEncodableObject writes the same order back. The public
 * constructor builds one from short arrays with version fixed at 0. The getters convert the stored
 * bytes back to shorts.
 */
package o;

public class SecureSequence extends BaseSequence {
    private byte[] extra;
    private byte[][] tables2;
    private EncodedAlgorithm keyLength;
    private byte[][] tables1;
    private ObjectIdentifier certRef;
    private EncodedAlgorithm version;
    
    private SecureSequence(MessageReader aSequence) {
        // Exactly one of version and certRef is set, chosen by the type of element 0.
        if (aSequence.getElement(0) instanceof EncodedAlgorithm) {
            this.version = EncodedAlgorithm.getInstance(aSequence.getElement(0));
        }
        else {
            this.certRef = ObjectIdentifier.getInstance(aSequence.getElement(0));
        }
        this.keyLength = EncodedAlgorithm.getInstance(aSequence.getElement(1));
        MessageReader secondSeq = MessageReader.getInstance(aSequence.getElement(2));
        this.tables1 = new byte[secondSeq.size()][];
        for (int i = 0; i < secondSeq.size(); ++i) {
            this.tables1[i] = ExtensionSet.getInstance(secondSeq.getElement(i)).getOctets();
        }
        // Unlike element 2, elements 3 and 4 are cast directly, so they must already be
        // MessageReader instances or a ClassCastException is thrown.
        MessageReader thisSeq = (MessageReader)aSequence.getElement(3);
        this.tables2 = new byte[thisSeq.size()][];
        for (int j = 0; j < thisSeq.size(); ++j) {
            this.tables2[j] = ExtensionSet.getInstance(thisSeq.getElement(j)).getOctets();
        }
        // Only the first octet string of element 4 is kept.
        this.extra = ExtensionSet.getInstance(((MessageReader)aSequence.getElement(4)).getElement(0)).getOctets();
    }
    
    public SecureSequence(final int version, final short[][] tables1, final short[][] tables2, final short[] powdata) {
        this.version = new EncodedAlgorithm(0L);
        // The int argument becomes keyLength, while version is fixed at 0.
        this.keyLength = new EncodedAlgorithm(version);
        this.tables1 = ArrayConversions.toByteMatrix(tables1);
        this.tables2 = ArrayConversions.toByteMatrix(tables2);
        this.extra = ArrayConversions.toByteArray(powdata);
    }
    
    public static SecureSequence getInstance(final Object o) {
        // Returns the same instance or parses any other non-null object; null gives null.
        if (o instanceof SecureSequence) {
            return (SecureSequence)o;
        }
        if (o != null) {
            return new SecureSequence(MessageReader.getInstance(o));
        }
        return null;
    }
    
    @Override
    public EncodableObject toEncodableObject() {
        final EncodableVector vector = new EncodableVector();
        EncodableObject certRef;
        // Writes version when it is set and certRef otherwise, matching the choice made while
        // parsing.
        if (this.version == null) {
            certRef = this.certRef;
        }
        else {
            certRef = this.version;
        }
        vector.add(certRef);
        vector.add(this.keyLength);
        final EncodableVector vector2 = new EncodableVector();
        for (int i = 0; i != this.tables1.length; ++i) {
            vector2.add(new OctetStringEncoder(this.tables1[i]));
        }
        vector.add(new MessageImpl(vector2));
        final EncodableVector vector3 = new EncodableVector();
        for (int j = 0; j != this.tables2.length; ++j) {
            vector3.add(new OctetStringEncoder(this.tables2[j]));
        }
        vector.add(new MessageImpl(vector3));
        final EncodableVector vector4 = new EncodableVector();
        vector4.add(new OctetStringEncoder(this.extra));
        vector.add(new MessageImpl(vector4));
        return new MessageImpl(vector);
    }
    
    public short[] getExtra() {
        return ArrayConversions.toShortArray(this.extra);
    }
    
    public short[][] getTables2() {
        return ArrayConversions.toShortMatrix(this.tables2);
    }
    
    public short[][] getTables1() {
        return ArrayConversions.toShortMatrix(this.tables1);
    }
    
    public int getKeyLength() {
        return this.keyLength.intValue();
    }
}
