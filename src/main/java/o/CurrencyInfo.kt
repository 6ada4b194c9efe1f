/*
 * Maps a currency's code, name and symbol from JSON and renders the symbol and name through a
 * format pattern from the private decode helper. The companion adds text helpers: one reshapes a
 * label around its first space and comma, and others take the minute or second of a millisecond
 * timestamp via Calendar. Each format pattern is built at call time by decode from a char array
 * and an integer key.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlin.math.sign

class CurrencyInfo : Serializable {

    @SerializedName("codigo_moeda")
    private var currencyCode: String? = null

    @SerializedName("nome_moeda")
    private var currencyName: String? = null

    @SerializedName("simbolo_moeda")
    private var currencySymbol: String? = null

    /**
     * Passes symbol then name, so the pattern's placeholders receive them in that order.
     */
    fun formatSymbolAndName(): String {
        var formatted = java.lang.String.format(
            decode(CharArray(0), Process.getElapsedCpuTime().sign + 57130).intern(),
            currencySymbol,
            this.currencyName
        )
        return formatted
    }

    fun symbol(): String? {
        return currencySymbol
    }

    /**
     * Delegates so that string concatenation and logging show the formatted label.
     */
    override fun toString(): String {
        return formatSymbolAndName()
    }

    companion object {

        fun decodeLabel(encodedLabel: String): String {
            // The cut keeps the space itself; a label without a space makes indexOf return -1, and
            // substring throws StringIndexOutOfBoundsException.
            var trimmed = encodedLabel.substring(encodedLabel.indexOf(' '), encodedLabel.length)
            var commaIndex = trimmed.indexOf(',')
            // A missing comma throws here, since the end index is -1; for "R 12,34", trimmed is "
            // 12,34", prefix " 12" and suffix "34".
            var prefix = trimmed.substring(0, commaIndex)
            var suffix = trimmed.substring(commaIndex + 1, trimmed.length)
            var formattedPrefix = java.lang.String.format(
                decode(CharArray(0), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22717).intern(),
                prefix
            )
            var formattedSuffix = ""
            var index: Int = 0
            // Runs once per suffix character, formatting the text so far with the next character,
            // so an empty suffix leaves formattedSuffix empty.
            while (index < suffix.length) {
                formattedSuffix = java.lang.String.format(
                    decode(CharArray(0), TextUtils.getTrimmedLength("") + 57131).intern(),
                    formattedSuffix,
                    suffix[index]
                )
                ++index
            }
            var formatted = java.lang.String.format(
                decode(CharArray(0), 57132 - SystemClock.elapsedRealtimeNanos().sign).intern(),
                formattedPrefix,
                formattedSuffix
            )
            var result = formatted
            return result
        }

        fun hoursOf(millis: Long): String {
            // Integer division truncates toward zero: 720000 gives "2" and 359999 gives "0".
            return (millis / 360000L).toString()
        }

        fun minuteOf(millis: Long): String {
            val date = Date(millis)
            // Calendar.getInstance uses the device's default time zone and locale, so the field is
            // read in local time.
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            val minute = calendar.get(Calendar.MINUTE)
            return java.lang.String.format(
                decode(CharArray(0), Color.alpha(0) + 58889).intern(),
                minute
            )
        }

        fun secondOf(millis: Long): String {
            val date = Date(millis)
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            val second = calendar.get(Calendar.SECOND)
            return java.lang.String.format(
                decode(CharArray(0), 58889 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern(),
                second
            )
        }

        /**
         * Shared by every decode call; only its low 16 bits survive the char conversion.
         */
        private var stringKey = 1554252650980518095L

        // Each char is XORed with its index times the key, then with the fixed string key.
        private fun decode(encoded: CharArray, key: Int): String {
            val decoded = CharArray(encoded.size)
            for (index in encoded.indices) {
                // toInt keeps the low 32 bits and toChar the low 16, and the output is always as
                // long as the input.
                decoded[index] = ((encoded[index].code xor (index * key)).toLong() xor stringKey).toInt().toChar()
            }
            return String(decoded)
        }
    }

}
