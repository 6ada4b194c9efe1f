/*
 * Package-private contract for anything that supplies one long value on demand.
 */
package app;

interface ValueSource {
    public long value();
}
