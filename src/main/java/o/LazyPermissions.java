/*
 * Defers building a Permissions object until the wrapper asks for its delegate. The given function
 * is wrapped in a PermissionsSupplier, which a ValueStore turns into a lazy value, and getDelegate
 * reads that value. The one-argument constructor always ends up with LockingValueStore.NO_LOCKS.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyPermissions extends PermissionsWrapper {

    private final LazyValue<Permissions> lazyValue;

    public LazyPermissions(ValueStore storageManager, Function0<? extends Permissions> getScope) {
        super();
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(getScope, "getScope");
        lazyValue = storageManager.createLazyValue((Function0) new PermissionsSupplier(getScope));
    }

    // Bit 0 of defaults replaces the store with the lock-free default
    public LazyPermissions(ValueStore storageManager, Function0 getScope, int defaults, DefaultsMarker marker) {
        // When bit 0 of defaults is set, the store argument is ignored, so null is accepted there;
        // otherwise the given store is used and null-checked by the main constructor.
        this((defaults & 1) != 0 ? defaultId() : storageManager, getScope);
    }

    private static ValueStore defaultId() {
        ValueStore store = LockingValueStore.NO_LOCKS;
        Intrinsics.checkNotNullExpressionValue(store, "NO_LOCKS");
        return store;
    }

    @Override
    protected Permissions getDelegate() {
        return lazyValue.invoke();
    }

    public LazyPermissions(Function0<? extends Permissions> getScope) {
        // Passing a null store works only because defaults is 1, which swaps in NO_LOCKS before
        // the main constructor checks for null.
        this((ValueStore) null, checkScope(getScope), 1, (DefaultsMarker) null);
    }

    private static Function0<? extends Permissions> checkScope(Function0<? extends Permissions> getScope) {
        Intrinsics.checkNotNullParameter(getScope, "getScope");
        return getScope;
    }

}
