/*
 * Starts an asynchronous load of a string value on the worker execution context and keeps the
 * BusinessUiCallback it was built with. callbackOf is a static accessor for that private callback.
 */
package app

class BusinessValueLoader(private val callback: BusinessUiCallback) {

    fun load(continuation: AsyncContinuation<in String>): Any? {
        // A LoadValueTask bound to this loader runs through AsyncRunner, and the caller's
        // continuation is passed straight through; runIn's return value goes back unchanged.
        val result = AsyncRunner.runIn(ExecutionContexts.worker(), LoadValueTask(this, null), continuation)
        val i = sequence + 81
        parity = i % 128
        if (i % 2 == 0) {
            return result
        }
        (null as BusinessValueLoader?)!!.hashCode()
        return result
    }

    companion object {
        // Obfuscation counters
        private var parity = 0
        private var sequence = 1

        init {
            val i = parity + 3
            sequence = i % 128
        }

        /**
         * JvmStatic exposes the accessor to Java callers as a static method on
         * BusinessValueLoader.
         */
        @JvmStatic
        fun callbackOf(value: BusinessValueLoader): BusinessUiCallback {
            val i = parity + 59
            sequence = i % 128
            val callback = value.callback
            val j = sequence + 117
            parity = j % 128
            if (j % 2 != 0) {
                62 / 0
            }
            return callback
        }
    }
}
