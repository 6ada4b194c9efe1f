/*
 * Builds the customer data and controller for the QR code payment confirmation flow, then either
 * opens the confirmation screen or submits debit, credit and favorite models. Both public entry
 * points read the logged-in user from the application singleton, work out an access type from
 * securely stored authentication data, and hand a CustomerData into createController. Every method
 * also steps two shared counters in the companion, and some helpers return only when the stepped
 * value is odd and otherwise throw.
 */
package app

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration

import androidx.fragment.app.FragmentManager

import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.api.model.AuthenticationResponse
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeDebitAndCreditModel
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.confirm.model.QrCodeModel

class QrCodeConfirmHelper {

    companion object Confirmer {

        // Branch state stepped on every call; some paths throw when the step is even.
        private var branchCounter = 0
        /**
         * Paired with branchCounter: each method writes one from the other plus a constant, mod
         * 128, so both stay in 0..127 starting from 1.
         */
        private var branchState = 1

        /**
         * Long XORed into every character in decode after the per-index key mix.
         */
        private val xorKey = 8171853930425284007L
        /**
         * Lookup table indexed by decodeTable; every decoded character comes from here minus
         * tableShift.
         */
        private val charTable = charArrayOf()
        /**
         * Both flags are constant true, so decodeTable always takes its byte path.
         */
        private val useBytes = true
        private val useChars = true
        /**
         * Subtracted from each character read out of charTable.
         */
        private val tableShift = 178

        /**
         * Builds a full CustomerData from the user, creates a controller with no change-credit
         * choice (null), and shows the confirmation, wiring the value and model callbacks through
         * to the controller.
         */
        fun openConfirmation(context: Context, debitAccount: String, it: FragmentManager, value: (String) -> Unit, pa: (QrCodeDebitAndCreditModel, QrCodeDebitAndCreditModel, QrCodeModel) -> Unit) {
            val entry = branchCounter + 87
            branchState = entry % 128
            createController(context, buildTemplateItem(context), null).showConfirmation(debitAccount, it, value, pa)
            val exit = branchCounter + 105
            branchState = exit % 128
        }

        /**
         * Unlike openConfirmation, passes only access type, profile code, hashed CPF and status
         * flag by name, plus the caller's changeCredit choice.
         */
        fun submitModels(context: Context, debit: QrCodeDebitAndCreditModel, credit: QrCodeDebitAndCreditModel, changeCredit: Boolean, favorite: QrCodeModel) {
            val entry = branchCounter + 7
            branchState = entry % 128
            val code = profileCode()
            val cpf = hashedCpf()
            val flag: Boolean
            // The flag is true only when the first status flag character is '1'.
            if (application().getUser().getStatusFlags()[0] != '1') {
                flag = false
            } else {
                val step = branchState + 11
                branchCounter = step % 128
                flag = true
            }
            val accessType = accessType(context)
            createController(
                    context,
                    CustomerData(accessType = accessType, profileCode = code, hashedCpf = cpf, statusFlag = flag),
                    changeCredit).submit(debit, credit, favorite)
        }

        /**
         * When the feature toggle is on, an event with the profile code is sent at default level
         * before the controller is built with a mobile PF channel, new service and navigator, and
         * the device id.
         */
        private fun createController(c: Context, mti: CustomerData, changeCredit: Boolean?): QrCodeConfirmFlow.Controller {
            if (FeatureToggle().isEnabled()) {
                val code = profileCode()
                val level = LogLevels.DEFAULT
                EventLog.Entry(code,
                        decodeTable(byteArrayOf(), null, null, TextUtils.getCapsMode("", 0, 0) + 127).intern(),
                        level).send()
                val step = branchCounter + 63
                branchState = step % 128
            }
            val resources = ResourceProvider(c)
            val creditOption = CreditOption(changeCredit)
            val channel = ChannelType.MOBILE_PF
            val service = QrCodeService()
            val navigator = QrCodeNavigator()
            val deviceId = DeviceInfo.deviceId()
            val controller = QrCodeConfirmFlow.Controller(c, mti, resources, creditOption, channel, service, deviceId, navigator)
            val exit = branchCounter + 81
            branchState = exit % 128
            return controller
        }

        private fun buildTemplateItem(c: Context): CustomerData {
            val entry = branchCounter + 91
            branchState = entry % 128
            val user = CustomApplication_.getInstance().getUser()
            val name: String = user.getName()
            val agency: String = user.getAgency()
            val account: String = user.getAccount()
            val accountDigit: String = user.getAccountDigit()
            val accessType = accessType(c)
            val document = user.getDocument().toString()
            val segment: String = user.getSegment()
            val code = profileCode()
            val cpf = hashedCpf()
            val statusChar = application().getUser().getStatusFlags()[0]
            var flag = true
            // The flag stays true only for status '1' with an even step; with branchState 1, step
            // is 58, so the flag is true.
            if (statusChar == '1') {
                val step = branchState + 57
                branchCounter = step % 128
                if (step % 2 != 0) {
                    flag = false
                }
            } else {
                flag = false
            }
            // Positional order here must match the CustomerData constructor: name, agency,
            // account, digit, access type, document, segment, code, CPF, flag.
            val item = CustomerData(name, agency, account, accountDigit, accessType, document, segment, code, cpf, flag)
            val exit = branchState + 61
            branchCounter = exit % 128
            return item
        }

        /**
         * Reads the AuthenticationResponse stored under a decoded key and returns one of two
         * decoded strings depending on whether its user type equals a decoded constant.
         */
        private fun accessType(c: Context): String {
            val response = SecureStorage(c).get(
                    decode(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 22433).intern(),
                    AuthenticationResponse::class.java)
            val result: String
            if (decodeTable(byteArrayOf(), null, null, 126 - TextUtils.indexOf("", '0', 0)).intern() == response.getUserType()) {
                val step = branchCounter + 91
                branchState = step % 128
                result = decode(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 49277).intern()
                val exit = branchCounter + 57
                branchState = exit % 128
            } else {
                result = decodeTable(byteArrayOf(), null, null, SystemClock.uptimeMillis().compareTo(0L) + 126).intern()
            }
            return result
        }

        /**
         * Returns the stored hashed CPF value, falling back to an empty string when either the
         * wrapper or its value is null.
         */
        private fun hashedCpf(): String {
            val cpf = application().getHashedCpf()
            if (cpf == null) {
                val step = branchCounter + 59
                branchState = step % 128
            } else {
                val value = cpf.getValue()
                if (value != null) {
                    return value
                }
            }
            val exit = branchCounter + 117
            branchState = exit % 128
            return ""
        }

        /**
         * Returns only when the second step is odd: with branchState 1, branchCounter becomes 6
         * and step 73, so the code is returned; an even step throws NullPointerException.
         */
        private fun profileCode(): Int {
            val entry = branchState + 5
            branchCounter = entry % 128
            val code = ProfileCodes.fromProfile(CustomApplication_.getInstance().getSession().getProfile())
            val step = branchCounter + 67
            branchState = step % 128
            if (step % 2 != 0) {
                return code
            }
            throw NullPointerException()
        }

        private fun application(): CustomApplication {
            val entry = branchCounter + 57
            branchState = entry % 128
            val application: CustomApplication = CustomApplication_.getInstance()
            val exit = branchState + 41
            branchCounter = exit % 128
            return application
        }

        /**
         * Each output character is the input character's code XOR index times key, then XOR xorKey
         * as a long, truncated back to a Char; the input and output lengths match.
         */
        private fun decode(chars: CharArray, key: Int): String {
            val entry = branchState + 65
            branchCounter = entry % 128
            val result = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                val step = branchCounter + 95
                branchState = step % 128
                result[index] = ((chars[index].code xor index * key).toLong() xor xorKey).toInt().toChar()
                index++
            }
            val text = String(result)
            val exit = branchCounter + 117
            branchState = exit % 128
            // The text is returned only for an odd step; an even one throws instead.
            if (exit % 2 != 0) {
                return text
            }
            throw NullPointerException()
        }

