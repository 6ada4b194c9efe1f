package o;

/**
 * An algorithm identifier: the algorithm's object identifier and, when the algorithm takes them,
 * its parameters. Encoded as a SEQUENCE of one or two elements.
 */
public class AlgorithmId extends BaseSequence {
    private final ObjectIdentifier algorithm;
    private final AlgorithmParamsHolder parameters;

    public AlgorithmId(ObjectIdentifier algorithm) {
        this(algorithm, null);
    }

    public AlgorithmId(ObjectIdentifier algorithm, AlgorithmParamsHolder parameters) {
        if (algorithm == null) {
            throw new NullPointerException("'algorithm' cannot be null");
        }
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    private AlgorithmId(MessageReader sequence) {
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        this.algorithm = ObjectIdentifier.getInstance(sequence.getElement(0));
        this.parameters = sequence.size() == 2 ? sequence.getElement(1) : null;
    }

    /**
     * An identifier as is, or one read from its sequence; null stays null.
     */
    public static AlgorithmId getInstance(Object obj) {
        if (obj == null || obj instanceof AlgorithmId) {
            return (AlgorithmId) obj;
        }
        return new AlgorithmId(MessageReader.getInstance(obj));
    }

    public ObjectIdentifier getAlgorithm() {
        return algorithm;
    }

    public AlgorithmParamsHolder getParameters() {
        return parameters;
    }

    @Override
    public EncodableObject toEncodableObject() {
        EncodableVector vector = new EncodableVector(2);
        vector.add(algorithm);
        if (parameters != null) {
            vector.add(parameters);
        }
        return new MessageImpl(vector);
    }
}
