/*
 * Holds an ASN.1 sequence of an object identifier, an optional tagged parameter set, and an octet
 * string. from unwraps the sequence from a tagged object and the constructor picks fields by
 * element count. toEncodableObject writes the same fields back in the same order, adding the
 * parameter set only when one was read.
 */
package o;

import org.bouncycastle.asn1.ASN1TaggedObject;

public class RecipientEntry extends BaseSequence {
    private final ObjectIdentifier certificateRef;
    private final byte[] octets;
    private final ParameterSet parameters;

    /**
     * explicit is forwarded to MessageReader.getInstance, which decides how the tag wrapper around
     * the sequence is read.
     */
    public static RecipientEntry from(ASN1TaggedObject directRecipient, boolean explicit) {
        return new RecipientEntry(MessageReader.getInstance(directRecipient, explicit));
    }

    public ObjectIdentifier getCertificateRef() {
        return this.certificateRef;
    }

    public ParameterSet getParameters() {
        return this.parameters;
    }

    /**
     * With two elements, parameters stays null and the octets come second. With three, the middle
     * element is read as an implicitly tagged parameter set. Any other count throws
     * IllegalArgumentException naming the size.
     */
    private RecipientEntry(MessageReader messageReader) {
        if (messageReader.size() != 2) {
            if (messageReader.size() != 3) {
                throw new IllegalArgumentException("unknown sequence length: " + messageReader.size());
            }
            this.certificateRef = ObjectIdentifier.getInstance(messageReader.getElement(0));
            this.parameters = ParameterSet.from(ASN1TaggedObject.getInstance(messageReader.getElement(1)), false);
            this.octets = ExtensionSet.getInstance(messageReader.getElement(2)).getOctets();
            return;
        }
        this.certificateRef = ObjectIdentifier.getInstance(messageReader.getElement(0));
        this.octets = ExtensionSet.getInstance(messageReader.getElement(1)).getOctets();
        this.parameters = null;
    }

    public byte[] getOctets() {
        // Returns ArrayUtil.copy of the stored bytes rather than the field itself.
        return ArrayUtil.copy(this.octets);
    }

    @Override
    public EncodableObject toEncodableObject() {
        // Capacity 3 fits the largest form. The parameter set is written non-explicitly with tag
        // 0, matching the implicit read in the constructor.
        EncodableVector list = new EncodableVector(3);
        list.add(this.certificateRef);
        ParameterSet parameterSet = this.parameters;
        if (parameterSet != null) {
            list.add(new RecipientAdapter(false, 0, parameterSet));
        }
        list.add(new OctetStringEncoder(this.octets));
        return new MessageImpl(list);
    }
}
