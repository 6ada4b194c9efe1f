/*
 * Holds app-wide single-thread executors and a main-thread Handler, so background work runs off
 * the UI thread and results can be handed back to it.
 */
package o

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AsyncRunner {
    /**
     * With one thread, tasks sent to getExecutor run one at a time, in the order they were
     * submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmStatic
    fun getExecutor(): ExecutorService = this.executor

    private val workerExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val queueExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Returns Handler.post's Boolean result, which says whether the block was queued.
     */
    @JvmStatic
    fun post(block: () -> Unit) =
        mainHandler.post { block.invoke() }
}
