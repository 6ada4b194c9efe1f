/*
 * Holds a value string and a pattern string and exposes only getters.
 */
package o;

public class PatternValueItem {
    private String value;
    private String pattern;

    public String getValue() {
        return this.value;
    }

    public String getPattern() {
        return this.pattern;
    }
}
