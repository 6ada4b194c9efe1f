/*
 * Supplies the card kept in CreditCardHolder when this provider is invoked.
 */
package o

import org.koin.core.scope.Scope

internal object CreditCardProvider : Function2<Scope, FenceState, CreditCard> {

    public override operator fun invoke(event: Scope, state: FenceState): CreditCard {
        return provide(event, state);
    }

    fun provide(event: Scope, state: FenceState): CreditCard {
        // The holder is read on each call, and a null or mistyped value makes the cast throw.
        var res : CreditCard= CreditCardHolder.card as CreditCard;
        return res
    }
}
