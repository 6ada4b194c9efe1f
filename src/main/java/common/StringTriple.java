/*
 * Immutable holder of three strings, set once by the constructor and read through public final
 * fields.
 */
package common;

public class StringTriple {
    public final String primary;
    public final String secondary;
    public final String tertiary;

    public StringTriple(final String primary, final String secondary, final String tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
