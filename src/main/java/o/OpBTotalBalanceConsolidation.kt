/*
 * Holds a card wrapper, an authentication response and a card label, and exposes values read from
 * them through the setRadioTransferDateScheduleForDate overrides. The three-argument
 * GradientDnsDTO stores all three, so getters return null, "" or a fixed value until it has been
 * called. A single shared instance is built lazily from the Factory initializer and handed out
 * through GradientCard0. Every method also steps the shared companion counters counterA and
 * counterB, which stay in 0..127, and some branch on their parity.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.model.CardDetailsWrapper
import br.com.daldadex.pf.api.model.AuthenticationResponse
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Lambda

class OpBTotalBalanceConsolidation : setRadioTransferDateScheduleForDate {

    /**
     * Static state shared by every instance; each method reads one counter and writes the other.
     */
    companion object {
        // Counters that drive the guard branches below
        private var counterB = 0
        private var counterA = 1
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'

        init {
            initKeys()
        }

        @JvmField
        val GradientDnsDTO = GradientCard1(null)

        /**
         * Kotlin's lazy runs the Factory function at most once, so every caller of GradientCard0
         * sees the same instance even though Factory.invoke builds a new one each call.
         */
        private val lazyInstance: Lazy<OpBTotalBalanceConsolidation> =
            lazy(Factory.GradientDnsDTO)

        init {
            // Values stay in 0..127 because the sums are non-negative; for example counterB = 0
            // gives i = 67 and counterA = 67, which is odd.
            val i = counterB + 67
            counterA = i % 128
            if (i % 2 == 0) {
                10 / 0
            }
        }

        @JvmStatic
        fun GradientCard0(): Lazy<OpBTotalBalanceConsolidation> {
            val i = counterB + 47
            counterA = i % 128
            if (i % 2 == 0) {
                (null as OpBTotalBalanceConsolidation?)!!.hashCode()
            }
            return lazyInstance
        }

        /**
         * Sets the keys that decode passes to CharPairCipher.decrypt.
         */
        private fun initKeys() {
            keyC = '\ub4c5'
            keyB = '\u9b61'
            keyD = '\u3f63'
            keyA = '\u8f16'
        }

        // Decodes the char array two chars at a time with the static keys
        private fun decode(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            counterA = (counterB + 61) % 128
            var index = 0
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                // decrypt works in place on pair, so its two slots are copied out right after the
                // call.
                CharPairCipher.decrypt(pair, keyA, keyB, keyC, keyD)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
                counterB = (counterA + 93) % 128
            }
            return String(decoded, 0, length)
        }
    }

    private var cardWrapper: CardDetailsWrapper? = null
    private var authResponse: AuthenticationResponse? = null
    private var cardLabel: String? = null
    private var flag: Boolean = false

    /**
     * Picks SEGMENT_PERSON when onItemChecked.GradientDnsDTO() is true and SEGMENT_VAREJO
     * otherwise.
     */
    override fun GradientDnsDTO(): setRadioTransferDateScheduleForDate.CardSelected {
        counterA = (counterB + 41) % 128
        val isPerson: Boolean = onItemChecked.GradientDnsDTO()
        if (!isPerson) {
            val i = counterA + 83
            counterB = i % 128
            if (i % 2 != 0) {
                76 / 0
            }
            return setRadioTransferDateScheduleForDate.CardSelected.SEGMENT_VAREJO
        }
        return setRadioTransferDateScheduleForDate.CardSelected.SEGMENT_PERSON
    }

    /**
     * Returns SUPER_APP_PERSONNALITE whatever the stored data is.
     */
    override fun CardSelected(): setRadioTransferDateScheduleForDate.Data {
        val i = counterA + 3
        counterB = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        counterB = (counterA + 109) % 128
        return setRadioTransferDateScheduleForDate.Data.SUPER_APP_PERSONNALITE
    }

    override fun setTextAccentColor(): String {
        val i = counterB + 87
        counterA = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        // Falls back to an empty string when no response is stored or its Data() is null.
        val result = authResponse?.Data()?.toString() ?: ""
        val j = counterB + 29
        counterA = j % 128
        if (j % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    override fun NotLoggedActivity(): String? {
        counterA = (counterB + 3) % 128
        // Copied into a local so the null check and the call use the same value.
        val wrapper = cardWrapper
        val result: String?
        if (wrapper == null) {
            val i = counterB + 35
            counterA = i % 128
            if (i % 2 == 0) {
                (null as OpBTotalBalanceConsolidation?)!!.hashCode()
            }
            result = null
        } else {
            result = wrapper.Data()
        }
        val j = counterB + 63
        counterA = j % 128
        if (j % 2 == 0) {
            (null as OpBTotalBalanceConsolidation?)!!.hashCode()
        }
        return result
    }

    override fun RecoveryActivity(): String {
        val i = counterB + 83
        counterA = i % 128
        if (i % 2 == 0) {
            46 / 0
        }
        val result = authResponse?.BaseActivity()?.toString() ?: ""
        val j = counterA + 59
        counterB = j % 128
        if (j % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    override fun GradientCard1(): String? {
        val i = counterB + 67
        counterA = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        // Either a missing wrapper or a missing inner card from GradientCard0 yields null.
        val cardDetail: CardDetailsWrapper = cardWrapper ?: return null
        val card = cardDetail.GradientCard0() ?: return null
        val result = card.BaseActivity()
        counterA = (counterB + 83) % 128
        return result
    }

    override fun values(): String {
        val i = counterB + 47
        counterA = i % 128
        if (i % 2 == 0) {
            (null as OpBTotalBalanceConsolidation?)!!.hashCode()
        }
        // Returns early with "" and skips the counter update when the response or its value is
        // absent.
        val result = authResponse?.CardSelected()?.toString() ?: return ""
        counterA = (counterB + 57) % 128
        return result
    }

    override fun BaseActivity(): String? {
        val i = counterB + 81
        counterA = i % 128
        if (i % 2 == 0) {
            (null as OpBTotalBalanceConsolidation?)!!.hashCode()
        }
        val wrapper = cardWrapper
        if (wrapper == null) {
            counterA = (counterB + 99) % 128
            return null
        }
        // Takes the same inner-card path as GradientCard1 but reads the card's GradientCard0 value
        // instead of BaseActivity.
        val card = wrapper.GradientCard0() ?: return null
        val result = card.GradientCard0()
        counterB = (counterA + 83) % 128
        return result
    }

    override fun Data(): String? {
        val i = counterB + 83
        counterA = i % 128
        if (i % 2 == 0) {
            (null as OpBTotalBalanceConsolidation?)!!.hashCode()
        }
        val wrapper = cardWrapper
        if (wrapper == null) {
            counterA = (counterB + 31) % 128
            return null
        }
        val card = wrapper.GradientCard0() ?: return null
        return card.TextIconView()
    }

    override fun TextIconView(): String? {
        // Stays null unless the wrapper, its GradientDnsDTO details and each step of the Data,
        // GradientCard1, Data chain are all non-null.
        var result: String? = null
        val wrapper = this.cardWrapper
        if (wrapper == null) {
            counterB = (counterA + 53) % 128
        } else {
            val details = wrapper.GradientDnsDTO()
            if (details == null) {
                counterB = (counterA + 103) % 128
            } else {
                result = details.Data()?.GradientCard1()?.Data()
            }
        }
        counterA = (counterB + 43) % 128
        return result
    }

    override fun PasswordRecovery(): String {
        counterA = (counterB + 83) % 128
        // Kotlin's toString on a null String? gives the text "null", so this never returns null.
        val passwordRecovery = cardLabel.toString()
        counterA = (counterB + 41) % 128
        return passwordRecovery
    }

    /**
     * Must run before the getters can return card or response values; each call replaces all three
     * fields, including with null for the wrapper and label.
     */
    fun GradientDnsDTO(cardDetailWrapper: CardDetailsWrapper?, authResponseOrigin: AuthenticationResponse, cardLabelOrigin: String?) {
        counterB = (counterA + 87) % 128
        this.cardWrapper = cardDetailWrapper
        this.authResponse = authResponseOrigin
        this.cardLabel = cardLabelOrigin
        counterB = (counterA + 105) % 128
    }

    override fun valueOf(): String {
        counterA = (counterB + 15) % 128
        // Delegates entirely to LL_instructions_after_sendingVisible.Data.
        val f = LL_instructions_after_sendingVisible.Data.TextIconView()
        counterA = (counterB + 19) % 128
        return f
    }

    override fun cancel(): Boolean? {
        val i = counterA + 115
        counterB = i % 128
        // Returns the flag field, which starts as false.
        val result: Boolean? = flag
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val j = counterB + 21
        counterA = j % 128
        if (j % 2 == 0) {
            78 / 0
        }
        return result
    }

    override fun PasswordRecoveryTheme(): Boolean? {
        counterB = (counterA + 47) % 128
        // Passes through the rating from the generated fragment builder.
        val rating = `ChequeCommonQuestions_$FragmentBuilder_`.getRating()
        counterA = (counterB + 93) % 128
        return rating
    }

    override fun CardListActivity(): String {
        counterB = (counterA + 1) % 128
        // The length passed to decode comes from the platform's maximum fling velocity shifted
        // right by 16 bits; interning returns the pooled copy of the string.
        val result = decode(charArrayOf(), 2 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
        val i = counterA + 93
        counterB = i % 128
        if (i % 2 != 0) {
            (null as OpBTotalBalanceConsolidation?)!!.hashCode()
        }
        return result
    }

    /**
     * Steps both counters and returns an empty string.
     */
    override fun INotificationSideChannel(): String {
        counterB = (counterA + 117) % 128
        counterA = (counterB + 85) % 128
        return ""
    }

    override fun PasswordRecoveryParameters(): String {
        val i = counterB + 81
        counterA = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return ""
    }

    override fun Phones(): String {
        val i = counterA + 7
        counterB = i % 128
        // The parity of counterA + 7 chooses how the length is computed; for example counterA = 0
        // gives i = 7, which is odd, so the long-press-timeout modulo branch runs.
        return (if (i % 2 != 0) {
            decode(charArrayOf(), 68 % (ViewConfiguration.getLongPressTimeout() * 75))
        } else {
            decode(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 11)
        }).intern()
    }

    /**
     * Serves as the zero-argument initializer that lazy needs.
     */
    private class Factory private constructor() : Lambda<OpBTotalBalanceConsolidation>(0), Function0<OpBTotalBalanceConsolidation> {
        companion object {
            @JvmField
            val GradientDnsDTO: Factory = Factory()
        }

        fun GradientCard1(): OpBTotalBalanceConsolidation {
            return OpBTotalBalanceConsolidation()
        }

        override fun invoke(): OpBTotalBalanceConsolidation {
            return GradientCard1()
        }
    }

    class GradientCard1 private constructor() {

        /**
         * The only public way to create this holder, since the no-argument constructor is private.
         */
        constructor(level: DefaultConstructorMarker?) : this()

        /**
         * Goes through the shared lazy instance from GradientCard0.
         */
        fun GradientDnsDTO(): OpBTotalBalanceConsolidation {
            return OpBTotalBalanceConsolidation.GradientCard0().GradientDnsDTO()
        }
    }
}
