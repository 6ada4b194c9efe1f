/*
 * Enumerates two policies, REPLACE and KEEP, with no behavior of their own.
 */
package o;

public enum ExistingPolicy {
    REPLACE,
    KEEP
}
