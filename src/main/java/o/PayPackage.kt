/*
 * Companion helpers that decode char arrays with a rolling key, use the result as a full-match
 * regex or as text to strip, zero-pad account numbers and build an AccountModel.
 * createAccountModel takes branch and account number from AccountData, pads the number through
 * decorate and adds the code from typeCode. Every public method rewrites the shared getCurrent and
 * setCurrent counters, but they only feed parity tests and never reach the decoded text.
 */
package o

import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.feature.grantee.app.list.model.AccountModel
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RegisterTypeAccountEnum
import java.util.regex.Matcher
import java.util.regex.Pattern

class PayPackage {
    companion object Helper {
        private val xorKey = 7682429044187762604L
        private val keyChar: Char = '\u0000'
        private val keyInt = 0
        private var getCurrent = 0
            private set
        private var setCurrent = 1

        /**
         * Decodes an obfuscated string with a rolling key.
         */
        private fun decode(input: CharArray, keyInit: CharArray, keyMask: Char, offset: Int, stateInit: CharArray): String {
            getCurrent = (setCurrent + 25) % 128
            // Both arrays are cloned, so KeyStream.advance and the two tweaks below work on
            // copies, and repeated calls with the same arrays start from the same key.
            val key = keyInit.clone()
            val state = stateInit.clone()
            key[0] = (keyMask.code xor key[0].code).toChar()
            state[2] = (state[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            var index = 0
            while (index < length) {
                KeyStream.advance(key, state, index)
                // Each char is XORed with the key char at (index + 3) % 4, so index 0 uses key[3]
                // and index 1 uses key[0], which means the key needs at least four chars; only the
                // low 16 bits survive the final toChar.
                output[index] = (input[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor xorKey
                        xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                index++
            }
            val result = String(output)
            setCurrent = (getCurrent + 101) % 128
            return result
        }

        /**
         * @return true if the whole value matches the pattern
         */
        fun matches(value: String): Boolean {
            setCurrent = (getCurrent + 47) % 128
            val maxVolume = AudioTrack.getMaxVolume()
            // The sign of AudioTrack.getMaxVolume() becomes 1, 0 or -1 and is subtracted from the
            // mask before decoding.
            val matcher: Matcher = Pattern.compile(
                decode(
                    charArrayOf(), charArrayOf(),
                    (62138 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 2125072445,
                    charArrayOf()
                ).intern()
            ).matcher(value)
            val result: Boolean
            // The first match must equal the whole value, so a value that merely contains a match,
            // for example one with extra trailing characters, returns false.
            if (!matcher.find() || matcher.group() != value) {
                result = false
            } else {
                getCurrent = (setCurrent + 107) % 128
                result = true
            }
            setCurrent = (getCurrent + 15) % 128
            return result
        }

        /**
         * Strips the encoded characters from the text and left-pads it to the given length.
         */
        fun decorate(padChar: Char, length: Int, text: String): String {
            getCurrent = setCurrent + 3
            getCurrent %= 128
            getCurrent % 2
            // Every occurrence of the decoded string is removed before padding; padStart never
            // truncates, so with length 8 and '0', "1234" becomes "00001234", while a ten-char
            // text stays ten chars long.
            val result = text.replace(
                decode(
                    charArrayOf(), charArrayOf(),
                    (515 - View.combineMeasuredStates(0, 0)).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 371904551,
                    charArrayOf()
                ).intern(), ""
            ).padStart(length, padChar)
            setCurrent = getCurrent + 49
            setCurrent %= 128
            if (setCurrent % 2 == 0) {
                val trap = 84 / 0
                return result
            }
            return result
        }

        /**
         * The model is built from AccountData values and typeCode, and its first constructor
         * argument is a decoded constant.
         */
        fun createAccountModel(type: RegisterTypeAccountEnum): AccountModel {
            val branch = AccountData.branch()
            // The account number is left-padded with zeros to eight characters.
            val accountNumber = decorate('0', 8, AccountData.accountNumber())
            val code = typeCode(type)
            val model = AccountModel(
                decode(
                    charArrayOf(), charArrayOf(),
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                    charArrayOf()
                ).intern(),
                branch,
                accountNumber,
                type,
                code
            )
            getCurrent = (setCurrent + 97) % 128
            if (getCurrent % 2 == 0) {
                return model
            }
            val length = (null as Array<Any?>?)!!.size
            return model
        }

        // Savings accounts use their own code; every other type uses the checking account code.
        private fun typeCode(type: RegisterTypeAccountEnum): String {
            // Both parity branches yield the SVGS code string; any other type, CACC included,
            // falls through to the CACC code.
            if (type == RegisterTypeAccountEnum.SVGS) {
                setCurrent = (getCurrent + 5) % 128
                val result: String
                if (setCurrent % 2 == 0) {
                    result = RegisterTypeAccountEnum.SVGS.code.toString()
                    val trap = 93 / 0
                } else {
                    result = RegisterTypeAccountEnum.SVGS.code.toString()
                }
                setCurrent = (getCurrent + 49) % 128
                return result
            }
            return RegisterTypeAccountEnum.CACC.code.toString()
        }
    }
}
