package o;

public class NativeAdOptions extends BaseSequence {
    private SequenceElement videoCompleted;
    private ExtrasValue extras;

    public NativeAdOptions(MessageReader messageReader) {
        this.videoCompleted = SequenceElement.from(messageReader.getElement(0));
        this.extras = (ExtrasValue) messageReader.getElement(1);
    }

    public static NativeAdOptions from(Object obj) {
        if (obj instanceof NativeAdOptions) {
            return (NativeAdOptions) obj;
        }
        if (obj != null) {
            return new NativeAdOptions(MessageReader.getInstance(obj));
        }
        return null;
    }

    public static NativeAdOptions read(DirectRecipient directRecipient, boolean explicit) {
        return from(MessageReader.read(directRecipient, explicit));
    }

    @Override
    public EncodableObject toEncodableObject() {
        EncodableVector vector = new EncodableVector(2);
        vector.add(this.videoCompleted);
        vector.add(this.extras);
        return new MessageImpl(vector);
    }

    public ExtrasValue getExtras() {
        return this.extras;
    }
}
