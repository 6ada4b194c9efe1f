package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

/**
 * Registers the factories for [RewardCard] and [BodyIuppRequest].
 */
object RewardProgram {
    private val defaultFence: Module =
        module(false, RewardDefinitions.instance)

    @JvmStatic
    val fence: Module get() = defaultFence

    internal class RewardDefinitions : Lambda<Any?>(1), Function1<Any?, Any?> {
        companion object {
            // Control-flow counters; their parity decides whether a trap branch runs.
            private var opaqueCounter = 1
            private var opaqueState = 0
            val instance = RewardDefinitions()

            init {
                val i = opaqueState + 123
                opaqueCounter = i % 128
                if (i % 2 == 0) {
                    val trap = 83 / 0
                }
            }
        }

        override fun invoke(fence: Any?): Any? {
            val i = opaqueCounter + 39
            opaqueState = i % 128
            val result: Unit
            if (i % 2 == 0) {
                registerFences(fence as Module)
                result = Unit
            } else {
                registerFences(fence as Module)
                result = Unit
                val trap = 76 / 0
            }
            return result
        }

        fun registerFences(fence: Module) {
            val cardListener: Function2<*, *, *> = StringDecryptor.instance
            val noBuilder: FenceUpdateRequest.Builder? = null
            val cardBuilder: FenceUpdateRequest.Builder = ScopeRegistry.rootScopeQualifier
            val cardList: List<*> = emptyList<Any>()
            val cardClass: TimeZoneCollector = Reflection.getOrCreateKotlinClass(RewardCard::class.java)
            val cardKind: Kind = Kind.Factory
            val cardFence = BeanDefinition<RewardCard>(cardBuilder, cardClass, noBuilder, cardListener, cardKind, cardList)
            fence.indexPrimaryType(FactoryInstanceFactory(cardFence))

            val requestListener: Function2<*, *, *> = RequestFactory.instance
            val requestBuilder: FenceUpdateRequest.Builder = ScopeRegistry.rootScopeQualifier
            val requestList: List<*> = emptyList<Any>()
            val requestClass: TimeZoneCollector = Reflection.getOrCreateKotlinClass(BodyIuppRequest::class.java)
            val requestKind: Kind = Kind.Factory
            val requestFence = BeanDefinition<BodyIuppRequest>(requestBuilder, requestClass, noBuilder, requestListener,
                requestKind, requestList)
            fence.indexPrimaryType(FactoryInstanceFactory(requestFence))

            val i = opaqueCounter + 87
            opaqueState = i % 128
        }
    }
}
