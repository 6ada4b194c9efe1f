package o

import support.ManualImpressionsEnabled

abstract class getAppEventListener(
    @JvmField var TextIconView: Long,
    @JvmField var Phones: SchedulerTaskContext?
) : Runnable {

    constructor() : this(0L, ManualImpressionsEnabled)
}
