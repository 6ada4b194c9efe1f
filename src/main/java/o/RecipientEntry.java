package o;

public class RecipientEntry extends BaseSequence {
    private final CertificateRef certificateRef;
    private final byte[] octets;
    private final ParameterSet parameters;

    public static RecipientEntry from(DirectRecipient directRecipient, boolean explicit) {
        return new RecipientEntry(MessageReader.from(directRecipient, explicit));
    }

    public CertificateRef getCertificateRef() {
        return this.certificateRef;
    }

    public ParameterSet getParameters() {
        return this.parameters;
    }

    private RecipientEntry(MessageReader messageReader) {
        if (messageReader.size() != 2) {
            if (messageReader.size() != 3) {
                throw new IllegalArgumentException("unknown sequence length: " + messageReader.size());
            }
            this.certificateRef = CertificateRef.from(messageReader.get(0));
            this.parameters = ParameterSet.from(DirectRecipient.from(messageReader.get(1)), false);
            this.octets = ExtensionSet.from(messageReader.get(2)).getOctets();
            return;
        }
        this.certificateRef = CertificateRef.from(messageReader.get(0));
        this.octets = ExtensionSet.from(messageReader.get(1)).getOctets();
        this.parameters = null;
    }

    public byte[] getOctets() {
        return ArrayUtil.copy(this.octets);
    }

    @Override
    public EncodableObject toEncodable() {
        EncodableList list = new EncodableList(3);
        list.add(this.certificateRef);
        ParameterSet parameterSet = this.parameters;
        if (parameterSet != null) {
            list.add(new RecipientAdapter(false, 0, parameterSet));
        }
        list.add(new OctetStringEncoder(this.octets));
        return new MessageImpl(list);
    }
}
