package common

/** The loop of one thread, as ThreadLoops hands it out. */
interface ThreadLoop {
    val thread: Thread
}
