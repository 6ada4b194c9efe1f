package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The coroutine dispatchers that view models and repositories run their work on. */
object DispatcherProvider {

    /** The main thread's dispatcher, where view state may be set. */
    fun dispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun main(): MainCoroutineDispatcher = Dispatchers.Main

    /** For blocking input and output: network and storage. */
    fun io(): CoroutineDispatcher = Dispatchers.IO

    /** For work off the main thread that doesn't block, such as mapping answers. */
    fun background(): CoroutineDispatcher = Dispatchers.Default
}
