package common

/** The ThreadLoop of the given thread. */
internal class ThreadLoopImpl(override val thread: Thread) : ThreadLoop
