/*
 * Creates a PreviousTitleView from the Koin scope's Context; the untyped invoke casts its
 * arguments, calls the typed invoke, then updates primaryCounter from the secondaryCounter it
 * left.
 */
package o

import android.content.Context
import br.com.daldadex.pf.feature.card.expensecontrol.view.PreviousTitleView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

internal object TitleViewFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Rolling step counters; an odd step makes the guarded statement fail.
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        val i = primaryCounter + 43
        secondaryCounter = i % 128
    }

    fun invoke(event: Scope, state: FenceState):
      PreviousTitleView {
        val handle = event.get<Context>(Reflection.getOrCreateKotlinClass(Context::class.java), null, null)
        val view = PreviousTitleView(handle)
        val i = primaryCounter + 79
        secondaryCounter = i % 128
        return view
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = primaryCounter + 31
        secondaryCounter = i % 128
        val view = invoke(p1 as Scope, p2 as FenceState)
        if (i % 2 != 0) {
            (null as TitleViewFactory?)!!.hashCode()
        }
        val i2 = secondaryCounter + 83
        // First call: i is 32, the typed invoke sets secondaryCounter to 80, and 80 + 83 = 163
        // gives primaryCounter 35; an odd primaryCounter keeps i even.
        primaryCounter = i2 % 128
        return view
    }
}
