package app;

public class ProtectedSequence extends BaseSequence {
    private EncodedAlgorithm algorithm;
    private StoreValue store;
    private SequenceDetail detail;
    private ExtensionSet extensions;

    /**
     * Fields are read by position 0 to 3, and toMessage writes them back in the same order. Both
     * must stay in step. The direct casts throw ClassCastException when an element has another
     * type.
     */
    public ProtectedSequence(MessageReader messageReader) {
        this.algorithm = (EncodedAlgorithm) messageReader.getObjectAt(0);
        this.store = StoreValue.getInstance(messageReader.getObjectAt(1));
        this.detail = SequenceDetail.getInstance(messageReader.getObjectAt(2));
        this.extensions = (ExtensionSet) messageReader.getObjectAt(3);
    }

    public static ProtectedSequence getInstance(DirectRecipient directRecipient, boolean z) {
        return getInstance(MessageReader.getInstance(directRecipient, z));
    }

    /**
     * An existing ProtectedSequence is returned as is and null gives null. Anything else is
     * parsed.
     */
    public static ProtectedSequence getInstance(Object obj) {
        if (obj instanceof ProtectedSequence) {
            return (ProtectedSequence) obj;
        }
        if (obj != null) {
            return new ProtectedSequence(MessageReader.getInstance(obj));
        }
        return null;
    }

    @Override
    public MessageImpl toMessage() {
        ElementVector elementVector = new ElementVector(4);
        elementVector.add(this.algorithm);
        elementVector.add(this.store);
        elementVector.add(this.detail);
        elementVector.add(this.extensions);
        return new MessageSequence(elementVector);
    }

    public StoreValue getStore() {
        return this.store;
    }

    public ExtensionSet getExtensions() {
        return this.extensions;
    }

    public SequenceDetail getDetail() {
        return this.detail;
    }
}
