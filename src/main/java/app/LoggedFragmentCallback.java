/*
 * Declares one callback method, `load`, which takes no arguments and returns nothing.
 */
package app;

public interface LoggedFragmentCallback {
    void load();
}
