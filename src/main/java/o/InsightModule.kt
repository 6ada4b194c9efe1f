/*
 * Builds one Koin module when the object is first used and hands out that same instance through
 * getInsightModule. The module body is the shared ModuleDeclaration instance. Its invoke casts the
 * receiver to Module, then register adds FenceStateMapper as an unqualified factory for
 * InsightContentData. Companion counters are stepped modulo 128 on each call.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module

object InsightModule {

    /**
     * The false argument is Koin's createdAtStart flag, so this module's definitions are not built
     * eagerly when Koin starts.
     */
    private val module: Module =
        module(false) { ModuleDeclaration.instance(this) }

    @JvmStatic
    fun getInsightModule(): Module {
        return module
    }

    private class ModuleDeclaration : Lambda<Any>(1), Function1<Any?, Any> {

        companion object {

          // Counters stepped on every call; an odd step ends in an exception
          private var stateA: Int = 0
          private var stateB: Int = 1
          @JvmField
          val instance = ModuleDeclaration()
            init
            {
                // stateB is already 1 here, so next is 62 and stateA becomes 62.
                val next = stateB + 61
                stateA = next % 128
                if (next % 2 != 0) {
                    32 / 0
                }
            }

        }

        override fun invoke(p1: Any?): Any
        {
            val first = stateB + 125
            stateA = first % 128
            // A ClassCastException follows if the receiver is anything other than a Module.
            register(p1 as Module)
            if (first % 2 != 0) {
                (null as ModuleDeclaration?)!!.superHashCode()
            }

            val second = stateB + 103
            stateA = second % 128
            if (second % 2 != 0) {
                (null as ModuleDeclaration?)!!.superHashCode()
            }
            return Unit
        }

        fun register(module: Module) {
            val creator = FenceStateMapper
            // A null qualifier makes this the default InsightContentData definition, which callers
            // can resolve without naming a qualifier.
            val noQualifier: FenceUpdateRequest.Builder? = null

            // Because this is a factory, Koin calls FenceStateMapper again on each resolution
            // instead of caching one instance.
            module.factory<InsightContentData>(noQualifier, creator)


            val next = stateB + 19
            stateA = next % 128
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        private fun superHashCode(): Int {
            return super.hashCode()
        }
    }
}
