/*
 * Encodable sequence of three elements: a version, an integer priority and an AlgorithmId.
 * getInstance returns an existing TrackerConfig unchanged or parses a new one from anything
 * MessageReader accepts. toEncodableObject writes the elements in the same order the private
 * constructor reads them, so an encoded config parses back to the same priority and callback.
 */
package o;

public class TrackerConfig extends BaseSequence {
    private final EncodedAlgorithm version;

    private final int priority;
    private final AlgorithmId callback;

    public TrackerConfig(int priority,AlgorithmId callback) {
        // Instances built directly always carry version 0.
        this.version = new EncodedAlgorithm(0L);
        this.priority = priority;
        this.callback = callback;
    }

    private TrackerConfig(MessageReader reader) {
        this.version = EncodedAlgorithm.getInstance(reader.getElement(0));
        // Element 1 is decoded as an EncodedAlgorithm and narrowed to int with intValue.
        this.priority = EncodedAlgorithm.getInstance(reader.getElement(1)).intValue();
        this.callback = AlgorithmId.getInstance(reader.getElement(2));
    }

    public static TrackerConfig getInstance(Object obj) {
        if (obj instanceof TrackerConfig) {
            return (TrackerConfig) obj;
        }
        if (obj != null) {
            return new TrackerConfig(MessageReader.getInstance(obj));
        }
        // Null input gives null rather than an exception.
        return null;
    }

    @Override
    public EncodableObject toEncodableObject() {
        EncodableVector builder = new EncodableVector();
        builder.add(this.version);
        // Priority is wrapped again as an EncodedAlgorithm, the same form it is read back from at
        // element 1.
        builder.add(new EncodedAlgorithm(this.priority));
        builder.add(this.callback);
        return new MessageImpl(builder);
    }

    public AlgorithmId getCallback() {
        return callback;
    }

    public int getPriority() {
        return priority;
    }
}
