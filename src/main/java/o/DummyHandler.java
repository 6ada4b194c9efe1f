/*
 * Provides a single shared TypeDescriptor whose only working members are getOwner and toString.
 * getMethod, getHandler and getAnnotations each throw IllegalStateException through fail. Code can
 * hand the instance around and test for its presence, but must not query its details.
 */
package o;

import java.util.Map;

final class DummyHandler implements TypeDescriptor {

    public static final DummyHandler INSTANCE = new DummyHandler();

    private DummyHandler() {
    }

    @Override
    public RubberBandAnimator getOwner() {
        // Builds the owner from this descriptor through the interface's own factory.
        return TypeDescriptor.Factory.create(this);
    }

    @Override
    public MethodDescriptor getMethod() {
        fail();
        // Never reached because fail always throws; the throw only meets the need for the method
        // to return or throw.
        throw null;
    }

    @Override
    public WindowCallbacks getHandler() {
        fail();
        throw null;
    }

    @Override
    public Map<TadaAnimator, AnnotationValue<?>> getAnnotations() {
        fail();
        throw null;
    }

    private Void fail() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters".toString());
    }

    @Override
    public String toString() {
        return "[EnhancedType]";
    }
}
