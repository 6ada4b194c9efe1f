/*
 * Exposes the coroutine suspension marker through a static accessor that Java can also call.
 */
package o

open class InputEvents : IntrinsicsBase() {

    companion object {

        @JvmStatic
        fun coroutineSuspended(): Any = SuspendMarker.COROUTINE_SUSPENDED
    }
}
