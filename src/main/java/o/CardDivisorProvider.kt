/*
 * Creates a CardDivisor whenever this provider is invoked.
 */
package o

import org.koin.core.scope.Scope

internal object CardDivisorProvider : Function2<Scope, FenceState, CardDivisor> {

    public override operator fun invoke(event: Scope, state: FenceState): CardDivisor {
        return provide(event, state);
    }

    fun provide(event: Scope, state: FenceState): CardDivisor {
        // Each call builds a new instance, and the Scope and FenceState arguments go unused.
        var res : CardDivisor= CardDivisorImpl() as CardDivisor;
        return res;
    }
}
