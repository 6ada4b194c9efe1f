package o;

import de.greenrobot.event.EventBus;

/** The event bus that screens and presenters register on to receive their backend answers (onEvent* methods). */
public final class BusProvider {
    private BusProvider() {
    }

    public static EventBus get() {
        return EventBus.getDefault();
    }
}
