package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

internal class DefaultFenceSetup private constructor() : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        private var counterA = 1
        private var counterB = 0

        @JvmField
        val instance = DefaultFenceSetup()

        init {
            val i = counterA + 123
            counterB = i % 128
        }
    }

    override fun invoke(p1: Any?): Any? {
        val i = counterA + 117
        counterB = i % 128
        registerFactory(p1 as Module)
        val href = Unit
        val i2 = counterA + 117
        counterB = i2 % 128
        return href
    }

    fun registerFactory(module: Module) {
        val listener = PointsProgramLauncher.instance
        val rootBuilder = ScopeRegistry.rootScopeQualifier
        val emptyTypes = emptyList<TimeZoneCollector>()
        val collector = Reflection.getOrCreateKotlinClass(LisDailyUsed::class.java)
        val stoppingKind = Kind.Factory
        val beaconFence = BeanDefinition<LisDailyUsed>(rootBuilder, collector, null, listener, stoppingKind, emptyTypes)
        module.indexPrimaryType(FactoryInstanceFactory(beaconFence))
        val i = counterB + 85
        counterA = i % 128
    }
}
