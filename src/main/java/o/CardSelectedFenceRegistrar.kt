/*
 * Builds four singleton BeaconFence definitions one after another, and hands each to
 * FenceRegistry. Each definition pairs a type's class with the provider object that produces it.
 * All four blocks follow one pattern: get options from activityFence(false, false), construct the
 * fence with a null third argument and an empty list, then register it.
 */
package o

import kotlin.collections.emptyList

import o.BeaconFence
import org.koin.core.definition.Kind

/**
 * Registers the single definitions for credit card, card flag, future empty and card divisor.
 */
internal object CardSelectedFenceRegistrar: Function1<FenceRegistrationScope, Unit> {
    override operator fun invoke(scope: FenceRegistrationScope) {
        // Options are fetched separately for each definition, so no options value is shared
        // between fences.
        val creditCardOptions = scope.activityFence(false, false)
        val creditCardFence = BeaconFence(
            scope.builder(),
            CreditCard::class,
            null,
            CreditCardProvider,
            Kind.Singleton,
            emptyList(),
            creditCardOptions
        )
        // Registration follows construction directly. The first argument comes from a separate
        // argument-free activityFence() call, not from the options value above.
        FenceRegistry.register(scope.activityFence(), creditCardFence)

        val cardFlagOptions = scope.activityFence(false, false)
        val cardFlagFence = BeaconFence(
            scope.builder(),
            CardFlag::class,
            null,
            CardFlagProvider,
            Kind.Singleton,
            emptyList(),
            cardFlagOptions
        )
        FenceRegistry.register(scope.activityFence(), cardFlagFence)

        val futureEmptyOptions = scope.activityFence(false, false)
        val futureEmptyFence = BeaconFence(
            scope.builder(),
            FutureEmpty::class,
            null,
            FutureEmptyProvider,
            Kind.Singleton,
            emptyList(),
            futureEmptyOptions
        )
        FenceRegistry.register(scope.activityFence(), futureEmptyFence)

        val cardDivisorOptions = scope.activityFence(false, false)
        val cardDivisorFence = BeaconFence(
            scope.builder(),
            CardDivisor::class,
            null,
            CardDivisorProvider,
            Kind.Singleton,
            emptyList(),
            cardDivisorOptions
        )
        // Adding another definition means repeating this whole block with its own class and
        // provider.
        FenceRegistry.register(scope.activityFence(), cardDivisorFence)
    }
}
