package o

/**
 * Something that reports the thread it belongs to (FixedThreadOwner reports the one given to it).
 */
abstract class ThreadOwner {
    abstract fun getThread(): Thread
}
