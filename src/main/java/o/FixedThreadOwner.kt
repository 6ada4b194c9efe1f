/*
 * ThreadOwner that always reports the thread given to its constructor.
 */
package o

class FixedThreadOwner(private val thread: Thread) : ThreadOwner() {
    override fun getThread(): Thread {
        return thread
    }
}
