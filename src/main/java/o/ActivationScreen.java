/*
 * Passes the given activation entry to ActivationEntries.unwrap and returns that result as is.
 */
package o;

public final class ActivationScreen {
    public static ActivationData.Entry unwrap(ActivationData.Entry entry) {
        return ActivationEntries.unwrap(entry);
    }
}
