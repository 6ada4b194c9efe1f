/*
 * Declares an empty public interface with no methods, usable only as a type.
 */
package o;

public interface handleErrorAndShouldContinueToDefault {
}
