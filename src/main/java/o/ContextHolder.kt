/*
 * Holds the latest Context in a volatile field and notifies ContextListener instances whenever
 * setContext stores one. A listener added while a context is held is called at once and then kept.
 * The copy-on-write set lets setContext iterate while listeners are added or removed.
 */
package o

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder : Any() {
    @Volatile
    private var currentContext: Context? = null
    private val listeners =
        CopyOnWriteArraySet<ContextListener>()


    val context: Context?
        get() {

            return currentContext
        }

    fun addListener(listener: ContextListener) {

        val context = context
        if (null != context) {
            listener.onContextAvailable(context)
        }

        listeners.add(listener)
    }

    fun removeListener(listener: ContextListener) {

        listeners.remove(listener)

    }

    fun setContext(context: Context) {

        currentContext = context

        listeners.let { registered ->

            registered.forEach {

                it.onContextAvailable(context)

            }
        }

    }

    /**
     * Only forgets the context; registered listeners stay and are called again on the next
     * setContext.
     */
    fun clear() {

        currentContext = null
    }
}
