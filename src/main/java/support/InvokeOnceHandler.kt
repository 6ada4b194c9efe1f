/*
 * Wraps a callback so it runs at most once, even under concurrent calls.
 */
package support

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class InvokeOnceHandler(
    private val handler: Callback<in Throwable?, UnitResult>
) : CauseHandler() {

    private companion object {
        /**
         * The field name passed here must match the volatile Int declared below, or the updater
         * fails at creation.
         */
        private val invokedUpdater: AtomicIntegerFieldUpdater<InvokeOnceHandler> =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler::class.java, "_invoked")
    }

    @Volatile
    private var _invoked = 0

    override fun invoke(value: Any?): Any? {
        // A non-null argument that is not a Throwable throws ClassCastException.
        handle(value as Throwable?)
        return UnitResult.INSTANCE
    }

    // Only the first call reaches the handler
    override fun handle(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) handler.invoke(cause)
    }
}
