/*
 * An AdRequest that declares itself unsupported: its request is null, its item list is empty, and
 * withPing returns the same object. Errors come from the held manager, and listeners come from its
 * own list.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GamingServices implements AdRequest {
    private UIManager manager;
    private ArrayList<Listener> listeners;
    private long timestamp;

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public IHttpRequest getRequest() {
        // findNothing always returns null, so the request is always null.
        return (IHttpRequest) (Object) this.findNothing();
    }

    @Override
    public Collection<Listener> getListeners() {
        return (Collection) this.listeners;
    }

    @Override
    public List<Item> getItems() {
        // Returns Kotlin's shared empty list, so callers can't add items to it.
        return CollectionsKt.emptyList();
    }

    @Override
    public MissingStaticFieldNameException getError() {
        return this.manager.getError();
    }

    @Override
    public AdRequest withPing(GoogleConversionPing registry) {
        // Throws if the argument is null; otherwise nothing changes and the same instance is
        // returned.
        Intrinsics.checkNotNullParameter(registry, "kotlinTypeRefiner");
        return (AdRequest) this;
    }

    @Override
    public String toString() {
        return "IntegerValueType(" + this.timestamp + ')';
    }

    public Void findNothing() {
        return null;
    }
}
