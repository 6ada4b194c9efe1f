package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

internal object TitleViewFactory : Lambda<Any?>(2), PanEventListener {
    // Rolling step counters; an odd step makes the guarded statement fail.
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        val i = primaryCounter + 43
        secondaryCounter = i % 128
    }

    fun invoke(event: FenceEvent, state: FenceState):
      PreviousTitleView {
        val handle = event.resolve(Reflection.getOrCreateKotlinClass(FenceHandle::class.java),
          null, null) as FenceHandle
        val view = PreviousTitleView(handle)
        val i = primaryCounter + 79
        secondaryCounter = i % 128
        return view
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = primaryCounter + 31
        secondaryCounter = i % 128
        val view = invoke(p1 as FenceEvent, p2 as FenceState)
        if (i % 2 != 0) {
            (null as TitleViewFactory?)!!.hashCode()
        }
        val i2 = secondaryCounter + 83
        primaryCounter = i2 % 128
        return view
    }
}
