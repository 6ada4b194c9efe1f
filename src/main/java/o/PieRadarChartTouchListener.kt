/*
 * Currency display formats as enum constants, each supplying a label, its length, a symbol and an
 * optional TextWatcher. fromValue maps the integer 1 to BRAZILIAN and every other integer to
 * DEFAULT. BRAZILIAN builds its label once by XOR-decoding a char array and hands out a new
 * CentsAmountWatcher for input, while DEFAULT supplies no watcher and fixed field values.
 * BRAZILIAN's accessors each update two shared counters modulo 128 and throw depending on their
 * parity, so the order of earlier calls decides whether a later call returns.
 */
package o

import android.text.TextWatcher
import android.view.ViewConfiguration

/**
 * Formats for displaying currency values.
 */
enum class PieRadarChartTouchListener {

  BRAZILIAN {

    // State counters and key for the label decoder
    private var counterA = 0
    private var counterB = 1
    // Mixed into every decoded char; only its low 16 bits survive the toInt().toChar() narrowing.
    private val key = 533663784047627078L

    // Decoded once when the constant is created; the factor adds the high bits of the scroll delay
    // to a fixed offset, and intern() shares the result with equal pooled strings.
    private val label: String =
      xorChars(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 64433).intern()

    // Length of the decoded label
    private val labelLength: Int = value.length
    private val hint = ""

    // Returns a new CentsAmountWatcher cast to TextWatcher; the counter updates around it never
    // throw here.
    override fun getTextWatcher(): TextWatcher {
      val start = counterA + 39
      counterB = start % 128
      val watcher = createWatcher() as TextWatcher
      val end = counterA + 75
      counterB = end % 128
      return watcher
    }

    override val value: String
      get() {
        // Throws NullPointerException when counterB + 85 is odd and ArithmeticException when
        // counterA + 1 is even; e.g. counterB = 1 gives 86, so counterA = 86, then 87 is odd and
        // the label is returned.
        val start = counterB + 85
        counterA = start % 128
        val result = label
        if (start % 2 != 0) {
          throw NullPointerException()
        }
        val end = counterA + 1
        counterB = end % 128
        if (end % 2 == 0) {
          throw ArithmeticException("/ by zero")
        }
        return result
      }

    override val currencyLength: Int
      get() {
        // Returns the length cached at construction, but throws ArithmeticException when counterA
        // + 91 is even, that is whenever counterA is odd.
        val start = counterA + 61
        counterB = start % 128
        val length = labelLength
        val end = counterA + 91
        counterB = end % 128
        if (end % 2 == 0) {
          throw ArithmeticException("/ by zero")
        }
        return length
      }

    override val currencySymbol: String
      get() {
        // Throws NullPointerException whenever counterB is even, since counterB + 115 is then odd.
        val start = counterB + 115
        counterA = start % 128
        val result = hint
        if (start % 2 != 0) {
          throw NullPointerException()
        }
        return result
      }

    fun createWatcher(): CentsAmountWatcher {
      val watcher = CentsAmountWatcher(true)
      val next = counterB + 79
      counterA = next % 128
      return watcher
    }

    // XORs every char with its index times the factor and with the key.
    private fun xorChars(argArray: CharArray, argInt: Int): String {
      val start = counterB + 61
      counterA = start % 128
      val result = CharArray(argArray.size)
      var i = 0
      while (i < argArray.size) {
        // Example: with factor 3, the char at index 2 is XORed with 6, then with the key, and the
        // result is cut to 16 bits.
        result[i] = ((argArray[i].code xor i * argInt).toLong() xor key).toInt().toChar()
        i++
        val next = counterB + 31
        counterA = next % 128
      }
      return String(result)
    }
  },

  /**
   * Format for values without a currency symbol.
   */
  DEFAULT {

    override val value: String
      get() = text
    override val currencyLength: Int
      get() = length
    override val currencySymbol: String
      get() = hint

    private val text = ""
    private val hint = ""
    private var length = 0

    // DEFAULT attaches no input watcher, so callers of getTextWatcher must handle null.
    override fun getTextWatcher(): TextWatcher? = null
  };

  abstract fun getTextWatcher(): TextWatcher?

  abstract val currencyLength: Int

  abstract val value: String

  abstract val currencySymbol: String

  interface AngularVelocitySample {
    fun onBegin()

    fun onEnd()
  }

  companion object {
    private const val BRAZILIAN_VALUE = 1
    const val CURRENCY_SIZE = 20
    const val VALUE_SIZE = 24

    /**
     * Maps an integer value to the corresponding format.
     */
    fun fromValue(value: Int): PieRadarChartTouchListener {
      // Only 1 selects BRAZILIAN; 0, negatives and any other integer fall back to DEFAULT.
      return when (value) {
        BRAZILIAN_VALUE -> BRAZILIAN
        else -> DEFAULT
      }
    }
  }
}
