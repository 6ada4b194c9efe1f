/*
 * Formats phone-style input in a text watcher and, through a nested object, opens the bank list
 * screen. afterTextChanged chooses between the fixed (##) ####-#### mask and a second mask decoded
 * once at class load. The choice depends on whether the text holds more than ten digits, and the
 * chosen mask goes to applyMask with the shared pattern and cursor. The companion decodes that
 * second mask through BlockCipher. Creator builds its intent extra keys with an XOR routine and
 * then starts the activity for a result. Both objects keep their own counter and state, which
 * their methods rewrite modulo 128.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.features.banksopenfinance.app.list.view.OpfBankListActivity
import br.com.daldadex.features.banksopenfinance.commons.model.OpfFilterModel
import br.com.daldadex.features.banksopenfinance.commons.model.OpfUser
import androidx.core.app.ActivityCompat

class PixWCPDReturns(appearance: Owner) : MaskTextWatcher(appearance) {
    /**
     * The cast throws ClassCastException if the factory instance is not a MaskPattern.
     */
    private val pattern = MaskPatternFactory.getInstance() as MaskPattern
    private val cursor = MaskPattern.Cursor()

    companion object {
        private var counter = 1
        private var state = 0
        private var codes: IntArray = IntArray(0)

        // Property initializers and init blocks run in declaration order, so codes is set here
        // before altMaskChars calls decodeCodes.
        init {
            initCodes()
        }

        // Ten placeholders, used while the text holds ten digits or fewer.
        private val maskChars: CharArray =
            "(##) ####-####".toCharArray()
        // Decoded once at class initialization. getWindowTouchSlop() shr 8, plus 15, sets how many
        // decoded chars are kept.
        private val altMaskChars: CharArray =
            decodeCodes(IntArray(0), (ViewConfiguration.getWindowTouchSlop() shr 8) + 15).intern().toCharArray()
        // The length cap comes from altMaskChars in both cases, never from maskChars.
        private val filters: Array<InputFilter> =
            arrayOf(InputFilter.LengthFilter(altMaskChars.size))

        init {
            val i = counter + 53
            state = i % 128
        }

        private fun initCodes() {
            codes = IntArray(0)
        }

        /**
         * Decodes packed character pairs with the block cipher.
         */
        private fun decodeCodes(codes: IntArray, len: Int): String {
            val buffer: CharArray
            val offset: Int
            val i2 = counter + 55
            state = i2 % 128
            // The parity of counter + 55 chooses the start. Odd starts at index 1 with a buffer of
            // codes.size chars; even starts at 0 with twice that.
            if ((if (i2 % 2 != 0) 'L' else 'H') != 'H') {
                offset = 1
                buffer = CharArray(codes.size * 1)
            } else {
                offset = 0
                buffer = CharArray(codes.size shl 1)
            }
            val group = CharArray(4)
            // BlockCipher.process gets a copy, so the companion codes array is not handed out
            // directly.
            val key = this.codes.clone()
            // Ints are read in pairs, each split into its high and low 16 bits, so one step yields
            // four chars. For example, i = 2 fills buffer[4..7].
            for (i in offset until codes.size step 2) {
                counter = (state + 117) % 128
                group[0] = (codes[i] shr 16).toChar()
                group[1] = codes[i].toChar()
                group[2] = (codes[i + 1] shr 16).toChar()
                group[3] = codes[i + 1].toChar()
                try {
                    BlockCipher.process(group, key, false)
                    buffer[i shl 1] = group[0]
                    buffer[(i shl 1) + 1] = group[1]
                    buffer[(i shl 1) + 2] = group[2]
                    buffer[(i shl 1) + 3] = group[3]
                } catch (e: Exception) {
                    throw e
                }
            }
            // Keeps the first len chars. A len larger than the buffer throws
            // IndexOutOfBoundsException.
            return String(buffer, 0, len)
        }
    }

    object Creator {
        private var counter = 1
        private var state = 0
        private var xorChars: CharArray = CharArray(0)
        private var xorKey = 0L

        init {
            initXorKey()
            val i = counter + 57
            state = i % 128
        }

        /**
         * Output char j is xorChars[c + j] XOR (xorKey * j) XOR a, cut to 16 bits by
         * toInt().toChar(); b is the length and c the start offset. At j = 0 the key term is zero,
         * so the first char is just xorChars[c] XOR a.
         */
        private fun decodeXor(a: Char, b: Int, c: Int): String {
            val i2 = state + 53
            counter = i2 % 128
            val buffer = CharArray(b)
            for (j in 0 until b) {
                buffer[j] = ((xorChars[c + j].code.toLong()) xor (xorKey * j) xor (a.code.toLong())).toInt().toChar()
            }
            val s = String(buffer)
            val i4 = state + 111
            counter = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 17 / 0
            }
            return s
        }

        private fun initXorKey() {
            xorChars = CharArray(0)
            xorKey = -4739357065864552091L
        }

        /**
         * Adds the filter and user under decoded keys, plus the close_list flag, then starts the
         * bank list for a result. activity must be an AppCompatActivity, or the cast throws.
         */
        fun openBankList(activity: Context, filter: OpfFilterModel, user: OpfUser, closeList: Boolean) {

            val intent = Intent(activity, OpfBankListActivity::class.java).apply {
                // These calls with zero inputs give 0 and 0, so the first key uses a = 0, c = 0
                // and b = -1 + 6 = 5.
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val length = PointF.length(0.0f, 0.0f)
                putExtra(
                    decodeXor(
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        TextUtils.indexOf("", '0') + 6,
                        if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                    ).intern(),
                    filter
                )
                // resolveOpacity(0, 0) and complexToFloat(0) are 0, and Color.rgb(0, 0, 0) +
                // 16777221 is 5, so the second key reads 4 chars starting at offset 5.
                val opacity = Drawable.resolveOpacity(0, 0)
                val complexFloat = TypedValue.complexToFloat(0)
                putExtra(
                    decodeXor(
                        opacity.toChar(),
                        4 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1),
                        Color.rgb(0, 0, 0) + 16777221
                    ).intern(),
                    user
                )
                putExtra("close_list", closeList)
            }

            // Uses request code 60000, which the result handler has to match.
            ActivityCompat.startActivityForResult(
                activity as AppCompatActivity,
                intent,
                60 * 1000,
                null
            )
            val i2 = counter + 97
            state = i2 % 128
            if (i2 % 2 != 0) {
                val length = (null as Array<*>?)!!.size
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
        // Leaves the text untouched while isSkipped() is true.
        if (isSkipped()) return

        editable.filters = filters
        // Picks altMaskChars once the digit count passes ten, otherwise maskChars.
        val chars = if (editable.isLongNumber()) {
            val i = counter + 9
            state = i % 128
            val i2 = state + 63
            counter = i2 % 128
            altMaskChars
        } else maskChars
        applyMask(
            pattern, cursor, editable,
            buildMask(editable, chars)
        )
    }

    /**
     * Removes every non-digit and checks the count. (11) 91234-5678 has 11 digits and gives true,
     * while (11) 1234-5678 has 10 and gives false.
     */
    private fun Editable.isLongNumber(): Boolean {
        val numbers = Patterns.Common.nonDigit.matcher(this).replaceAll("")
        return if (((if (numbers.length > 10) 'F' else 'L')) != 'L') {
            val i = state + 23
            counter = i % 128
            val i2 = state + 43
            counter = i2 % 128
            true
        } else
            false
    }
}
