/*
 * Acts as the Koin factory definition for LisDailyUsed: invoke casts its two arguments to Scope
 * and ParametersHolder, then createDailyUsed resolves PointsProgramContemplatedCardsActivity_ from
 * that scope and wraps it in a new LisDailyUsed. The companion counters offsetA and stateB are
 * stepped modulo 128 around each call.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class PointsProgramLauncher private constructor() : Lambda<LisDailyUsed>(2), Function2<Any?, Any?, LisDailyUsed> {
    companion object {
        private var offsetA = 1
        private var stateB = 0

        @JvmField
        val instance = PointsProgramLauncher()

        init {
            val i = offsetA + 103
            stateB = i % 128
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): LisDailyUsed {
        val i = offsetA + 19
        stateB = i % 128
        val oddParity = i % 2 != 0
        val used = createDailyUsed(p1 as Scope, p2 as ParametersHolder)
        // Dereferences null, throwing NullPointerException, when the counter parity is odd
        if (oddParity) {
            (null as PointsProgramLauncher?)!!.superHashCode()
        }
        // offsetA is recomputed from stateB, so the two counters feed each other in turn.
        val i2 = stateB + 47
        offsetA = i2 % 128
        // Dereferences null, throwing NullPointerException, when the counter parity is even
        if (i2 % 2 == 0) {
            (null as PointsProgramLauncher?)!!.superHashCode()
        }
        return used
    }

    /**
     * Resolves with no qualifier and no parameters, so setType is never read; if the scope has no
     * definition for the class, Koin's get throws instead of returning.
     */
    fun createDailyUsed(fenceName: Scope, setType: ParametersHolder): LisDailyUsed {
        val activity = fenceName.get<PointsProgramContemplatedCardsActivity_>(Reflection.getOrCreateKotlinClass(PointsProgramContemplatedCardsActivity_::class.java), null, null)
        val used = LisDailyUsed(activity)
        val i = offsetA + 63
        stateB = i % 128
        return used
    }

    private fun superHashCode(): Int = super.hashCode()
}
