/*
 * Returns the filter kept in EmptyFilterHolder, with invoke forwarding straight to provide.
 */
package o

import org.koin.core.scope.Scope

internal object EmptyFilterProvider : Function2<Scope, FenceState, EmptyFilter> {

    public override operator fun invoke(event: Scope, state: FenceState): EmptyFilter {
        var res : EmptyFilter= provide(event, state);
        return res;
    }

    fun provide(event: Scope, state: FenceState): EmptyFilter {
        // Read on every call, and the Scope and FenceState arguments go unused.
        var res : EmptyFilter= EmptyFilterHolder.filter as EmptyFilter;
        return res;
    }
}
