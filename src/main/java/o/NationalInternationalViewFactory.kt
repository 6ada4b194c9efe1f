/*
 * Creates a NationalInternationalTotalView from the Android Context held in the Koin scope; the
 * untyped invoke casts its arguments, delegates to the typed invoke and then advances
 * primaryCounter from secondaryCounter.
 */
package o

import android.content.Context
import br.com.daldadex.pf.feature.card.expensecontrol.view.NationalInternationalTotalView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

internal object NationalInternationalViewFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Rolling step counters; an odd step makes the guarded statements fail.
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        val i = primaryCounter + 19
        secondaryCounter = i % 128
    }

    fun invoke(event: Scope, state: FenceState):
      NationalInternationalTotalView {
        val handle = event.get<Context>(Reflection.getOrCreateKotlinClass(Context::class.java), null, null)
        val view = NationalInternationalTotalView(handle)
        val i = primaryCounter + 67
        secondaryCounter = i % 128
        if (i % 2 != 0) {
            val quotient = 65 / 0
        }
        return view
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = primaryCounter + 7
        secondaryCounter = i % 128
        val view = invoke(p1 as Scope, p2 as FenceState)
        if (i % 2 != 0) {
            val size = (null as Array<Any?>?)!!.size
        }
        val i1 = secondaryCounter + 91
        // First call: primaryCounter 1 gives i 8, the typed invoke sets secondaryCounter to 68,
        // and 68 + 91 = 159 leaves primaryCounter at 31; primaryCounter stays odd, so both steps
        // stay even.
        primaryCounter = i1 % 128
        return view
    }
}
