/*
 * Background loop that posts renderer.update() to the renderer's handler about every 15 ms until
 * requestStop or the renderer stops running, then posts one final task that may notify the
 * listener.
 */
package o

class PollingThread(private var renderer: ChartRenderer?) : Thread() {
    @Volatile
    private var stopped = false
    private var finishedListener: (() -> Unit)? = null

    fun setFinishedListener(finishedListener: () -> Unit): PollingThread {
        this.finishedListener = finishedListener
        return this
    }

    override fun run() {
        try {
            while (!stopped && renderer!!.isRunning) {
                renderer!!.handler.post { renderer!!.update() }
                sleep(15)
            }
        } catch (e: InterruptedException) {
            currentThread().interrupt()
        }
        renderer!!.handler.post {
            // A requestStop made before this task runs suppresses the callback.
            if (!stopped) {
                // data finished
                finishedListener?.invoke()
            }
            // Cleared in the final task, so the thread no longer holds the renderer.
            renderer = null
        }
    }

    fun requestStop() {
        stopped = true
    }

    companion object
}
