/*
 * Wraps a two-element sequence holding an ObjectIdentifier at index 0 and an AlgorithmParamsHolder
 * at index 1; getInstance parses it and toEncodableObject writes both back in the same order.
 */
package o;

public class CertificateParamsSequence
        extends BaseSequence {
    private ObjectIdentifier certificate;
    private AlgorithmParamsHolder params;

    private CertificateParamsSequence(MessageReader seq) {
        // Throws ClassCastException if element 0 is not an ObjectIdentifier.
        this.certificate = (ObjectIdentifier) seq.getElement(0);
        this.params = seq.getElement(1);
    }

    /**
     * Returns an existing instance unchanged, parses any other non-null object through
     * MessageReader, and rejects null.
     */
    public static CertificateParamsSequence getInstance(Object obj) {
        if (obj instanceof CertificateParamsSequence) {
            return (CertificateParamsSequence) obj;
        } else if (obj != null) {
            return new CertificateParamsSequence(MessageReader.getInstance(obj));
        }

        throw new IllegalArgumentException("null value in getInstance()");
    }

    @Override
    public EncodableObject toEncodableObject() {
        EncodableVector v = new EncodableVector(2);
        v.add(this.certificate);
        v.add(this.params);
        return new MessageImpl(v);
    }

    public ObjectIdentifier getCertificate() {
        return certificate;
    }

    public AlgorithmParamsHolder getParams() {
        return params;
    }
}
