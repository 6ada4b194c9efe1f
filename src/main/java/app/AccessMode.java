/*
 * Names the two access levels a value can carry: read-only, or open to changes.
 */
package app;

public enum AccessMode {
    READ_ONLY,
    MUTABLE
}
