package o;

/**
 * What a descriptor hands back as the place it comes from (Cancellable.cancel, DummyHandler.getHandler);
 * StateChangedEvent builds its items with NONE, the value that stands for no such place.
 */
public interface WindowCallbacks {

    WindowCallbacks NONE = new WindowCallbacks() {
        @Override
        public String toString() {
            return "NONE";
        }
    };
}
