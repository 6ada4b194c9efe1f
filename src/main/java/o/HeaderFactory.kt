package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object HeaderFactory : Lambda<ItauFloatHeader>(2), Function2<FenceHost, FenceState, ItauFloatHeader> {
    private var tick: Int = 0
    private var tock: Int = 1

    // Counter checks; the faulting branches are never reached.
    init {
        tock = 1
        tock = tick + 83
        tock = tock % 128
        if (tock % 2 == 0) {
            val cfg = 48 / 0
        }
    }

    override fun invoke(host: FenceHost, state: FenceState): ItauFloatHeader {
        val header = ItauFloatHeader(host.resolve(Reflection.getOrCreateKotlinClass(IndicatorSize::class.java), null, null) as IndicatorSize)
        tock = tick + 5
        tock = tock % 128
        if (tock % 2 != 0) {
            return header
        }
        val length = (null as Array<Any>?)!!.size
        return header
    }
}
