/*
 * Creates a TotalChargesView_ from the Koin scope's Context; the untyped invoke derives
 * primaryCounter from secondaryCounter before calling the typed invoke, which then derives
 * secondaryCounter.
 */
package o

import android.content.Context
import br.com.daldadex.pf.feature.card.expensecontrol.view.TotalChargesView_
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

internal object TotalChargesViewFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Rolling step counters; an even step makes the guarded statement fail.
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        val i = primaryCounter + 71
        secondaryCounter = i % 128
    }

    fun invoke(event: Scope, state: FenceState): TotalChargesView_
      {
        val handle = event.get<Context>(Reflection.getOrCreateKotlinClass(Context::class.java), null, null)
        val view = TotalChargesView_(handle)
        val i = primaryCounter + 87
        secondaryCounter = i % 128
        return view
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = secondaryCounter + 53
        // First call: 72 (from init) + 53 = 125, so i is odd and the guard is skipped; the typed
        // step 125 + 87 = 212 leaves secondaryCounter at 84, which keeps the next i odd.
        primaryCounter = i % 128
        val view = invoke(p1 as Scope, p2 as FenceState)
        if (i % 2 == 0) {
            val size = (null as Array<Any?>?)!!.size
        }
        return view
    }
}
