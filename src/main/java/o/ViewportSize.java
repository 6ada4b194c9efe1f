/*
 * Two-element encodable sequence of an EncodedAlgorithm and an AlgorithmId, built either from an
 * AlgorithmId or by parsing an encoded sequence.
 */
package o;

public class ViewportSize extends BaseSequence {

    private final EncodedAlgorithm value;
    private final AlgorithmId callback;

    public ViewportSize(AlgorithmId icon) {
        // The public constructor always sets the first element to the value 0.
        this.value = new EncodedAlgorithm(0L);
        this.callback = icon;
    }

    private ViewportSize(MessageReader messageReader) {
        this.value = EncodedAlgorithm.getInstance(messageReader.getElement(0));
        this.callback = AlgorithmId.getInstance(messageReader.getElement(1));
    }

    /**
     * Returns an existing instance unchanged, parses any other non-null object, and maps null to
     * null.
     */
    public static final ViewportSize getInstance(Object o) {
        if (o instanceof ViewportSize) {
            return (ViewportSize) o;
        }
        if (o != null) {
            return new ViewportSize(MessageReader.getInstance(o));
        }
        return null;
    }

    public AlgorithmId getCallback() {
        return this.callback;
    }

    @Override // o.BaseSequence
    public EncodableObject toEncodableObject() {
        EncodableVector vector = new EncodableVector();
        // The element order must match the parsing constructor, with element 0 first and element 1
        // second.
        vector.add(this.value);
        vector.add(this.callback);
        return new MessageImpl(vector);
    }
}
