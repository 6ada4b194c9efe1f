/*
 * Holds a two-element ASN.1 sequence: an AlgorithmId followed by a BitString. It can be parsed
 * from a MessageReader or a tagged object, and encodes back in that same order.
 */
package o;

import org.bouncycastle.asn1.ASN1TaggedObject;

public class NativeAdOptions extends BaseSequence {
    private AlgorithmId videoCompleted;
    private BitString extras;

    public NativeAdOptions(MessageReader messageReader) {
        this.videoCompleted = AlgorithmId.getInstance(messageReader.getElement(0));
        // A ClassCastException is thrown if element 1 is not a BitString.
        this.extras = (BitString) messageReader.getElement(1);
    }

    /**
     * Returns an existing instance unchanged, returns null for null, and otherwise parses obj as a
     * sequence.
     */
    public static NativeAdOptions from(Object obj) {
        if (obj instanceof NativeAdOptions) {
            return (NativeAdOptions) obj;
        }
        if (obj != null) {
            return new NativeAdOptions(MessageReader.getInstance(obj));
        }
        return null;
    }

    public static NativeAdOptions read(ASN1TaggedObject directRecipient, boolean explicit) {
        return from(MessageReader.getInstance(directRecipient, explicit));
    }

    /**
     * Writes the fields in constructor order so that the encoded output can be parsed again by
     * from.
     */
    @Override
    public EncodableObject toEncodableObject() {
        EncodableVector vector = new EncodableVector(2);
        vector.add(this.videoCompleted);
        vector.add(this.extras);
        return new MessageImpl(vector);
    }

    public BitString getExtras() {
        return this.extras;
    }
}
