/*
 * Contract for reading and writing one untyped Object through get and set.
 */
package o;

public interface inSaturdayInterval {
    Object get();

    void set(Object obj);
}
