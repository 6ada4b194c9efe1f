package shared

import android.content.Context

/**
 * Where the services hub's screens hand the host app what they can't open themselves (the help of
 * a journey, by its key): the host app installs its handler at start.
 */
object ContextHandlerProvider {

    /** Opens, from [context], what [key] names. */
    interface ContextHandler {
        fun handle(context: Context, key: String)
    }

    @Volatile
    private var handler: ContextHandler? = null

    @JvmStatic
    fun setHandler(handler: ContextHandler?) {
        this.handler = handler
    }

    /** The installed handler; fails while the host app has installed none. */
    @JvmStatic
    fun getHandler(): ContextHandler =
        handler ?: throw IllegalStateException("No context handler installed by the host app")
}
