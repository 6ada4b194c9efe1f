/*
 * Prints an item as its name, followed by its descriptor's full name in parentheses when that is
 * non-empty.
 */
package o;

public abstract class DescribedItem {
    private Descriptor descriptor;
    private String name;

    @Override
    public String toString() {
        String description = getDescription();
        StringBuilder append = new StringBuilder().append(this.name);

        // With name "a" and full name "b" this gives "a (b)"; an empty full name gives just "a".
        if (description.length() > 0) {
            return append.append(" (").append(description).append(")").toString();
        }
        return this.name;
    }

    public String getDescription() {
        return getDescriptor().getFullName();
    }

    public Descriptor getDescriptor() {
        return this.descriptor;
    }
}
