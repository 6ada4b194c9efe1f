package o

interface SchedulerTaskContext {
    fun taskMode(): Int

    fun afterTask()
}
