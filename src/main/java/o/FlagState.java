/*
 * Holds one boolean flag; enabled is not final, so it can be changed after construction.
 */
package o;

final class FlagState {
    boolean enabled;

    FlagState(boolean enabled) {
        this.enabled = enabled;
    }
}
