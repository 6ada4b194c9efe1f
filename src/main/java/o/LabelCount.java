/*
 * Extends IntPair with a label string, kept in its own field next to the two ints passed to the
 * superclass.
 */
package o;

public class LabelCount extends IntPair {
    private final String label;

    public LabelCount(int numLabels, int factor, String label) {
        super(numLabels, factor);
        this.label = label;
    }
}
