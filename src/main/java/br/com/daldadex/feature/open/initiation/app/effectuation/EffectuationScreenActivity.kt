/*
 * Shows a payment confirmation screen built from a PaymentRequestResponse passed in the launch
 * intent. It also routes the close icon and the back-to-home button through two private handler
 * objects, which decode a navigation target before calling HomeNavigator.open. createIntent writes
 * the extras that the activity's lazy properties read back on first access in onCreate. Each
 * handler object keeps mutable seed and state counters that its methods share and update on every
 * click.
 */
package br.com.daldadex.feature.open.initiation.app.effectuation

import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.open.initiation.R
import br.com.daldadex.feature.open.initiation.api.model.payment.PaymentRequestResponse
import com.daldadex.sdk.android.voxel.component.widget.ItauEffectuationV2View
import o.BlockCipher
import common.HomeNavigator
import o.KeyStream
import common.OpenFinanceFormatter
import o.OpenFinanceSession
import common.SessionScreenModel

class EffectuationScreenActivity : AppCompatActivity() {

    /**
     * Null when OpenFinanceSession.currentSession() returns null, so the safe call in onCreate
     * then skips onScreenCreated.
     */
    private val session by lazy {
        OpenFinanceSession.currentSession()?.let {
            SessionScreenModel(it)
        }
    }

    /**
     * The cast is non-nullable, so this throws on first use if the extras or the
     * "effectuation_response" key are missing.
     */
    private val effectuationResponse by lazy {
        intent.extras?.get("effectuation_response") as PaymentRequestResponse
    }

    private val nameBankOrigin by lazy {
        // Uses the same key that createIntent writes; it is null if the activity was started
        // without it.
        intent.extras?.getString("DESTINY_BANK")
    }

    private val eventCallback by lazy {
        OpenFinanceSession.eventCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before findViewById, or the effectuation view lookup finds
        // nothing.
        setContentView(R.layout.activity_effectuation_screen)
        val itauEffectuationV2View =
            findViewById<ItauEffectuationV2View>(R.id.itau_effectuation_v2_view)

        session?.onScreenCreated()
        // eventCallback may be null, in which case no event is sent.
        eventCallback?.onEvent("")

        // Each builder call returns the view, so the chain fills every field in one pass: amount,
        // receiver name, credit account ispb, agency and account, and the receiver's document id.
        itauEffectuationV2View.title(getString(R.string.module_open_finance_banks_title_effectuation_screens))
            .value(OpenFinanceFormatter.formatValue(effectuationResponse.paymentData.amount.toString()))
            .description(getString(R.string.module_open_finance_banks_transfer_realized))
            .fromName(effectuationResponse.receiverDataModel.clientName)
            .fromBankData(
                getString(
                    R.string.module_open_finance_banks_infos_effectuation_screens,
                    effectuationResponse.paymentData.details.creditAccount.ispb,
                    nameBankOrigin,
                    effectuationResponse.paymentData.details.creditAccount.agency,
                    effectuationResponse.paymentData.details.creditAccount.account
                )
            )
            .fromDocument(
                getString(
                    R.string.module_open_finance_banks_infos_effectuation_screens_cpf_label,
                    effectuationResponse.receiverDataModel.clientDocumentId
                )
            )
            .fromKey(
                getString(
                    R.string.module_open_finance_banks_infos_effectuation_screens_key_label,
                    effectuationResponse?.receiverDataModel?.clientDocumentId ?: ""
                )
            ).setupAccessibility()
            .warningMessage(
                getString(R.string.module_open_finance_banks_receipt_warning_message),
                R.drawable.ic_information_icon
            )
            .topScreenIcon(R.drawable.ic_yellow_timer)
            .iconCloseClick {
                // The close icon hands the activity to CloseIconAction, which decodes its target
                // and opens home.
                CloseIconAction.onClick(this)
            }
            .buttonCustom(getString(R.string.module_open_finance_banks_receipt_back_to_home)) {
                BackToHomeAction.onClick(this)
            }
            .buttonReceipt(View.GONE) { }
            .buttonShare(View.GONE) {

            }
        // Runs only after the whole view chain has been built, and passes the application context
        // rather than the activity.
        OpenFinanceFormatter.applyTo(this.applicationContext)
    }

    companion object {

        /**
         * The extra keys here must match the ones the lazy properties read, and
         * FLAG_ACTIVITY_NEW_TASK starts the activity in a new task.
         */
        fun createIntent(
            context: AppCompatActivity,
            effectuationResponse: PaymentRequestResponse,
            destinyBank: String,
            loggedUserName: String
        ) = Intent(context, EffectuationScreenActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Picking this putExtra overload requires PaymentRequestResponse to be Parcelable or
            // Serializable.
            putExtra("effectuation_response", effectuationResponse)
            putExtra("DESTINY_BANK", destinyBank)
            putExtra("NAME_LOGGED_USER", loggedUserName)
        }
    }
}

