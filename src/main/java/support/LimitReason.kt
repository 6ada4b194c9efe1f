/*
 * Maps a raw reason string to a LimitReason constant and returns UNKNOWN for anything it does not
 * recognise. fromString first switches on the input's hashCode to pick one candidate. It then
 * confirms that candidate with a full string comparison against text that decode rebuilds from
 * encodedChars, XOR_KEY, and a key, length and offset computed from platform calls. Only an exact
 * match returns a specific constant.
 */
package support

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

enum class LimitReason {
    LIMIT_TRANSFER_DIARY,
    LIMIT_NOCTURNE,
    TRANSFER_UNAVAILABLE_INSTITUTION,
    UNKNOWN;

    companion object {
        private const val TYPE_LIMIT_NOCTURNE = "limite_trava_insuficiente"
        private const val TYPE_LIMIT_TRANSFER_DIARY = "limite_transacional_insuficiente_transferencia"
        private const val TYPE_TRANSFER_UNAVAILABLE_INSTITUTION = "indisponibilidade_outra_instituicao"

        private val encodedChars = charArrayOf()
        private const val XOR_KEY = 2632108166077540051L

        /**
         * The hash only selects the branch, so a different string that shares one of these hash
         * codes still fails the equality check and falls through to UNKNOWN.
         */
        fun fromString(value: String): LimitReason {
            // Each candidate is compared against a string rebuilt from the encoded table
            when (value.hashCode()) {
                -1348304016 -> {
                    val length = PointF.length(0.0f, 0.0f)
                    val lengthSign = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                    if (value == decode(
                            (-1 - Process.getGidForName("")).toChar(),
                            25 - lengthSign,
                            91 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ).intern()
                    ) {
                        return LIMIT_NOCTURNE
                    }
                }
                97965587 -> {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val timeoutSign = if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
                    if (value == decode(
                            (1 - timeoutSign).toChar(),
                            46 - View.MeasureSpec.getMode(0),
                            ExpandableListView.getPackedPositionChild(0L) + 46
                        ).intern()
                    ) {
                        return LIMIT_TRANSFER_DIARY
                    }
                }
                1768775152 -> {
                    if (value == decode(
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 28619).toChar(),
                            34 - TextUtils.indexOf("", '0', 0, 0),
                            10 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ).intern()
                    ) {
                        return TRANSFER_UNAVAILABLE_INSTITUTION
                    }
                }
            }
            return UNKNOWN
        }

        /**
         * Rebuilds a string of the given length starting at offset in encodedChars. Each character
         * is XORed with its index times XOR_KEY and with the key's code, then narrowed from Long
         * to Int and then to Char, which keeps only the low 16 bits. At index 0 the index term is
         * zero, so only the key is mixed into the first character.
         */
        private fun decode(key: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = (encodedChars[offset + i].code.toLong() xor (i * XOR_KEY) xor key.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}
