/*
 * Three plain constants with no fields, constructors or methods of their own.
 */
package o;

public enum DeflaterFactory {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
}
