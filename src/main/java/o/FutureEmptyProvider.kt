/*
 * Returns FutureHeaderHolder.value cast to FutureEmpty, ignoring both arguments, without a
 * separate provide method.
 */
package o

import org.koin.core.scope.Scope

internal object FutureEmptyProvider : Function2<Scope, FenceState, FutureEmpty> {

    public override operator fun invoke(event: Scope, state: FenceState): FutureEmpty {
        var res : FutureEmpty= FutureHeaderHolder.value as FutureEmpty;
        return res;
    }
}
