package o;

import kotlin.jvm.internal.Lambda;

final class PermissionsSupplier extends Lambda implements ValueProducer {

    @Override
    public Object invoke() {
        return computePermissions();
    }
    final ValueProducer<Permissions> source;
    public final Permissions computePermissions() {
        Permissions permissions = source.invoke();
        return (permissions instanceof PermissionsWrapper) ? ((PermissionsWrapper) permissions).unwrap() : permissions;
    }

    PermissionsSupplier(ValueProducer<? extends Permissions> getScope) {
        super(0);
        source = (ValueProducer<Permissions>) getScope;
    }
}
