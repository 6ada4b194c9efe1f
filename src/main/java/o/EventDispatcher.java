package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands each posted event to the listeners registered for the event's class. Components register in
 * their constructors (ServerConfig for AgentConfiguration, CardDataRouter for DisableAgentEvent and
 * AppKeyChangedEvent) and get every later event of that class through Listener.onEvent.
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

    /**
     * Delivers the event to a copy of the listener list, so a listener may register while it runs.
     */
    public void post(Object event) {
        List<Listener> targets;
        synchronized (listeners) {
            List<Listener> forClass = listeners.get(event.getClass());
            if (forClass == null) {
                return;
            }
            targets = new ArrayList<>(forClass);
        }
        for (Listener listener : targets) {
            listener.onEvent(event);
        }
    }
}
