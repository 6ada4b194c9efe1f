/*
 * Presenter that hands UI work and one backend request to TaskRunner, using data from the
 * application session and client data. Each public method queues a task object, then advances the
 * companion branch counters modulo 128; these counters are shared by every instance. init must run
 * before any later callback use, and app must be set before submit or contactPhone, since both
 * dereference it with !!. String constants are produced by two companion decoders, one for char
 * arrays and one for int arrays.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.api.model.AuthenticationResponse
import br.com.daldadex.pf.api.model.ClientContactDetails
import br.com.daldadex.pf.feature.attendance.model.AttendanceAlert
import br.com.daldadex.pf.model.User

open class TransactionPresenter: BasePresenter() {
    private var callback: Callback? = null
    internal var attendanceAlert: AttendanceAlert? = null
    protected var app: CustomApplication? = null

    /**
     * Works out the installment count and per-installment amount before queuing the task. For
     * total "300" and maxFirst "4", count is 4 and the amount is "75". For total "300" and
     * maxFirst "0", count is 300 and the amount is "0". For total "0" and maxFirst "0", count is
     * 30. maxAfter is only passed through.
     */
    open fun installments(type: String?, total: String?, maxFirst: String?, maxAfter: String?) {
        val entry = branchCounter + 105
        branchState = entry % 128
        // Integer.parseInt throws NumberFormatException for a null or non-numeric total or
        // maxFirst.
        val totalValue = Integer.parseInt(total)
        var count = Integer.parseInt(maxFirst)
        // After this fallback, count is never zero, so the division below cannot fail.
        if (count <= 0) {
            if (totalValue != 0) {
                val first = branchCounter + 3
                branchState = first % 128
                val second = branchState + 49
                branchCounter = second % 128
                count = totalValue
            } else {
                count = 30
            }
        }
        val perInstallment: String?
        if (Integer.parseInt(maxFirst) == 0) {
            val step = branchState + 13
            branchCounter = step % 128
            perInstallment = maxFirst
        } else {
            // Integer division truncates, so total 100 over count 3 gives "33".
            perInstallment = (totalValue / count).toString()
        }
        val countText = count.toString()
        TaskRunner.run(`TransactionPresenter$5`(this, type, total, maxFirst, maxAfter, perInstallment, countText))
    }

    open fun showMessage(message: String?) {
        TaskRunner.run(`TransactionPresenter$2`(this, message))
        val next = branchState + 59
        branchCounter = next % 128
    }

    open fun showAlert(message: String?) {
        TaskRunner.run(`TransactionPresenter$4`(this, message))
        val next = branchCounter + 123
        branchState = next % 128
    }

    /**
     * Stores the callback and invokes it when the login status differs from the expected one.
     */
    open fun init(callback: Callback?, login: AuthenticationResponse?, user: User?) {
        // The callback is stored even when login is null, in which case nothing is invoked.
        this.callback = callback
        if (login != null) {
            val entry = branchState + 29
            branchCounter = entry % 128
            // Both branches compare the formatted status, ignoring case, against a decoded
            // constant; only the length passed to the decoder differs. A null result from
            // TextFormatter.format throws through !!.
            val mismatch = if (entry % 2 != 0) {
                !TextFormatter.format(login.getStatus())!!.equals(
                        decryptChars(charArrayOf(), 4 - View.resolveSizeAndState(0, 0, 0)).intern(), ignoreCase = true)
            } else {
                !TextFormatter.format(login.getStatus())!!.equals(
                        decryptChars(charArrayOf(), 4 - View.resolveSizeAndState(1, 1, 0)).intern(), ignoreCase = true)
            }
            if (mismatch) {
                val next = branchState + 7
                branchCounter = next % 128
                if (next % 2 != 0) {
                    // Runs only when the status does not match; a null callback throws
                    // NullPointerException here.
                    this.callback!!.execute()
                } else {
                    this.callback!!.execute()
                    val quotient = 43 / 0
                }
            }
        }
    }

    open fun refresh() {
        TaskRunner.run(`TransactionPresenter$1`(this))
        val next = branchState + 3
        branchCounter = next % 128
    }

    open fun submit() {
        // The task for TransactionPresenter$3 is queued before the backend task.
        TaskRunner.run(`TransactionPresenter$3`(this))
        TaskRunner.run(object : BackendTask() {
            override fun callBackend() {
                // The session's service, card and value are concatenated into one string and sent
                // as the second request argument.
                val service = app!!.getSession().getService()
                val card = app!!.getSession().getCard()
                val value = app!!.getSession().getValue()

                val apiService = this@TransactionPresenter.getApiService()
                val response = apiService.request(
                        decodeInts(intArrayOf(), KeyEvent.getDeadChar(0, 0) + 36).intern(),
                        service + card + value,
                        decodeInts(intArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 6).intern(),
                        decodeInts(intArrayOf(), -TextUtils.lastIndexOf("", '0', 0)).intern())
                // The alert is attached only when one has been set on this presenter.
                if (attendanceAlert != null) {
                    response.setAttendanceAlert(attendanceAlert)
                }
                // Only a response that reports errors is passed to handleResponse; otherwise
                // nothing further is done here.
                if (response.getErrors().size > 0) {
                    val first = submitBranchState + 3
                    submitBranchCounter = first % 128
                    this@TransactionPresenter.handleResponse(response)
                    val second = submitBranchCounter + 43
                    submitBranchState = second % 128
                }
            }
        })
        val next = branchCounter + 71
        branchState = next % 128
    }

    open fun close() {
        TaskRunner.run(`TransactionPresenter$9`(this))
        val next = branchState + 9
        branchCounter = next % 128
        if (next % 2 == 0) {
            (null as TransactionPresenter?)!!.hashCode()
        }
    }

    internal fun contactPhone(): String {
        // Builds the phone number as country code, then area code, each run through NumberText.pad
        // with width 2, then the plain number.
        val details: ClientContactDetails = app!!.getClientData().getContactDetails()
        val phone = NumberText.pad(details.getCountryCode(), 2) + NumberText.pad(details.getAreaCode(), 2) +
                details.getNumber()
        val next = branchState + 7
        branchCounter = next % 128
        if (next % 2 != 0) {
            return phone
        }
        (null as Array<Any>?)!!.size
        return phone
    }

    /**
     * Single action that init fires when the login status does not match.
     */
    interface Callback {
        fun execute()
    }

    companion object {
        /**
         * The four keys are passed, in this order, to CharPairCipher.decrypt for every pair.
         */
        private val cipherKeyFirst = '\u48d0'
        private val cipherKeyFourth = '\u83b1'
        private val cipherKeySecond = '\u075f'
        private val cipherKeyThird = '\ua0cb'

        // Counters that steer the alternating branches of this class
        private var branchCounter = 1
        private var branchState = 0

        // Counters and key used by the backend task and its string decoder
        private var submitBranchState = 0
        private var submitBranchCounter = 1
        private val submitCipherKey = intArrayOf()

        // Decodes an encoded string literal, two characters at a time
        private fun decryptChars(encoded: CharArray, length: Int): String {
            val entry = branchState + 101
            branchCounter = entry % 128
            // Reads the input two characters at a time, so an odd-sized array would index past its
            // end.
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                val step = branchState + 33
                branchCounter = step % 128
                pair[0] = encoded[index]
                val next = index + 1
                pair[1] = encoded[next]
                CharPairCipher.decrypt(pair, cipherKeyFirst, cipherKeySecond, cipherKeyThird, cipherKeyFourth)
                decoded[index] = pair[0]
                decoded[next] = pair[1]
                index += 2
            }
            // length cuts the result short and must not exceed the input size, or the String
            // constructor throws.
            return String(decoded, 0, length)
        }

        // Decodes an encoded string literal stored as pairs of ints, four characters at a time
        private fun decodeInts(encoded: IntArray, length: Int): String {
            val entry = submitBranchState + 49
            submitBranchCounter = entry % 128
            val block = CharArray(4)
            // Each int becomes two chars, its high 16 bits and its low 16 bits; for example,
            // 0x00410042 yields 'A' then 'B' before decoding.
            val decoded = CharArray(encoded.size shl 1)
            // The decoder works on a copy, so submitCipherKey itself keeps its contents whatever
            // decode does to key.
            val key = submitCipherKey.clone()
            val step = submitBranchCounter + 57
            submitBranchState = step % 128
            var index = 0
            // Ints are consumed in pairs, so an odd count would read past the end.
            while (index < encoded.size) {
                val loop = submitBranchState + 9
                submitBranchCounter = loop % 128
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                CharBlockDecoder.decode(block, key, false)
                // Each pair of ints fills four output chars, so input index 2 writes at offsets 4
                // to 7.
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            return String(decoded, 0, length)
        }
    }
}
