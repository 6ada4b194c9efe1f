/*
 * Immutable holder pairing two strings, both fixed by the constructor.
 */
package o;

public class ActionPair {

    public final String first;
    public final String second;

    public ActionPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

}
