/*
 * Declares an empty public interface with no members.
 */
package o;

public interface UidNameResolver {
}
