package o

import android.content.Context

interface ContextScrollCallbacks {
    fun await(scroll: `access$addToQueue`<in getHref>): Any?

    fun withScope(scroll: onScroll<in ReceiverScope, getHref>)

    fun initialize(contextOwner: Context)
}
