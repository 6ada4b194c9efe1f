/*
 * Abstract Connector that forwards label, start, shutdown and refresh calls unchanged to a wrapped
 * connector, so subclasses override only the calls they change.
 */
package app;

import com.google.common.base.MoreObjects;

abstract class DelegatingConnector extends Connector {

    private final Connector delegate;

    DelegatingConnector(Connector delegate) {
        Checks.checkNotNull(delegate, "delegate can not be null");
        this.delegate = delegate;
    }

    @Override
    public String getLabel() {
        return delegate.getLabel();
    }

    @Override
    public void start(Listener listener) {
        delegate.start(listener);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public void refresh() {
        delegate.refresh();
    }

    @Override
    public String toString() {
        // Guava's toStringHelper prints this class's simple name followed by the delegate's own
        // string form.
        return MoreObjects.toStringHelper(this)
                .add("delegate", delegate)
                .toString();
    }
}
