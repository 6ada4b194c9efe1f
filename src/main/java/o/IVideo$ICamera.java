/*
 * Adapts a ValueSlots.Slot to ValueAccessor, forwarding reads and writes through ValueSlots.
 */
package o;

public final class IVideo$ICamera<T> implements ValueAccessor<T> {
    private final ValueSlots.Slot<T> callback;

    private IVideo$ICamera(ValueSlots.Slot<T> slot) {
        this.callback = slot;
    }

    public static <T> IVideo$ICamera<T> create(ValueSlots.Slot<T> slot) {
        return new IVideo$ICamera<>(slot);
    }

    @Override
    public T get() {
        return ValueSlots.read(this.callback);
    }

    @Override
    public T set(Object obj) {
        ValueSlots.write(this.callback, obj);
        // The method reports no previous value; it returns null whatever the slot held.
        return null;
    }
}
