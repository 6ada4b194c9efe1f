/*
 * Formats URLs and version numbers by passing each call to a MasterSwitchProperties and returning
 * its string unchanged. Before or after delegating, each method advances the companion counters,
 * which are shared by every instance of this listener.
 */
package o

import android.util.TypedValue

class SwitchScreenOnSwitchItemClickListener(
    private val properties: MasterSwitchProperties
) : BaseFormatter() {

    companion object {
        // Step counters; their parities never change, so the throwing branches are never taken.
        private var counter: Int = 0
        private var pendingIndex: Int = 1
    }

    /**
     * The url reaches properties.wrapString unchanged; the TypedValue step only computes a
     * quotient that is discarded.
     */
    fun wrapString(url: String): String {
        val step = pendingIndex + 111
        counter = step % 128
        if (step % 2 != 0) {
            val value = TypedValue.complexToFloat(0)
            5 / (if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1)
        }
        return this.properties.wrapString(url)
    }

    /**
     * Only writes pendingIndex and never throws; with counter at 0, pendingIndex becomes 109 and
     * then 75.
     */
    fun wrapDouble(version: Double): String {
        pendingIndex = (counter + 109) % 128
        val text = this.properties.wrapDouble(version)
        pendingIndex = (counter + 75) % 128
        return text
    }

    fun loadDouble(version: Double): String {
        val step = pendingIndex + 95
        counter = step % 128
        val text = this.properties.loadDouble(version)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * The properties call runs before either check, so any effect of selectDouble has already
     * happened when a check is reached.
     */
    fun selectDouble(version: Double): String {
        val step = pendingIndex + 123
        counter = step % 128
        val text = this.properties.selectDouble(version)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = pendingIndex + 53
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

}
