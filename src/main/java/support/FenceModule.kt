package support

import kotlin.reflect.KClass
import kotlin.jvm.internal.Lambda
import br.com.daldadex.pf.CustomApplication
import org.koin.core.module.Module
import org.koin.dsl.module

object FenceModule {

    private val fenceUpdate: Module =
        module(false) { ModuleDeclaration.invoke(this) }

    @JvmStatic
    fun getFenceUpdate(): Module = fenceUpdate

    class CurrentUserFenceProvider internal constructor(private val event: FenceEvent) : FenceProvider() {
        override fun userId(): String? {
            val builder: FenceUpdateRequest.Builder? = null
            val listener: ParameterSource? = null
            val user = (event.resolve(
                CustomApplication::class,
                builder,
                listener
            ) as CustomApplication).currentUser()
            return user?.getId()
        }
    }

    internal object FenceBuilderFactory : Lambda<Any?>(2), IPanEventListener {

        fun create(event: FenceEvent, state: Orientation): FenceBuilder {
            val builder: FenceUpdateRequest.Builder? = null
            val listener: ParameterSource? = null
            val `object` = event.resolve(
                FenceProvider::class,
                builder,
                listener
            )
            return FenceBuilder(`object` as FenceProvider?)
        }

        override fun invoke(p1: Any?, p2: Any?): Any {
            return create(p1 as FenceEvent, p2 as Orientation)
        }
    }

    internal object FenceProviderFactory : Lambda<Any?>(2), IPanEventListener {

        override fun invoke(p1: Any?, p2: Any?): Any {
            return create(p1 as FenceEvent, p2 as Orientation)
        }

        fun create(event: FenceEvent, state: Orientation): FenceProvider {
            return CurrentUserFenceProvider(event)
        }
    }

    internal object ModuleDeclaration : Lambda<Any?>(1), UnaryCallback {

        override fun invoke(p1: Any?): Any {
            declare(p1 as Module)
            return FenceResult.VALUE
        }

        fun declare(grad: Module) {
            val nova1: IPanEventListener = FenceProviderFactory
            val qualifier: FenceUpdateRequest.Builder? = null
            val checkPerm = grad.createFence(false, false)
            val state1 = FenceState.DEFAULT
            val name1 = grad.getBuilder()
            val emptyList1: List<KClass<*>> = emptyList()
            val clazz1 = FenceProvider::class
            val stopOption1 = StopMode.Single
            val beaconFence1 = BeaconFence(
                name1, clazz1, qualifier, nova1, stopOption1, emptyList1, checkPerm
            )
            val gradient1 = grad.getDefinitions()
            DefinitionRegistry.add(gradient1, beaconFence1)
            val nova2: IPanEventListener = FenceBuilderFactory
            val checkPerm2 = grad.createFence(false, false)
            val state2 = FenceState.DEFAULT
            val name2 = grad.getBuilder()
            val emptyList2: List<KClass<*>> = emptyList()
            val clazz2 = FenceBuilder::class
            val stopOption2 = StopMode.Single
            val beaconFence2 = BeaconFence(
                name2, clazz2, qualifier, nova2, stopOption2, emptyList2, checkPerm2
            )
            val gradient2 = grad.getDefinitions()
            DefinitionRegistry.add(gradient2, beaconFence2)
        }
    }
}
