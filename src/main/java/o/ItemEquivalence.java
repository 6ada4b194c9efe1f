/*
 * Single-method contract deciding whether two Item values count as equivalent.
 */
package o;

public interface ItemEquivalence {
    boolean isEquivalent(Item item, Item item2);
}
