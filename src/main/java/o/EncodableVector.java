package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The elements of a sequence being built, in the order they are added.
 */
public class EncodableVector {
    private final List<AlgorithmParamsHolder> elements;

    public EncodableVector() {
        this(10);
    }

    public EncodableVector(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("'initialCapacity' must not be negative");
        }
        this.elements = new ArrayList<>(initialCapacity);
    }

    public void add(AlgorithmParamsHolder element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        elements.add(element);
    }

    public void addAll(EncodableVector other) {
        if (other == null) {
            throw new NullPointerException("'other' cannot be null");
        }
        elements.addAll(other.elements);
    }

    public AlgorithmParamsHolder get(int index) {
        return elements.get(index);
    }

    public int size() {
        return elements.size();
    }

    AlgorithmParamsHolder[] toArray() {
        return elements.toArray(new AlgorithmParamsHolder[0]);
    }
}
