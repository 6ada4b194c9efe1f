/*
 * Runs coroutine blocks on a CoroutineScheduler built from the pool sizes, keep-alive and name
 * given at construction. Both dispatch paths send work to that scheduler and, if it throws
 * RejectedExecutionException, send it to DefaultExecutor instead.
 */
package o

import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext

internal open class SchedulerDispatcher(
    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String
) : ExecutorCoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            scheduler.dispatch(block)
        } catch (e: RejectedExecutionException) {
            DefaultExecutor.dispatch(context, block)
        }
    }

    override fun close() = scheduler.close()

    override fun toString(): String = super.toString() + "[scheduler = $scheduler]"

    /**
     * On rejection the block is wrapped with its task by createTask and enqueued, so the task is
     * kept; fair is not passed on.
     */
    fun dispatchTask(block: Runnable, task: Task?, fair: Boolean) {
        try {
            scheduler.dispatch(block, task, fair)
        } catch (e: RejectedExecutionException) {
            DefaultExecutor.enqueue(scheduler.createTask(block, task))
        }
    }

    private fun createScheduler() =
        CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    private var scheduler = createScheduler()

    /**
     * Supplies the pool constants and IDLE_WORKER_KEEP_ALIVE_NS, leaving only the name to choose.
     */
    internal constructor(
        corePoolSize: Int = CORE_POOL_SIZE,
        maxPoolSize: Int = MAX_POOL_SIZE,
        schedulerName: String = "DefaultDispatcher"
    ) : this(corePoolSize, maxPoolSize, IDLE_WORKER_KEEP_ALIVE_NS, schedulerName)
}
