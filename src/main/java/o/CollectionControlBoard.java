/*
 * Adds a listener for one event to a ListenerCollection and returns a handle whose cancel removes
 * that same event–listener pair.
 */
package o;

public class CollectionControlBoard {

    public interface Cancelable {
        void cancel();
    }

    public static Cancelable register(final ListenerCollection listenerCollection, final String event, final ListenerCollection.Listener listener) {
        listenerCollection.addListener(event, listener);
        return new Cancelable() {
            // The event and listener captured at registration are passed again, so cancel removes
            // exactly the pair that was added.
            @Override
            public void cancel() {
                listenerCollection.removeListener(event, listener);
            }
        };
    }
}
