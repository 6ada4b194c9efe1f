/*
 * Adapts a PaymentViews source to PaymentUICallback, wrapping its state view and editable content
 * once in two inner handlers that forward each call. Companion counters are shared by all
 * instances and updated modulo 128 on each call. Their parity decides whether a call returns or
 * throws.
 */
package o

class AbstractOperationListener(private val divider: PaymentViews) : PaymentUICallback {
    private val dataCallback: PaymentUICallback.StateHandler
    private val cardCallback: PaymentUICallback.TextHandler

    init {
        // Wrapped once here, so the same handler objects come back on each call.
        val view = divider.stateView()
        dataCallback = DataCallbackImpl(view)
        val content = divider.editableContent()
        cardCallback = CardCallbackImpl(content)
    }

    companion object {
        // Rolling counters that drive the guard branches below.
        @JvmStatic
        private var counter = 0

        @JvmStatic
        private var state = 1

        @JvmStatic
        private var cardState = 0

        @JvmStatic
        private var cardCounter = 1

        @JvmStatic
        private var dataState = 0

        @JvmStatic
        private var dataCounter = 1
    }

    override fun stateHandler(): PaymentUICallback.StateHandler {
        // counter is not changed in this method, so both checks see one parity; from the initial
        // 0, i is 63, odd, and the handler is returned.
        val i = counter + 63
        state = i % 128
        val obj = dataCallback
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val i2 = counter + 63
        state = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return obj
    }

    override fun textHandler(): PaymentUICallback.TextHandler {
        // With state at its initial 1, i is 26, even, so the handler is returned.
        val i = state + 25
        counter = i % 128
        val obj = cardCallback
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return obj
    }

    override fun resultView(): ChequeItemResultView {
        val i = state + 3
        counter = i % 128
        // Fetched from divider on every call instead of being cached.
        val viewVar = divider.chequeResultView()
        val i2 = counter + 63
        state = i2 % 128
        return viewVar
    }

    inner class CardCallbackImpl(private val content: EditableContent) : PaymentUICallback.TextHandler {

        override fun currentText(): String {
            // From cardCounter 1, cardState becomes 54 and i3 is 73, odd, so the text is returned.
            val i = cardCounter + 53
            cardState = i % 128
            val text = content.readText()
            val i3 = cardState + 19
            cardCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        override fun updateText(s: String) {
            val i = cardCounter + 43
            cardState = i % 128
            content.writeText(s)
            val i3 = cardState + 111
            cardCounter = i3 % 128
        }

        override fun clearText() {
            val i = cardCounter + 75
            cardState = i % 128
            content.clear()
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    inner class DataCallbackImpl(private val view: StateView) : PaymentUICallback.StateHandler {

        override fun updateState(i: Int, s: String?) {
            // dataState never changes here, so the check uses dataState plus 81; setState has
            // already run if it throws.
            val i2 = dataState + 19
            dataCounter = i2 % 128
            view.setState(i, s)
            val i5 = dataState + 81
            dataCounter = i5 % 128
            if (i5 % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun isStateSet(): Boolean {
            val i = dataState + 115
            dataCounter = i % 128
            val result = view.hasState()
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }
    }
}
