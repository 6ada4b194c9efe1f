/*
 * Adapts a function that produces Permissions into a zero-argument Kotlin lambda. Each invoke
 * calls that function and, when the result is a PermissionsWrapper, returns what unwrap gives
 * instead of the wrapper.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PermissionsSupplier extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return computePermissions();
    }
    final Function0<Permissions> source;
    public final Permissions computePermissions() {
        Permissions permissions = source.invoke();
        return (permissions instanceof PermissionsWrapper) ? ((PermissionsWrapper) permissions).unwrap() : permissions;
    }

    PermissionsSupplier(Function0<? extends Permissions> getScope) {
        super(0);
        source = (Function0<Permissions>) getScope;
    }
}
