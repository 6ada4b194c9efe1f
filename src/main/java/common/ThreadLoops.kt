/*
 * Each call wraps the calling thread in a new ThreadLoopImpl.
 */
package common

object ThreadLoops {
    @JvmStatic
    fun forCurrentThread(): ThreadLoop {
        return ThreadLoopImpl(Thread.currentThread())
    }
}
