/*
 * Holds three executors, one each for disk, network and main-thread work, so callers pick one by
 * the kind of task. The primary constructor accepts any three executors.
 */
package itau.com.avimessenger

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class AppExecutors(
        private val diskIO: Executor,
        private val networkIO: Executor,
        private val mainThread: Executor
) {
    /**
     * Disk tasks run one at a time, in the order they are submitted, on a single thread. Network
     * tasks share a pool of three threads.
     */
    constructor() : this(Executors.newSingleThreadExecutor(),
            Executors.newFixedThreadPool(3),
            MainThreadExecutor())

    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO

    fun mainThread(): Executor = mainThread

    // Runs commands on the Android main looper.
    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            handler.post(command)
        }
    }
}
