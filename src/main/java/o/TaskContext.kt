package o

interface TaskContext {
    fun taskMode(): Int

    fun afterTask()
}
