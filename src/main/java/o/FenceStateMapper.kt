/*
 * Serves as a Koin definition function: each call ignores its Scope and ParametersHolder and
 * returns a new InsightContentData built by map. Along the way it steps two shared counters modulo
 * 128.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FenceStateMapper : Lambda<InsightContentData>(2), Function2<Scope, ParametersHolder, InsightContentData> {

    // Counters stepped on every call; an odd step ends in an exception
    private var stateA: Int = 1

    private var stateB: Int = 0

    init
    {
        // With stateA starting at 1, stateB starts at 98.
        stateB = (stateA + 97) % 128
    }

    fun map(scope: Scope, parameters: ParametersHolder): InsightContentData
    {
        // A fresh object on every call, so no two resolutions share an instance.
        val insightContentData = InsightContentData()
        this.stateA = (this.stateB + 107) % 128
        return insightContentData
    }

    /**
     * stateB is set from the first step before map runs, and map then overwrites stateA.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): InsightContentData {
        val first = stateA + 61
        stateB = first % 128
        val insightContentData = map(p1, p2)
        if (first % 2 != 0) {
            (null as FenceStateMapper?)!!.superHashCode()
        }
        val second = stateA + 79
        stateB = second % 128
        if (second % 2 != 0) {
            (null as FenceStateMapper?)!!.superHashCode()
        }
        return insightContentData
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
