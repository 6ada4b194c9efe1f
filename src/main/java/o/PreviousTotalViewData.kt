/*
 * Registers six view factories in a Koin module: invoke casts its argument to Module, calls
 * register, and returns Unit, so it can serve as a module's declaration block. Each binding is a
 * factory with no qualifier, so every request for one of the six types runs its factory object and
 * gets a new instance.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import br.com.daldadex.pf.feature.card.expensecontrol.view.NationalInternationalTotalView
import br.com.daldadex.pf.feature.card.expensecontrol.view.PreviousContentTotalView_
import br.com.daldadex.pf.feature.card.expensecontrol.view.PreviousTitleView
import br.com.daldadex.pf.feature.card.expensecontrol.view.PreviousTitleView_
import br.com.daldadex.pf.feature.card.expensecontrol.view.TotalChargesView_

internal object PreviousTotalViewData : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Rolling step counters; an even step makes the guarded statement fail.
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        val i = secondaryCounter + 63
        primaryCounter = i % 128
        // secondaryCounter is 0 here, so i is 63, odd, and the guard is skipped.
        if (i % 2 == 0) {
            val size = (null as Array<Any?>?)!!.size
        }
    }

    override fun invoke(p1: Any?): Any? {
        val i = secondaryCounter + 85
        primaryCounter = i % 128
        register(p1 as Module)
        val done = Unit
        val i2 = secondaryCounter + 97
        primaryCounter = i2 % 128
        return done
    }

    fun register(map: Module) {
      // Each view type is bound once, so none of the six bindings overrides another.
      map.factory<PreviousTitleView_>(null, PreviousTitleViewFactory)
      map.factory<TotalChargesView>(null, LegacyTotalChargesViewFactory)
      map.factory<TotalChargesView_>(null, TotalChargesViewFactory)
      map.factory<PreviousContentTotalView_>(null, PreviousContentViewFactory)
      map.factory<NationalInternationalTotalView>(null, NationalInternationalViewFactory)
      map.factory<PreviousTitleView>(null, TitleViewFactory)
      val i = primaryCounter + 71
      secondaryCounter = i % 128
    }
}
