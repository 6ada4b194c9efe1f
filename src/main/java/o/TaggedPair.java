/*
 * Pairs an object identifier with the element after it, both read from a two-element sequence and
 * encoded back in the same order. getInstance returns a TaggedPair unchanged, null for null, and
 * reads any other object through MessageReader.getInstance; the tagged overload first unwraps the
 * tagged object, explicitly or implicitly tagged.
 */
package o;

import org.bouncycastle.asn1.ASN1TaggedObject;

public class TaggedPair extends BaseSequence {
    private ObjectIdentifier certRef;
    private AlgorithmParamsHolder algorithmParams;

    private TaggedPair(MessageReader seq) {
        this.certRef = ObjectIdentifier.getInstance(seq.getElement(0));
        this.algorithmParams = seq.getElement(1);
    }

    public static TaggedPair getInstance(Object obj) {
        if (obj instanceof TaggedPair) {
            return (TaggedPair) obj;
        }

        if (obj != null) {
            return new TaggedPair(MessageReader.getInstance(obj));
        }

        return null;
    }

    public static TaggedPair getInstance(ASN1TaggedObject taggedObject, boolean explicit) {
        return getInstance(MessageReader.getInstance(taggedObject, explicit));
    }

    @Override
    public EncodableObject toEncodableObject() {
        EncodableVector v = new EncodableVector(2);

        v.add(this.certRef);
        v.add(this.algorithmParams);

        return new MessageImpl(v);
    }
}
