package o

import android.content.Context

interface ContextScrollCallbacks {
    fun await(scroll: `access$addToQueue`<in Unit>): Any?

    fun withScope(scroll: Function1<in ReceiverScope, Unit>)

    fun initialize(contextOwner: Context)
}
