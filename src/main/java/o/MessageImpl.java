package o;

/**
 * A SEQUENCE in its DER form.
 */
public class MessageImpl extends MessageReader {

    public MessageImpl() {
        super();
    }

    public MessageImpl(AlgorithmParamsHolder element) {
        super(element);
    }

    public MessageImpl(EncodableVector vector) {
        super(vector);
    }

    public MessageImpl(AlgorithmParamsHolder[] elements) {
        super(elements);
    }

    /**
     * The DER form of a sequence: the same sequence when it is one already.
     */
    public static MessageImpl getInstance(MessageReader sequence) {
        if (sequence instanceof MessageImpl) {
            return (MessageImpl) sequence;
        }
        return new MessageImpl(sequence.toArray());
    }
}
