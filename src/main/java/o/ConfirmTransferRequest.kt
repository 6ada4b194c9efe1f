package o

import android.graphics.Color
import android.view.View

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ConfirmTransferRequest {

    // Rolling counters; on some values they select alternate branches or throw.
    private var stateA = 1
    private var stateB = 0
    private var cipherKey = intArrayOf()

    private val locale = Locale(
        decode(intArrayOf(1908459455, -1356508889), View.combineMeasuredStates(0, 0) + 2).intern(),
        decode(intArrayOf(-2087197923, 1023716586), Color.blue(0) + 2).intern()
    )

    init {
        val seed = stateB + 3
        stateA = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Formats the provided date with a given pattern using the SimpleDateFormat class.
     *
     * @param formatType The pattern that defines the format.
     * @param date The date to be formatted.
     * @return The formatted date as a string.
     */
    fun formatDate(formatType: String, date: Date): String {
        return SimpleDateFormat(
            formatType,
            locale
        ).format(date).also {
            stateA = (stateB + 49) % 128
        }
    }

    /**
     * Verifies if the provided date is the current day.
     *
     * @param date The date to be checked.
     * @return True if the provided date is the current day, false otherwise.
     */
    fun isSameDay(date: Date): Boolean {
        stateA = (stateB + 73) % 128
        var f = false
        val initialize = Calendar.getInstance()
        val initialize_ph = Calendar.getInstance()
        initialize_ph.time = date
        if (initialize.get(1) != initialize_ph.get(1)) {
            return f
        }
        if (initialize.get(2) == initialize_ph.get(2)) {
            val seed = stateB + 105
            stateA = seed % 128
            // An even counter compares the week of the year instead of the day of the month.
            val matches = if (seed % 2 == 0) {
                initialize.get(3) == initialize_ph.get(3)
            } else {
                initialize.get(5) == initialize_ph.get(5)
            }
            if (matches) {
                stateA = (stateB + 29) % 128
                f = true
            }
        }
        return f
    }

    /**
     * Adds the provided number of days to the given date.
     *
     * @param date The original date.
     * @param days The number of days to be added.
     * @return The resulting date after adding the specified days.
     */
    fun addDays(date: Date, days: Int): Date {
        stateA = (stateB + 3) % 128
        val initialize = Calendar.getInstance()
        initialize.time = date
        initialize.add(5, days)
        return initialize.time.also {
            stateB = (stateA + 27) % 128
        }
    }

    /**
     * Checks if two dates are the same day, month, and year.
     *
     * @param date The first date to compare.
     * @param otherDate The second date to compare.
     * @return True if the provided dates' day, month, and year are the same, false otherwise.
     */
    fun isSameDate(date: Date, otherDate: Date): Boolean {
        val initialize1 = Calendar.getInstance()
        initialize1.time = date
        val initialize2 = Calendar.getInstance()
        initialize2.time = otherDate
        var result = true
        if (initialize1.get(1) == initialize2.get(1) && initialize1.get(2) == initialize2.get(2)) {
            stateA = (stateB + 101) % 128
            if (initialize1.get(5) != initialize2.get(5)) {
                result = false
            }
        } else {
            result = false
        }
        val seed = stateA + 77
        stateB = seed % 128
        if (seed % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Returns the formatted date that lies the given number of days before today.
     *
     * @param days The number of days to go back, as a decimal string.
     * @return The formatted resulting date.
     */
    fun daysAgo(days: String): String {
        stateB = (stateA + 97) % 128
        val initialize = Calendar.getInstance()
        initialize.add(5, days.toInt() * -1)
        return initialize.time.formatToBrazilianDate().also {
            stateB = (stateA + 63) % 128
        }
    }

    // Decodes an encrypted string constant; length is the number of chars kept.
    private fun decode(data: IntArray, length: Int): String {
        val seed = stateB + 85
        stateA = seed % 128
        val block: CharArray
        val output: CharArray
        val key: IntArray
        var index: Int
        if (seed % 2 != 0) {
            block = CharArray(4)
            output = CharArray(data.size shl 1)
            key = cipherKey.clone()
            index = 0
        } else {
            block = CharArray(4)
            output = CharArray(data.size - 0)
            key = cipherKey.clone()
            index = 1
        }
        while (index < data.size) {
            block[0] = (data[index] shr 16).toChar()
            block[1] = data[index].toChar()
            val next = index + 1
            block[2] = (data[next] shr 16).toChar()
            block[3] = data[next].toChar()
            CharBlockCipher.process(block, key, false)
            val offset = index shl 1
            output[offset] = block[0]
            output[offset + 1] = block[1]
            output[offset + 2] = block[2]
            output[offset + 3] = block[3]
            index += 2
        }
        val result = String(output, 0, length)
        stateB = (stateA + 109) % 128
        return result
    }
}
