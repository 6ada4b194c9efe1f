/*
 * Parses and re-encodes an ASN.1 sequence made of a certificate reference, a reference value and
 * an optional extension set tagged [0]. getInstance returns an existing instance unchanged, parses
 * any other non-null object through MessageReader, and returns null for null. toPrimitive writes
 * the fields back in the same order they are read.
 */
package support;

import org.bouncycastle.asn1.ASN1TaggedObject;

public class ReferenceSequence
        extends BaseSequence {
    private CertificateRef reference;
    private ReferenceValue value;
    private ExtensionSet extensions;

    private ReferenceSequence(MessageReader seq) {
        // This counter walks the elements in order: index 0 is the reference, 1 is the value, and
        // 2 is the optional extensions.
        int baseScreenAnimationSpeed = 0;
        if (seq.size() < 2) {
            throw new IllegalArgumentException("Truncated Sequence Found");
        }
        // A first element that is not a CertificateRef fails here with ClassCastException.
        this.reference = (CertificateRef) seq.getObjectAt(baseScreenAnimationSpeed++);
        this.value = ReferenceValue.getInstance(seq.getObjectAt(baseScreenAnimationSpeed++));
        if (seq.size() > baseScreenAnimationSpeed) {
            // The false flag reads tag [0] implicitly, matching the TaggedElement(false, 0, ...)
            // that toPrimitive writes.
            this.extensions = ExtensionSet.getInstance((ASN1TaggedObject) seq.getObjectAt(baseScreenAnimationSpeed), false);
        }
    }

    public static ReferenceSequence getInstance(Object o) {
        if (o instanceof ReferenceSequence) {
            return (ReferenceSequence) o;
        }
        if (o != null) {
            return new ReferenceSequence(MessageReader.getInstance(o));
        }
        return null;
    }

    @Override
    public EncodableObject toPrimitive() {
        // A capacity of 3 covers the largest case. The add order must stay in step with the
        // constructor's reading order.
        EncodableVector asn1EncodableVector = new EncodableVector(3);
        asn1EncodableVector.add(this.reference);
        asn1EncodableVector.add(this.value);
        if (this.extensions != null) {
            asn1EncodableVector.add(new TaggedElement(false, 0, this.extensions));
        }
        return new SequenceElement(asn1EncodableVector);
    }

    public ReferenceValue getValue() {
        return this.value;
    }

    public ExtensionSet getExtensions() {
        return this.extensions;
    }
}
