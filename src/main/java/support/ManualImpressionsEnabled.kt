/*
 * Always reports task mode 0, and its after-task hook does nothing.
 */
package support

import o.SchedulerTaskContext

object ManualImpressionsEnabled: SchedulerTaskContext {
    private const val DEFAULT_VALUE = 0
    override fun taskMode(): Int {
        return DEFAULT_VALUE
    }

    override fun afterTask() {
    }
}
