/*
 * Turns an optional credit-line object, an optional account balance and an optional error response
 * into one StatusModel holding a color resource, a message, a visibility flag and a status key,
 * then applies it to a LisCardNotification. The model is built once, in the constructor: a
 * non-null error code takes the error branch, otherwise a key from StatusKeys.build selects one of
 * four fixed branches or a gray fallback. bindTo only reads the stored model and never rebuilds
 * it.
 */
package o

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.LisErrorResponse
import br.com.daldadex.feature.homeemenu.app.pfm.views.LisCardNotification

class AccountStatusPresenter(private val context: Context, private val lis: Lis?, private val accountBalance: BalanceAccountResponse?, private val lisErrorResponse: LisErrorResponse?) {
    /**
     * Assigned on every path through updateStatus during init, so bindTo can read it without an
     * uninitialized-property failure.
     */
    private lateinit var accountBalanceStatusModel: StatusModel

    init {
        updateStatus()
    }

    private fun updateStatus() {
        // A null error response and a response with a null code both go to buildFromKey; only a
        // non-null code takes the error branch.
        val messageKey = this.lisErrorResponse?.errorCode()
        if (messageKey == null) {
            buildFromKey()
        } else {
            // A missing balance counts as 0.0, so this model is visible only for a negative
            // balance: -10.5 makes it visible, while 0.0 or a null balance hides it.
            val difference = accountBalance?.balanceValue ?: 0.0
            // Passing false makes messageText skip the server message and return the
            // no_lis_error_message resource text.
            val text = messageText(
                    this.lisErrorResponse!!.errorMessage(),
                    R.string.no_lis_error_message,
                    false
            )
            accountBalanceStatusModel = StatusModel(R.color.red_B71C1C, text, difference < 0, lisErrorResponse.errorCode())
        }
    }

    private fun buildFromKey() {
        // Each branch below checks the key's hashCode before comparing it to a decoded constant,
        // so a key must pass both tests to select that branch.
        val s = StatusKeys.build(this.accountBalance, this.lis)
        val hash = s.hashCode()
        if (hash == 65 && s == decodeText(
                        encoded = charArrayOf(),
                        key = charArrayOf(),
                        keyMask = (Color.alpha(0) + 20668).toChar(),
                        stateShift = (ViewConfiguration.getTapTimeout() shr 16) - 802362902,
                        state = charArrayOf()
                ).intern()
        ) {
            // The lis message is used only when showsMessage returns true and the text is
            // non-empty; a null lis yields false and the resource text.
            val text3 = this.lis?.message()
            val hasString3 = this.messageText(
                    text3,
                    R.string.no_lis_error_message,
                    this.lis?.showsMessage() ?: false
            )
            this.accountBalanceStatusModel = StatusModel(R.color.red_B71C1C, hasString3, true, s)
            return
        }
        if (hash == 69 && s == decodeText(
                        encoded = charArrayOf(),
                        key = charArrayOf(),
                        keyMask = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9087).toChar(),
                        stateShift = 1437662568 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        state = charArrayOf()
                ).intern()
        ) {
            val text2 = this.lis?.message()
            val hasString2 = this.messageText(
                    text2,
                    R.string.lis_balance_exceeded_message_mod,
                    this.lis?.showsMessage() ?: false
            )
            this.accountBalanceStatusModel = StatusModel(R.color.red_B71C1C, hasString2, true, s)
            return
        }
        if (hash == 76 && s == decodeText(
                        encoded = charArrayOf(),
                        key = charArrayOf(),
                        keyMask = ((ViewConfiguration.getEdgeSlop() shr 16) + 54349).toChar(),
                        stateShift = TextUtils.indexOf("", "", 0) - 747083058,
                        state = charArrayOf()
                ).intern()
        ) {
            val text = this.lis?.message()
            val hasString = this.messageText(
                    text,
                    R.string.lis_detail_message,
                    this.lis?.showsMessage() ?: false
            )
            // Same message lookup as the red branches, but purple and with lis_detail_message as
            // the fallback.
            this.accountBalanceStatusModel = StatusModel(R.color.purple_781b8e, hasString, true, s)
            return
        }
        if (hash == 78 && s == decodeText(
                        encoded = charArrayOf(),
                        key = charArrayOf(),
                        keyMask = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 44992).toChar(),
                        stateShift = 1134695972 - (ViewConfiguration.getTapTimeout() shr 16),
                        state = charArrayOf()
                ).intern()
        ) {
            // This green model uses the key itself as its message and is not visible, so bindTo
            // leaves the notification unchanged.
            val status = StatusModel(R.color.green_1D6545, s, false, s)
            this.accountBalanceStatusModel = status
            return
        }
        // Any unmatched key gets a hidden gray model whose message comes from lis, or is empty
        // when lis is null.
        val msg = if (lis != null) this.lis.message().toString() else ""
        this.accountBalanceStatusModel = StatusModel(R.color.gray_605751, msg, false, s)
    }

    fun bindTo(notification: LisCardNotification?) {
        val status = this.accountBalanceStatusModel
        // A hidden model or a null view returns early, so the notification keeps whatever color,
        // message and visibility it already had.
        if (!status.visible || notification == null) {
            return
        }
        notification.setColor(status.color)
        notification.setMessage(status.message)
        notification.setVisible(true)
    }

    /**
     * Returns text only when flag is true and text is non-empty; for example flag true with ""
     * still returns the string for resId.
     */
    private fun messageText(text: String?, resId: Int, flag: Boolean): String {
        if (flag && !text.isNullOrEmpty()) {
            val result = text
            return result
        }
        return messageFor(resId)
    }

    private fun messageFor(resId: Int): String {
        return context.getString(resId)
    }

    companion object {
        /**
         * These companion fields are XORed into every decoded character, so changing any of them
         * changes the result of every decodeText call.
         */
        private var keyChar: Char = '\u166f'
        private var keyLong: Long = 0L
        private var keyMix: Int = 0

        // Decodes an obfuscated string constant.
        private fun decodeText(encoded: CharArray, key: CharArray, keyMask: Char, stateShift: Int, state: CharArray): String {
            // The copies are modified below (key slot 0, state slot 2), so the caller's arrays
            // stay unchanged.
            val keyCopy = key.copyOf(key.size)
            val stateCopy = state.copyOf(state.size)

            keyCopy[0] = (keyMask.toInt() xor keyCopy[0].toInt()).toChar()

            stateCopy[2] = (stateCopy[2].toInt() + stateShift).toChar()

            val decoded = CharArray(encoded.size)
            for (index in decoded.indices) {
                // The state is advanced once per index before the character is combined with key
                // slot (index + 3) % 4, so index 0 uses slot 3, index 1 uses slot 0 and index 5
                // uses slot 0 again.
                KeyStream.advance(keyCopy, stateCopy, index)
                decoded[index] = (encoded[index].toLong() xor keyCopy[(index + 3) % 4].toLong() xor keyLong xor keyMix.toLong() xor keyChar.toLong()).toInt().toChar()
            }

            return String(decoded)
        }
    }
}
