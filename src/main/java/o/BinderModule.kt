package o

import kotlin.reflect.KClass
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.definition.Kind

public object BinderModule {
    // module that registers Beta as a factory for MenuInteractor
    @JvmStatic
    public val module: DefinitionModule = ModuleBuilder.module(block = Definitions)

    internal object Definitions : Lambda<Any?>(1), Function1<Any?, Any?> {
        public fun declare(receiver: DefinitionModule) {
            Intrinsics.checkNotNull(receiver, "\$receiver")
            val factory = BinderFactory
            val definition: Function2<*, *, *> = StringDecoder
            val qualifier: FenceUpdateRequest.Builder? = null
            val options = receiver.options(false)
            val properties = EmptyProperties
            val path = receiver.path()
            val secondaryTypes = emptyList<KClass<*>>()
            val type = Reflection.getOrCreateKotlinClass(MenuInteractor::class.java)
            val kind = Kind.Factory
            val beanDefinition = BeaconFence(path, type, qualifier, definition, kind, secondaryTypes, options)
            DefinitionRegistry.register(receiver.definitions(), beanDefinition)
        }

        public override fun invoke(o1: Any?): Any? {
            declare(o1 as DefinitionModule)
            return Unit
        }
    }
}
