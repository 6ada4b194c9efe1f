/*
 * Creates a PreviousContentTotalView_ from the Koin scope's Context; the untyped invoke first
 * derives primaryCounter from secondaryCounter, calls the typed invoke with cast arguments, then
 * derives secondaryCounter again.
 */
package o

import android.content.Context
import br.com.daldadex.pf.feature.card.expensecontrol.view.PreviousContentTotalView_
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

internal object PreviousContentViewFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Rolling step counters; an odd step makes the guarded statements fail.
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        val i = primaryCounter + 107
        secondaryCounter = i % 128
    }

    fun invoke(event: Scope, state: FenceState):
      PreviousContentTotalView_ {
        val handle = event.get<Context>(Reflection.getOrCreateKotlinClass(Context::class.java), null, null)
        val view = PreviousContentTotalView_(handle)
        val i = primaryCounter + 1
        secondaryCounter = i % 128
        if (i % 2 != 0) {
            val size = (null as Array<Any?>?)!!.size
        }
        return view
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = secondaryCounter + 89
        // First call: 108 (from init) + 89 = 197, so primaryCounter is 69; the typed step is then
        // 70 and i2 is 132, leaving secondaryCounter at 4. secondaryCounter stays even, so both
        // steps stay even.
        primaryCounter = i % 128
        val view = invoke(p1 as Scope, p2 as FenceState)
        val i2 = primaryCounter + 63
        secondaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            (null as PreviousContentViewFactory?)!!.hashCode()
        }
        return view
    }
}
