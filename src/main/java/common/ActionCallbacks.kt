/*
 * Declares listener interfaces nested in one container interface; implementers receive action
 * lifecycle events, several of them keyed by an id, an action name and a data string.
 */
package common

public interface ActionCallbacks {
    public interface ActionListener {
        public fun onStart(id: Long, action: String, data: String)

        public fun onFinish(id: Long, action: String, data: String)

        public fun onCancel(id: Long, action: String, data: String)

        public fun onSkip(id: Long, action: String, data: String)

        /**
         * Overloads onFinish with a response string; any ActionListener implementer must provide
         * all three onFinish variants.
         */
        public fun onFinish(id: Long, action: String, data: String, response: String)

        public fun onFinish()
    }

    public interface DismissListener {
        public fun onDismiss(id: Long, action: String, data: String)

        public fun onDismissed()
    }

    public interface RetryListener {
        public fun onRetry(action: String, data: String)

        public fun onRetry()
    }

    public interface StartListener {
        public fun onStart()
    }

    public interface StopListener {
        public fun onStop()

        public fun onPause()
    }

}
