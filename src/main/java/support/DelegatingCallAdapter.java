/*
 * Forwards listener callbacks to a delegate; subclasses choose the delegate, and Delegating fixes
 * it at construction.
 */
package support;

public abstract class DelegatingCallAdapter<RespT> extends ForwardingListenerBase<RespT> {
	/** The delegate to do the actual work. */
	@Override protected abstract DevicePositionCallback.Listener<RespT> delegate();

	@Override public void onMessage(RespT message) {
		// Each message is passed on unchanged. delegate() is called for every message, so a
		// subclass may return a different listener each time.
		delegate().onMessage(message);
	}

	public static abstract class Delegating<RespT> extends DelegatingCallAdapter<RespT> {
		private final DevicePositionCallback.Listener<RespT> delegate;
		@Override protected DevicePositionCallback.Listener<RespT> delegate() { return delegate; }

		protected Delegating(DevicePositionCallback.Listener<RespT> delegate) {
			this.delegate = delegate;
		}
	}
}
