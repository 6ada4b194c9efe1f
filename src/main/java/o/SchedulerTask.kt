/*
 * A Runnable base holding a mutable submission time and an optional task context, which default to
 * 0 and ManualImpressionsEnabled.
 */
package o

import support.ManualImpressionsEnabled

abstract class SchedulerTask(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: SchedulerTaskContext?
) : Runnable {

    constructor() : this(0L, ManualImpressionsEnabled)
}
