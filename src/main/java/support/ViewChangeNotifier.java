package support;

import java.util.LinkedHashSet;
import java.util.Set;

import o.ViewChangeListener;
import o.ViewFinder;

/**
 * Collects the view-change listeners of a generated view holder while it is built (the notifier made
 * current by {@link #replaceNotifier}), and tells them once its views can be looked up.
 */
public final class ViewChangeNotifier {
    /** The notifier that card views register their first-show requests with (ExpandableCardView.resetState). */
    public static final ViewChangeNotifier INSTANCE = new ViewChangeNotifier();

    private static ViewChangeNotifier currentNotifier;

    private final Set<ViewChangeListener> listeners = new LinkedHashSet<>();

    public static ViewChangeNotifier replaceNotifier(ViewChangeNotifier notifier) {
        ViewChangeNotifier previous = currentNotifier;
        currentNotifier = notifier;
        return previous;
    }

    public static void registerOnViewChangedListener(ViewChangeListener listener) {
        if (currentNotifier != null) {
            currentNotifier.listeners.add(listener);
        }
    }

    public void notifyViewChanged(ViewFinder viewFinder) {
        for (ViewChangeListener listener : listeners) {
            listener.onViewChanged(viewFinder);
        }
    }

    /** Sends a request that a card view registers the first time it is reset; null means the card has none. */
    public void register(common.PendingRequest request) {
        if (request != null) {
            request.send();
        }
    }
}
