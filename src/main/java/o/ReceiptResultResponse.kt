/*
 * Text watcher that checks typed amounts against an inclusive min–max range and calls displayError
 * or cleanError.
 */
package o

import android.text.Editable
import android.text.TextWatcher

class ReceiptResultResponse(
    private val min: String,
    private val max: String,
    private val displayError: Function0<Unit>,
    private val cleanError: Function0<Unit>
) : TextWatcher {

    /**
     * Set after each checked change so that the very next change is skipped; checks alternate with
     * skipped changes.
     */
    private var skipNext: Boolean = false
    private var minValue: Double = 0.toDouble()
    private var maxValue: Double = 0.toDouble()

    override fun beforeTextChanged(s: CharSequence, start: Int,
                                   count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (skipNext) {
            skipNext = false
        } else {
            // Bounds are parsed on first use and cached, but a bound that parses to 0.0 is parsed
            // again each time.
            if (minValue == 0.toDouble()) minValue = min.convertToDouble()
            if (maxValue == 0.toDouble()) maxValue = max.convertToDouble()
            val valueInserted = s.toString().convertToDouble()
            // With min "10" and max "100", typing "5" calls displayError, and "50" calls
            // cleanError.
            if (valueInserted < minValue || valueInserted > maxValue) {
                displayError.invoke()
            } else {
                cleanError.invoke()
            }
            skipNext = true
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
