/*
 * Provides a main-looper coroutine dispatcher backed by a Handler whose messages are asynchronous
 * where the platform allows, so they are not held back by synchronization barriers.
 */
@file:JvmName("MainThreadHandlers")

package app

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

@JvmField
val mainHandlerHolder: HandlerDispatcher? = runCatching {
    createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
}.getOrNull()

fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async && Build.VERSION.SDK_INT >= 16) {
        if (Build.VERSION.SDK_INT >= 28) {
            // createAsync is public from API 28 but is still reached reflectively here, so other
            // reflection exceptions propagate to the caller.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        // Before API 28 the async constructor is hidden, so it is looked up reflectively.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
    return Handler(looper)
}
