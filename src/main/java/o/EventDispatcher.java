package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the listeners registered for each event class. Components register in their constructors
 * (ServerConfig for AgentConfiguration, CardDataRouter for DisableAgentEvent and AppKeyChangedEvent)
 * to get the events of that class through Listener.onEvent.
 */
public final class EventDispatcher {

    public interface Listener {
        void onEvent(Object event);
    }

    private final Map<Class<?>, List<Listener>> listeners = new HashMap<>();

    public void subscribe(Class<?> eventClass, Listener listener) {
        synchronized (listeners) {
            List<Listener> forClass = listeners.get(eventClass);
            if (forClass == null) {
                forClass = new ArrayList<>();
                listeners.put(eventClass, forClass);
            }
            forClass.add(listener);
        }
    }

    public void register(Class<?> eventClass, Listener listener) {
        subscribe(eventClass, listener);
    }
}
