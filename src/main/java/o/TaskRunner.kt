package o

import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Runs operations on an executor and keeps track of the cancellable ones.
 */
class TaskRunner @JvmOverloads constructor(
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
) {

    private val futures = LinkedList<Future<*>>()

    /**
     * Submit something to be done.
     */
    fun <T> submit(operation: Operation<out T>): Future<T> {
        val future = executor.submit(Callable { operation.function() })
        if (operation.cancellable) {
            futures.add(future)
        }
        removeFinished()
        return future
    }

    private fun removeFinished() {
        futures.removeAll { !isActive(it) }
    }

    /**
     * Signal all cancellable tasks to cancel.
     */
    fun cancelAll() {
        futures.filter(::isActive).forEach { future -> future.cancel(true) }
        futures.clear()
    }

    private fun isActive(future: Future<*>) = !future.isCancelled && !future.isDone

    data class Operation<T>(
        val cancellable: Boolean = false,
        val function: () -> T
    )
}
