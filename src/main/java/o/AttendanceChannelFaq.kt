/*
 * Builds one Koin module that registers a factory for AttendanceAlert, with the shared
 * XorStringDecoder instance as its definition. The module is created once, when the object is
 * first used, and running the module DSL calls ModuleBody.instance with the module under
 * construction. ModuleBody then registers the factory through declareDefinitions. Every invoke and
 * every declareDefinitions call also updates two shared companion counters, kept in 0..127 by mod
 * 128, and their parity picks the branch.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module

object AttendanceChannelFaq {

    /**
     * Built once at object initialisation, so every getModule call returns the same Module.
     */
    private val declaredModule: Module =
        module(false) { ModuleBody.instance(this) }

    @JvmStatic
    fun getModule(): Module {
        return declaredModule
    }

    private class ModuleBody private constructor() : Lambda<Any?>(1), Function1<Any?, Any?> {

        override fun invoke(module: Any?): Any? {
            // With branchState at 112 after companion init, step is 127, which is odd, so the
            // first branch registers the definitions.
            val step = branchState + 15
            branchCounter = step % 128
            val result: Unit
            if (step % 2 != 0) {
                declareDefinitions(module as Module)
                result = Unit
            } else {
                declareDefinitions(module as Module)
                result = Unit
                val quotient = 90 / 0
            }
            // declareDefinitions has just reset branchState to (127 + 29) % 128 = 28, so nextStep
            // is 55, which is odd, and the result returns here.
            val nextStep = branchState + 27
            branchCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                return result
            }
            val length = (null as Array<Any?>?)!!.size
            return result
        }

        fun declareDefinitions(module: Module) {
            val definition = XorStringDecoder.instance
            val qualifier: FenceUpdateRequest.Builder? = null
            // As a factory, each resolution of AttendanceAlert runs the definition again and gets
            // a fresh instance, and the null qualifier keys it by type alone.
            module.factory<AttendanceAlert>(qualifier, definition)
            val step = branchCounter + 29
            branchState = step % 128
        }

        companion object {
            // Counters that drive the branch predicates above
            private var branchCounter = 1
            private var branchState = 0

            @JvmField
            val instance = ModuleBody()

            /**
             * Runs after the counters are set, giving branchState (1 + 111) % 128 = 112 before any
             * invoke.
             */
            init {
                val step = branchCounter + 111
                branchState = step % 128
            }
        }
    }
}
