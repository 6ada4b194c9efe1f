/*
 * Acts as the declaration block of a Koin module: invoke casts its argument to Module and passes
 * it to registerFactory, which binds LisDailyUsed to PointsProgramLauncher.instance. The companion
 * counters only update each other modulo 128.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal class DefaultFenceSetup private constructor() : Lambda<Unit>(1), Function1<Any?, Unit> {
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

    override fun invoke(p1: Any?): Unit {
        val i = counterA + 117
        counterB = i % 128
        registerFactory(p1 as Module)
        val href = Unit
        val i2 = counterA + 117
        counterB = i2 % 128
        return href
    }

    /**
     * Registered as a factory with a null qualifier, so each resolution of LisDailyUsed builds a
     * new instance.
     */
    fun registerFactory(module: Module) {
        val listener = PointsProgramLauncher.instance
        module.factory<LisDailyUsed>(null, listener)
        val i = counterB + 85
        counterA = i % 128
    }
}