        /**
         * Reads the input array from its last element to its first, so the output is reversed
         * relative to the input.
         */
        private fun decodeTable(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = charTable
            val shift = tableShift
            var index = 0
            if (useBytes) {
                val step = branchState + 3
                branchCounter = step % 128
                val length = bytes!!.size
                val result = CharArray(length)
                // An odd step starts the loop at index 1, so position 0 keeps the default char.
                if (step % 2 != 0) {
                    index = 1
                }
                while (index < length) {
                    // Each byte plus offset selects the table entry, then tableShift is
                    // subtracted.
                    result[index] = table[bytes[length - 1 - index] + offset] - shift
                    index++
                }
                return String(result)
            }
            // Unreachable while useChars is true; it would read ints with the offset subtracted
            // instead of added.
            if (!useChars) {
                val length = ints!!.size
                val result = CharArray(length)
                while (index < length) {
                    result[index] = table[ints[length - 1 - index] - offset] - shift
                    index++
                }
                val text = String(result)
                val exit = branchCounter + 75
                branchState = exit % 128
                return text
            }
            val length = chars!!.size
            val result = CharArray(length)
            while (index < length) {
                // Same lookup as the int path, using each char's code minus offset.
                result[index] = table[chars[length - 1 - index].code - offset] - shift
                index++
            }
            val text = String(result)
            val exit = branchState + 29
            branchCounter = exit % 128
            return text
        }
    }
}
