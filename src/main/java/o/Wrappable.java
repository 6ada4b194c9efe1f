/*
 * Lets an entry report whether it wraps, and wrap a replacement entry.
 */
package o;

public interface Wrappable {
    public boolean isWrapping();

    public Entry wrap(Entry replacement);
}
