/*
 * Creates a TotalChargesView on request from the Koin scope: the untyped invoke casts its
 * arguments and calls the typed invoke, which resolves a MonthlyFenceHandle and passes it to the
 * view's constructor.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

internal object LegacyTotalChargesViewFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Rolling step counters; an odd step makes the guarded statements fail.
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        val i = secondaryCounter + 85
        // primaryCounter is assigned only here, so it stays 85 (0 + 85) for every later call.
        primaryCounter = i % 128
    }

    fun invoke(event: Scope, state: FenceState): TotalChargesView
      {
        val handle = event.get<MonthlyFenceHandle>(Reflection.getOrCreateKotlinClass(MonthlyFenceHandle::class.java), null, null)
        val view = TotalChargesView(handle)
        // 85 + 91 gives 176, an even step, so secondaryCounter becomes 48 and the guard is
        // skipped.
        val i = primaryCounter + 91
        secondaryCounter = i % 128
        if (i % 2 != 0) {
            val quotient = 33 / 0
        }
        return view
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = primaryCounter + 107
        secondaryCounter = i % 128
        val view = invoke(p1 as Scope, p2 as FenceState)
        val i2 = primaryCounter + 91
        secondaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            val size = (null as Array<Any?>?)!!.size
        }
        return view
    }
}
