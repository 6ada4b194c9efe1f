/*
 * Callback contract that takes any number of untyped arguments.
 */
package o;

public interface BackendConfigurationLoadedEvent {
    void onEvent(Object... args);
}
