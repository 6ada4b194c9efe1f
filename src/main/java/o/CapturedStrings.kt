/*
 * Assembles the request model start from a brand id, callback URL, destination data, amount text
 * and extra info. The public GradientDnsDTO is the entry point: it builds the receiving client,
 * then the loading block, which nests the payment details and the credit account. Fixed texts come
 * from the companion's pair decoder, whose keys the companion init sets first. Every method also
 * advances two shared counters, BaseActivity and PasswordRecovery, each kept below 128, and some
 * methods branch on their parity.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.feature.open.initiation.api.model.consent.CreditAccountModel
import br.com.daldadex.feature.open.initiation.api.model.consent.DetailsModelPayment
import br.com.daldadex.feature.open.initiation.api.model.consent.commons.ReceivingClientModel
import o.DestinyPaymentInfoModel

class setCaptured {

    fun GradientDnsDTO(idBrand: String, urlCallback: String, destinyInfo: DestinyPaymentInfoModel,
                       value: String, additionalInfo: String): start {
        val receivingClient = Data(destinyInfo)
        val loading = GradientDnsDTO(destinyInfo, value)
        val result = start(idBrand, urlCallback,
            GradientCard0(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 36).intern(),
            receivingClient, loading, additionalInfo)
        // Counters advance modulo 128, so they stay in 0..127; for example, BaseActivity 100 gives
        // (100 + 61) % 128 = 33.
        val counter = BaseActivity + 61
        PasswordRecovery = counter % 128
        return result
    }

    private fun Data(destinyInfo: DestinyPaymentInfoModel): ReceivingClientModel {
        // The person type is translated through Data(String) before the model is built, while the
        // other two fields are stringified as returned.
        val personType = Data(destinyInfo.NotLoggedActivity())
        val first = destinyInfo.TextIconView().toString()
        val second = destinyInfo.Data().toString()
        val receivingClient = ReceivingClientModel(personType, first, second)
        val counter = BaseActivity + 3
        PasswordRecovery = counter % 128
        return receivingClient
    }

    private fun GradientDnsDTO(destinyInfo: DestinyPaymentInfoModel, value: String): setLoading {
        // NoMoreAttemptsActivity.GradientCard0 converts the amount text, which is placed between
        // two decoded texts and followed by the payment details.
        val amount = NoMoreAttemptsActivity.GradientCard0(value)
        val payment = GradientCard0(destinyInfo)
        val loading = setLoading(GradientCard0(charArrayOf(), View.getDefaultSize(0, 0) + 3).intern(), amount,
            GradientCard0(charArrayOf(), 3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern(),
            payment)
        val counter = PasswordRecovery + 123
        BaseActivity = counter % 128
        return loading
    }

    private fun GradientCard0(destinyInfo: DestinyPaymentInfoModel): DetailsModelPayment {
        // GradientCard1 normalizes the raw key type before it is stored in the payment details.
        val keyType = GradientCard1(destinyInfo.RecoveryActivity().toString())
        val phones = destinyInfo.Phones()
        val creditAccount = CardSelected(destinyInfo)
        val payment = DetailsModelPayment(keyType, phones, creditAccount)
        val counter = PasswordRecovery + 55
        BaseActivity = counter % 128
        if (counter % 2 != 0) {
            return payment
        }
        // Opaque branch: dereferences null on an even counter
        (null as setCaptured?)!!.hashCode()
        return payment
    }

    private fun CardSelected(destinyInfo: DestinyPaymentInfoModel): CreditAccountModel {
        val first = destinyInfo.CardSelected().toString()
        val second = destinyInfo.GradientCard1().toString()
        val third = destinyInfo.PasswordRecovery().toString()
        // Unlike the first three fields, the fourth is passed as returned, without toString.
        val fourth = destinyInfo.BaseActivity()
        val creditAccount = CreditAccountModel(first, second, third, fourth)
        val counter = BaseActivity + 71
        PasswordRecovery = counter % 128
        if (counter % 2 == 0) {
            return creditAccount
        }
        // Opaque branch: dereferences null on an odd counter
        (null as Array<Any>?)!!.size
        return creditAccount
    }

    /**
     * An empty key type, or one equal to the decoded reference text, yields a second decoded text,
     * and any other non-empty key type yields CHAVE_PIX.
     */
    private fun GradientCard1(keyType: String): String {
        val isEmpty: Boolean
        if (keyType.length != 0) {
            isEmpty = false
        } else {
            val counter = BaseActivity + 107
            PasswordRecovery = counter % 128
            isEmpty = true
        }
        if (!isEmpty) {
            if (keyType != GradientCard0(charArrayOf(), (android.os.Process.myPid() shr 22) + 4).intern()) {
                return "CHAVE_PIX"
            }
            val counter = BaseActivity + 119
            PasswordRecovery = counter % 128
        }
        return GradientCard0(charArrayOf(), 6 - ExpandableListView.getPackedPositionGroup(0L)).intern()
    }

    private fun Data(personType: String): String {
        val counter = BaseActivity + 91
        PasswordRecovery = counter % 128
        val result: String
        // Only the exact text LEGAL_PERSON selects the first decoded value, and any other person
        // type gets the second.
        if (personType == "LEGAL_PERSON") {
            result = GradientCard0(charArrayOf(), TextUtils.lastIndexOf("", '0') + 16).intern()
            val nextCounter = PasswordRecovery + 49
            BaseActivity = nextCounter % 128
        } else {
            result = GradientCard0(charArrayOf(), 13 - View.resolveSize(0, 0)).intern()
        }
        return result
    }

    companion object GradientCard1 {
        // Keys used by the string decoder
        private var CardSelected = '\u0000'
        private var Data = '\u0000'
        private var GradientCard1 = '\u0000'
        private var GradientDnsDTO = '\u0000'

        // Counters driving the opaque branches
        private var PasswordRecovery = 0
        /**
         * The counters start at PasswordRecovery 0 and BaseActivity 1, and each update reads one
         * counter and writes the other.
         */
        private var BaseActivity = 1

        /**
         * setKeys runs first so the decoder sees its keys set. Then 0 + 15 = 15 goes into
         * BaseActivity, and because 15 is odd the branch below is skipped.
         */
        init {
            setKeys()
            val counter = PasswordRecovery + 15
            BaseActivity = counter % 128
            if (counter % 2 == 0) {
                (null as setCaptured?)!!.hashCode()
            }
        }

        // Decodes an obfuscated string pairwise and returns its first `length` chars
        @JvmStatic
        private fun GradientCard0(encoded: CharArray, length: Int): String {
            val counter = PasswordRecovery + 11
            BaseActivity = counter % 128
            val decoded: CharArray
            val pair: CharArray
            var index: Int
            // Counter parity picks the start: an odd counter begins at index 0 with a two-char
            // buffer, and an even one begins at index 1 with a five-char buffer; only the first
            // two buffer slots are used.
            if (counter % 2 != 0) {
                decoded = CharArray(encoded.size)
                pair = CharArray(2)
                index = 0
            } else {
                decoded = CharArray(encoded.size)
                pair = CharArray(5)
                index = 1
            }
            while (index < encoded.size) {
                pair[0] = encoded[index]
                val next = index + 1
                pair[1] = encoded[next]
                // Each pair is transformed in place with the four companion keys in this order,
                // then written back to the same two positions of the output.
                CharPairCipher.decrypt(pair, this.GradientCard1, this.GradientDnsDTO,
                    this.Data, this.CardSelected)
                decoded[index] = pair[0]
                decoded[next] = pair[1]
                index += 2
                val loopCounter = BaseActivity + 49
                PasswordRecovery = loopCounter % 128
            }
            // Only the first length chars are returned, so length must not exceed the input size.
            return String(decoded, 0, length)
        }

        @JvmStatic
        internal fun setKeys() {
            // These assignments are the only writes to the keys in this class, and init calls this
            // method before anything decodes.
            this.Data = '@'
            this.GradientDnsDTO = '\uC13C'
            this.CardSelected = '\uDC0E'
            this.GradientCard1 = '\u7C0C'
        }
    }
}
