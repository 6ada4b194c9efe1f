package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal object PreviousTotalViewData : Lambda<Any?>(1), ScrollCallback {
    // Rolling step counters; an even step makes the guarded statement fail.
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        val i = secondaryCounter + 63
        primaryCounter = i % 128
        if (i % 2 == 0) {
            val size = (null as Array<Any?>?)!!.size
        }
    }

    override fun invoke(p1: Any?): Any? {
        val i = secondaryCounter + 85
        primaryCounter = i % 128
        register(p1 as FenceRequest)
        val done = FenceDone
        val i2 = secondaryCounter + 97
        primaryCounter = i2 % 128
        return done
    }

    fun register(map: FenceRequest) {
      FenceRegistry.register(map.requestId(), FenceSpec(map.builder(),
        Reflection.getOrCreateKotlinClass(PreviousTitleView_::class.java),
        null,
        PreviousTitleViewFactory,
        StoppingPolicy.Factory,
        listOf(),
        map.instrument(false)))
      FenceRegistry.register(map.requestId(), FenceSpec(map.builder(),
        Reflection.getOrCreateKotlinClass(TotalChargesView::class.java),
        null,
        LegacyTotalChargesViewFactory,
        StoppingPolicy.Factory,
        listOf(),
        map.instrument(false)))
      FenceRegistry.register(map.requestId(), FenceSpec(map.builder(),
        Reflection.getOrCreateKotlinClass(TotalChargesView_::class.java),
        null,
        TotalChargesViewFactory,
        StoppingPolicy.Factory,
        listOf(),
        map.instrument(false)))
      FenceRegistry.register(map.requestId(), FenceSpec(map.builder(),
        Reflection.getOrCreateKotlinClass(PreviousContentTotalView_::class.java),
        null,
        PreviousContentViewFactory,
        StoppingPolicy.Factory,
        listOf(),
        map.instrument(false)))
      FenceRegistry.register(map.requestId(), FenceSpec(map.builder(),
        Reflection.getOrCreateKotlinClass(NationalInternationalTotalView::class.java),
        null,
        NationalInternationalViewFactory,
        StoppingPolicy.Factory,
        listOf(),
        map.instrument(false)))
      FenceRegistry.register(map.requestId(), FenceSpec(map.builder(),
        Reflection.getOrCreateKotlinClass(PreviousTitleView::class.java),
        null,
        TitleViewFactory,
        StoppingPolicy.Factory,
        listOf(),
        map.instrument(false)))
      val i = primaryCounter + 71
      secondaryCounter = i % 128
    }
}
