package o

import o.BeaconFence
import o.DetectedActivityFence
import o.TimeZoneCollector
import o.found
import o.getPreviousState
import o.queryFences
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind

object InsightModule {

    private val module: Module =
        module(false, ModuleDeclaration.instance)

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
            val creator: Function2<*, *, *> = FenceStateMapper
            val noQualifier: FenceUpdateRequest.Builder? = null
            val options: DetectedActivityFence =
                Module.CardSelected(module, false, false, 2, null)
            val holder: found = found.GradientDnsDTO
            val moduleQualifier: FenceUpdateRequest.Builder = module.CardSelected()
            val types: List<TimeZoneCollector> = emptyList()
            val targetClass: TimeZoneCollector = Reflection.getOrCreateKotlinClass(InsightContentData::class.java)
            val kind: Kind = Kind.Factory
            val entry = BeaconFence<InsightContentData>(
                moduleQualifier,
                targetClass,
                noQualifier,
                creator,
                kind,
                types,
                options,
                null,
                128,
                null
            )

            getPreviousState.Data(module.GradientCard1(), entry)

            queryFences.Data(entry)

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
