/*
 * Wraps another tracer factory so each tracer it creates reports this factory's name, while the
 * factory itself reports the delegate's name.
 */
package o;

import java.net.URI;

final class PrefixedTracerFactory extends Tracer.Factory {
    private final Tracer.Factory delegate;
    private final String name;

    PrefixedTracerFactory(Tracer.Factory delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    @Override
    public Tracer create(URI uri, TraceOptions options) {
        final Tracer tracer = this.delegate.create(uri, options);
        // A null from the delegate is passed on rather than wrapped.
        if (tracer == null) {
            return null;
        }
        return new DelegatingTracer(tracer) {
            @Override
            public String getName() {
                return PrefixedTracerFactory.this.name;
            }
        };
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }
}