/** Close icon handler; the navigation target is kept encoded and decoded on click. */
private object CloseIconAction {
    private var maskChar: Char = '\u0000'
    private var state = 0
    private var maskInt = 0
    private var maskKey = -1089651345005260962L
    private var seed = 1

    fun onClick(context: Context) {
        // The parity of seed plus 71 is taken before navigating; for example, seed 1 gives step
        // 72, state 72, and odd is false.
        val step = seed + 71
        state = step % 128
        val odd = step % 2 != 0
        openHome(context)
        if (odd) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun openHome(context: Context) {
        // State is set here, then overwritten inside decode, and then used at the end of this
        // method to compute the next seed.
        val step = seed + 31
        state = step % 128
        HomeNavigator.open(
            context,
            decode(
                charArrayOf(),
                charArrayOf(),
                (40840 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                -1 - ImageFormat.getBitsPerPixel(0),
                charArrayOf()
            ).intern(),
            true
        )
        val next = state + 33
        seed = next % 128
    }

    // Stream decoder: the key state is advanced per character before it is combined with the data.
    private fun decode(
        data: CharArray,
        keyChars: CharArray,
        first: Char,
        shift: Int,
        streamChars: CharArray
    ): String {
        // Works on clones, so the mixing below and KeyStream.advance never change the caller's
        // arrays.
        val key = keyChars.clone()
        val stream = streamChars.clone()
        // The first key char is mixed with the given first char, and the third stream char is
        // offset by shift before any data is read.
        key[0] = (first.code xor key[0].code).toChar()
        stream[2] = (stream[2].code + shift.toChar().code).toChar()
        val length = data.size
        val out = CharArray(length)
        var index = 0
        while (index < length) {
            // Seed does not change inside the loop, so this parity is the same for every character
            // and one branch handles the whole string; seed 1 gives 118, the even branch.
            val step = seed + 117
            state = step % 128
            KeyStream.advance(key, stream, index)
            if (step % 2 != 0) {
                out[index] = ((((data[index].code or key[(index - 5) ushr 3].code).toLong() and maskKey)
                        or maskInt.toLong()) % maskChar.code).toInt().toChar()
                index += 105
            } else {
                // Each data char is XORed with key[(index + 3) % 4], so index 0 uses key[3] and
                // index 1 uses key[0]; the result is then XORed with the three mask fields and cut
                // down to 16 bits.
                out[index] = ((data[index].code xor key[(index + 3) % 4].code).toLong()
                        xor maskKey xor maskInt.toLong() xor maskChar.code.toLong()).toInt().toChar()
                index++
            }
        }
        val result = String(out)
        val step = seed + 9
        state = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}

/** Back-to-home button handler; the navigation target is kept encoded and decoded on click. */
private object BackToHomeAction {
    private var state = 1
    private var seed = 0
    private val cipherKey = intArrayOf()

    fun onClick(context: Context) {
        val step = seed + 95
        state = step % 128
        val odd = step % 2 != 0
        openHome(context)
        if (!odd) {
            throw NullPointerException()
        }
    }

    private fun openHome(context: Context) {
        val step = seed + 9
        state = step % 128
        // The parity of seed plus 9 picks both the shift on the touch slop and the final boolean
        // passed to HomeNavigator.open; seed 0 gives 9, so the else branch runs.
        if (step % 2 == 0) {
            HomeNavigator.open(
                context,
                decode(intArrayOf(), 4 - (ViewConfiguration.getTouchSlop() shr 66)).intern(),
                false
            )
        } else {
            HomeNavigator.open(
                context,
                decode(intArrayOf(), 4 - (ViewConfiguration.getTouchSlop() shr 8)).intern(),
                true
            )
        }
    }

    // Block decoder: every pair of ints is split into four chars and deciphered in place.
    private fun decode(data: IntArray, length: Int): String {
        val step = seed + 87
        state = step % 128
        // The data is read in pairs, so it needs an even size or data[index + 1] goes out of
        // bounds.
        val block = CharArray(4)
        val out = CharArray(data.size shl 1)
        // The cipher works on a copy, so any change that process makes stays off cipherKey.
        val roundKey = cipherKey.clone()
        var index = 0
        while (index < data.size) {
            // The ints at index and index + 1 each split into high and low 16-bit chars, and the
            // four chars go to out at index shl 1; ints 2 and 3 fill chars 4 through 7.
            block[0] = (data[index] shr 16).toChar()
            block[1] = data[index].toChar()
            block[2] = (data[index + 1] shr 16).toChar()
            block[3] = data[index + 1].toChar()
            BlockCipher.process(block, roundKey, false)
            val position = index shl 1
            out[position] = block[0]
            out[position + 1] = block[1]
            out[position + 2] = block[2]
            out[position + 3] = block[3]
            index += 2
            // Seed moves on once per block, using the state set on entry; seed 0 gives state 87,
            // then seed 30.
            seed = (state + 71) % 128
        }
        // Cuts the output to length, which must not exceed twice the data size.
        return String(out, 0, length)
    }
}
