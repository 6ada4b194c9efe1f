/*
 * Holds two strings fixed at construction in public final fields.
 */
package o;

public class StringPair {
    public final String first;
    public final String second;

    public StringPair(String aFirst, String aSecond) {
        this.first = aFirst;
        this.second = aSecond;
    }
}
