/*
 * Empty abstract base type with no members or behavior of its own.
 */
package o;

public abstract class CustomerName {
}
