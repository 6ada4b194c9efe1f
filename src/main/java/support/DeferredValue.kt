package support

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

/**
 * Represents a value that is loaded in a background thread upon initialization
 *
 * Any calls to `get()` will block until the value is loaded.
 */
class DeferredValue<T>(callable: Callable<T>) {
    private val latch = CountDownLatch(1)

    private var result: T? = null

    init {
        AppExecutors.getInstance().backgroundExecutor.execute(FutureTask<Any> {
            try {
                result = callable.call()
            } finally {
                latch.countDown()
            }
        })
    }

    /**
     * Returns the value
     *
     * This function will block until the value is loaded
     */
    @Suppress("UNCHECKED_CAST")
    fun get(): T {
        await()
        return result as T
    }

    private fun await() {
        try {
            latch.await()
        } catch (ignored: InterruptedException) {
        }

    }
}
