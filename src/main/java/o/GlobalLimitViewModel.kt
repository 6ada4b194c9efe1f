/*
 * Turns limit text typed by the user into one of three outcomes by comparing the parsed amount
 * with the current CreditCardSimulation. Each outcome is posted to its own LiveData: an exceeded
 * limit, an accepted inserted amount, or the formatted total limit as the fallback. updateLimit
 * reads the simulation's current value, so setSimulation must have taken effect before input
 * arrives.
 */
package o

import javax.inject.Inject

import androidx.lifecycle.LiveData
import java.math.BigDecimal
import java.security.InvalidParameterException
import java.text.DecimalFormat
import java.util.regex.Pattern
import androidx.lifecycle.MutableLiveData

class GlobalLimitViewModel @Inject constructor(decimalFormat: DecimalFormat, analyticsBusiness: AnalyticsBusiness) : BaseLimitViewModel(decimalFormat, analyticsBusiness) {
    private val exceededLimitMutable = MutableLiveData<String>()
    val exceededLimit: LiveData<String> = exceededLimitMutable

    val totalLimitFormattedLiveData: LiveData<String>

    private val formattedLimitMutable = MutableLiveData<String>()
    val formattedLimit: LiveData<String> = formattedLimitMutable

    private val insertedLimitMutable = MutableLiveData<BigDecimal>()
    val insertedLimit: LiveData<BigDecimal> = insertedLimitMutable

    private val simulationMutable = MutableLiveData<CreditCardSimulation>()

    init {
        // Maps each posted simulation to its formatted total limit, yielding null when
        // totalLimit() returns null.
        totalLimitFormattedLiveData = LiveDataTransformations.map(simulationMutable) { simulation -> simulation.totalLimit()?.run { formatAmount(this) } }
    }

    fun setSimulation(simulation: CreditCardSimulation) {
        // postValue defers the update to the main thread, so simulationMutable.value may still
        // hold the previous simulation right after this call.
        simulationMutable.postValue(simulation)
    }

    fun setInsertedLimit(insertedLimit: String) {
        updateLimit(insertedLimit)
    }

    fun formatInput(limit: String): String {
        // Nothing catches parse failures here, so they reach the caller.
        return parseAmount(limit).run { formatWithPattern(this, "#,###,##0") }
    }

    private fun formatAmount(amount: BigDecimal): String {
        return amount.run { formatWithPattern(this, "#,###,##0") }
    }

    private fun parseAmount(s: String): BigDecimal {
        // Strips every match of the decoded pattern before building the BigDecimal; a leftover
        // string that is not a number throws NumberFormatException.
        return BigDecimal(Pattern.compile(decode(byteArrayOf(1, 0, 0, 1, 0, 1), true, intArrayOf(0, 6, 0, 6)).intern()).matcher(s).replaceAll(""))
    }

    // Input above the simulation limit reports that limit; input not above the total limit,
    // or input that cannot be handled, reports the total limit instead.
    private fun updateLimit(s: String) {
        try {
            // With no simulation, compareTo receives null and throws, which the catch turns into
            // the fallback; parsed 6000 against a limit of 5000 compares positive and reports the
            // exceeded limit.
            if (parseAmount(s).compareTo(simulationMutable.value?.limit()) > 0) {
                updateExceededLimit()
            } else {
                updateInsertedLimit(s)
            }
        } catch (e: RuntimeException) {
            updateFormattedLimit()
        }
    }

    private fun updateExceededLimit() {
        exceededLimitMutable.postValue(simulationMutable.value?.limit()?.run { formatWithPattern(this) })
    }

    private fun updateInsertedLimit(s: String) {
        // InvalidParameterException is a RuntimeException, so with a total limit of 1000 an amount
        // of 800 falls to the fallback while 3000 is posted.
        if (parseAmount(s).compareTo(simulationMutable.value?.totalLimit()) <= 0) throw InvalidParameterException()
        insertedLimitMutable.postValue(parseAmount(s))
    }

    private fun updateFormattedLimit() {
        formattedLimitMutable.postValue(simulationMutable.value?.totalLimit()?.run { formatWithPattern(this) })
    }

    companion object {
        private val encodedChars = charArrayOf('.', 'K', '3', '.', 'G', '\\')

        // Rebuilds a string from a slice of encodedChars: params holds start, length, shift and rotation.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    if (flags[i] == 1.toByte()) {
                        // Each character becomes its double, plus one when its flag is set, minus
                        // the previous decoded character, so each output depends on the one
                        // before.
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Moves the first rotation characters to the end: with length 4 and rotation 1,
                // abcd becomes bcda.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (i in 0 until length) {
                    // Runs after rotation and reversal.
                    chars[i] = (chars[i].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
