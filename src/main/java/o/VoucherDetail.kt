/*
 * VoucherDetail exposes one FenceTarget, built from FenceFactory.createWithDefaults with
 * Definitions as its function argument. When Definitions is invoked with a FenceTarget, it builds
 * two BeaconFence entries and registers both with FenceRegistry under target.client(). The first
 * is a Kind.Single entry for FenceCodes. The second is a Kind.Factory entry for FenceAgency, and
 * only this one is also submitted to FenceQuery.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.definition.Kind

object VoucherDetail {
    @JvmStatic
    val fenceTarget: FenceTarget = FenceFactory.createWithDefaults(false, false, Definitions, 3, null)

    private object Definitions : Lambda<Any>(1), Function1<Any?, Any> {

        // Any argument that is not a FenceTarget fails the cast with ClassCastException, so setup
        // never runs for it. HrefResult.Ok is returned only after both entries are registered.
        override fun invoke(string: Any?): Any {
            fenceSetup(string as FenceTarget)
            return (HrefResult.Ok as Any)
        }

        // The FenceCodes entry is registered before the FenceAgency entry, whose listener later
        // asks the scope for a FenceCodes.
        fun fenceSetup(target: FenceTarget) {
            val fence = target.createFence(false, false)
            val fenceStopping = FoundState.Current
            val fenceStartLazy = target.newBuilder()
            val fenceEventList = emptyList<Any>()
            val stoppingStrategy = TypeTokens.of(FenceCodes::class.java)
            // Koin's Kind.Single pairs with CodesListener here, with an empty event list and the
            // first fence.
            val data = BeaconFence(fenceStartLazy, stoppingStrategy, null, CodesListener, Kind.Single, fenceEventList, fence, null, 128, null)

            FenceRegistry.register(target.client(), data)
            val another = FenceTarget.createFenceWithDefaults(target, false, false, 2, null)
            val secondFence = FoundState.Current
            val iSecondFence = target.newBuilder()
            val secondEventList = emptyList<Any>()
            val secondStoppingStrategy = TypeTokens.of(FenceAgency::class.java)
            // Kind.Factory pairs with AgencyListener, using the fence made by
            // createFenceWithDefaults.
            val dataSecond = BeaconFence(iSecondFence, secondStoppingStrategy, null, AgencyListener, Kind.Factory, secondEventList, another, null, 128, null)

            FenceRegistry.register(target.client(), dataSecond)
            FenceQuery.submit(dataSecond)
        }
        private object CodesListener : Lambda<Any>(2), Function2<Any?, Any?, Any> {

            override fun invoke(host: Any?, state: Any?): Any {
                return (create(host as Scope, state as FenceState) as Any)
            }

            /**
             * host and state are ignored, so each call yields a new FenceCodes with no arguments.
             */
            fun create(host: Scope, state: FenceState): FenceCodes {
                return FenceCodes()
            }
        }
        private object AgencyListener : Lambda<Any>(2), Function2<Any?, Any?, Any> {

            override fun invoke(host: Any?, state: Any?): Any {
                return (create(host as Scope, state as FenceState) as Any)
            }

            fun create(host: Scope, state: FenceState): FenceAgency {
                // The parameter at index 0 must be a String, or the cast throws.
                val int = state.get<Any>(0, TypeTokens.of(String::class.java)) as String
                val b2bSource: B2bSource? = null
                val b2bPasswordSource: Source? = null
                // Each lookup passes null for both trailing arguments.
                val accountCardsSource = host.get<Any>(TypeTokens.of(OpenCardsSource::class.java), b2bSource, b2bPasswordSource) as OpenCardsSource
                val accountSource = host.get<Any>(TypeTokens.of(LoadingSource::class.java), b2bSource, b2bPasswordSource) as LoadingSource
                val agencyRules = host.get<Any>(TypeTokens.of(FenceCodes::class.java), b2bSource, b2bPasswordSource) as FenceCodes
                return FenceAgency(accountCardsSource, accountSource, agencyRules, int)
            }
        }
    }
}
