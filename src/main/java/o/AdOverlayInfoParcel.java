package o;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the view-change listeners registered while it is the current notifier, and tells them
 * once the views of a ViewFinder are bound.
 */
public class AdOverlayInfoParcel {
    private static AdOverlayInfoParcel current;

    private final Set<ViewChangeListener> listeners = new LinkedHashSet<>();

    /** Makes notifier the current one and returns the one it replaces. */
    public static AdOverlayInfoParcel replaceNotifier(AdOverlayInfoParcel notifier) {
        AdOverlayInfoParcel previous = current;
        current = notifier;
        return previous;
    }

    /** Registers listener with the current notifier, if there is one. */
    public static void registerOnViewChangedListener(ViewChangeListener listener) {
        if (current != null) {
            current.listeners.add(listener);
        }
    }

    /** Tells every registered listener that the views of viewFinder have changed. */
    public void notifyViewChanged(ViewFinder viewFinder) {
        for (ViewChangeListener listener : listeners) {
            listener.onViewChanged(viewFinder);
        }
    }
}
