package o

import o.BeaconFence
import o.DetectedActivityFence
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.IPanEventListener
import o.TimeZoneCollector
import o.`FenceUpdateRequest$Builder`
import o.found
import o.getHref
import o.getLastFenceUpdateTimeMillis
import o.getPreviousState
import o.inFridayInterval
import o.onScroll
import o.queryFences
import o.stopping

object InsightModule {

    private val module: getLastFenceUpdateTimeMillis =
        inFridayInterval.GradientDnsDTO(false, false, ModuleDeclaration.instance, 3, null)

    @JvmStatic
    fun getInsightModule(): getLastFenceUpdateTimeMillis {
        return module
    }

    private class ModuleDeclaration : DeviceCoresCollector(1), onScroll {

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
            register(p1 as getLastFenceUpdateTimeMillis)
            if (first % 2 != 0) {
                (null as ModuleDeclaration?)!!.superHashCode()
            }

            val second = stateB + 103
            stateA = second % 128
            if (second % 2 != 0) {
                (null as ModuleDeclaration?)!!.superHashCode()
            }
            return getHref.GradientDnsDTO
        }

        fun register(module: getLastFenceUpdateTimeMillis) {
            val creator: IPanEventListener = FenceStateMapper
            val noQualifier: `FenceUpdateRequest$Builder`? = null
            val options: DetectedActivityFence =
                getLastFenceUpdateTimeMillis.CardSelected(module, false, false, 2, null)
            val holder: found = found.GradientDnsDTO
            val moduleQualifier: `FenceUpdateRequest$Builder` = module.CardSelected()
            val types: List<TimeZoneCollector> = emptyList()
            val targetClass: TimeZoneCollector = DisplaysCollector.CardSelected(InsightContentData::class.java)
            val kind: stopping = stopping.Factory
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
