/*
 * Models a four-field encoded sequence: a header, an int count, an int total and an AlgorithmId.
 * getInstance returns an existing Product as is, parses any other non-null object through
 * MessageReader, and returns null for null. toEncodableObject writes the fields at the same
 * positions the parsing constructor reads them.
 */
package o;

public class Product extends BaseSequence {
    private final EncodedAlgorithm header;

    private final int count;

    private final int total;

    private final AlgorithmId callback;

    public Product(int i, int i2, AlgorithmId algorithmId) {
        // Directly built instances always start with a zero header; only the parsing path can hold
        // a different one.
        this.header = new EncodedAlgorithm(0L);
        this.count = i;
        this.total = i2;
        this.callback = algorithmId;
    }

    /**
     * Reads positions 0 to 3 in the order toEncodableObject writes them: header, count, total,
     * callback.
     */
    private Product(MessageReader messageReader) {
        this.header = EncodedAlgorithm.getInstance(messageReader.getElement(0));
        this.count = EncodedAlgorithm.getInstance(messageReader.getElement(1)).intValue();
        this.total = EncodedAlgorithm.getInstance(messageReader.getElement(2)).intValue();
        this.callback = AlgorithmId.getInstance(messageReader.getElement(3));
    }

    public static Product getInstance(Object obj) {
        if (obj instanceof Product) {
            return (Product) obj;
        }
        if (obj != null) {
            // A malformed message fails inside the parsing constructor, not here.
            return new Product(MessageReader.getInstance(obj));
        }
        return null;
    }

    @Override
    public EncodableObject toEncodableObject() {
        EncodableVector builder = new EncodableVector();
        builder.add(this.header);
        // Count and total are wrapped so the parsing constructor can read them back through
        // intValue().
        builder.add(new EncodedAlgorithm(this.count));
        // For example, new Product(3, 10, id) encodes as [0, 3, 10, id] and parses back to count 3
        // and total 10.
        builder.add(new EncodedAlgorithm(this.total));
        builder.add(this.callback);
        return new MessageImpl(builder);
    }

    public int getCount() {
        return this.count;
    }

    public AlgorithmId getAlgorithmIdentifier() {
        return this.callback;
    }

    public int getTotal() {
        return this.total;
    }
}
