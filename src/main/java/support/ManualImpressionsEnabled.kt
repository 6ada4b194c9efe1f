package support

import o.TaskContext

object ManualImpressionsEnabled: TaskContext {
    private const val DEFAULT_VALUE = 0
    override fun taskMode(): Int {
        return DEFAULT_VALUE
    }

    override fun afterTask() {
    }
}
