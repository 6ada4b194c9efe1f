package o;

import java.util.List;

/**
 * Provides status about event types.
 */
public interface EventFilterStore {
    /**
     * Returns whether the eventName is blocked or not.
     * @param eventName the name of the Event
     * @return true if it is blocked.
     */
    boolean isBlocked(String eventName);

    /**
     * Registers a listener.
     * @param listener the listener instance.
     */
    void addListener(EventFilterListener listener);

    /**
     * Returns whether eventName is deprecated or not.
     */
    boolean isDeprecatedEvent(String eventName);

    /**
     * Returns a list of deprecated parameters.
     * @param eventName Name of the event the get the deprecated parameters for.
     * @return List of deprecated parameter names.
     */
    List<String> getDeprecatedParams(String eventName);

}
