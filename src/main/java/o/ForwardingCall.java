/*
 * Abstract wrapper that passes each of the three DevicePositionCallback.Data calls, with their
 * arguments unchanged, to the object from delegate(). Subclasses supply only that delegate, and
 * toString reports it under the key "delegate".
 */
package o;

abstract class ForwardingCall<RespT> extends DevicePositionCallback.Data<RespT> {
    /**
     * Called again on every forwarded call, so it must return a non-null object each time.
     */
    protected abstract DevicePositionCallback.Data<?> delegate();

    @Override // o.DevicePositionCallback.Data
    public void Data() {
        delegate().Data();
    }

    @Override // o.DevicePositionCallback.Data
    public void Data(c$3 result, b$e e) {
        delegate().Data(result, e);
    }

    @Override // o.DevicePositionCallback.Data
    public void CardSelected(b$e e) {
        delegate().CardSelected(e);
    }

    @Override
    public String toString() {
        return adobeTrackState.Data(this).GradientCard0("delegate", delegate()).toString();
    }
}
