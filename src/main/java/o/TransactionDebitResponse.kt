/*
 * Loads the user's keys through the interactor inside launch, and publishes the outcome as Empty,
 * Success or Error through a LiveData that screens observe. buildButton is separate from loading:
 * it takes a key list, looks for the entry whose formatted key equals the given bank string, and
 * packs that entry's owner and account details into a button model. Any missing value falls back
 * to null or an empty string.
 */
package o

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum
import br.com.daldadex.sdk.android.core.exception.BackendException
import androidx.lifecycle.MutableLiveData

public class TransactionDebitResponse(private val interactor: KeysInteractor) : TorteTixQrCodeModel() {

    /**
     * The mutable holder stays private, so only loadKeys writes to it while observers read it
     * through transactionData.
     */
    private val transactionDataLiveData = MutableLiveData<TransactionDataResponse>()

    public val transactionData: LiveData<TransactionDataResponse> get() = transactionDataLiveData

    public fun buildButton(
        accounts: List<SpaOfferActivity>,
        bank: String, agency: String, account: String
    ): ItauTimedLoadingButton {
        // This is a linear search where the first match wins. With no match, selectedAccount stays
        // null and every field below takes its fallback.
        var selectedAccount: SpaOfferActivity? = null
        for (currentAccount in accounts) {
            // The match uses the formatted key, so the bank argument must already be in that
            // formatted form or nothing will match.
            if (resolveKey(currentAccount.key, currentAccount.keyType) == bank) {
                selectedAccount = currentAccount
                break
            }
        }
        return ItauTimedLoadingButton(
            selectedAccount?.let { it.key },
            selectedAccount?.keyType?.name,
            agency,
            account,
            ReceiverData(
                selectedAccount?.owner?.name ?: "",
                selectedAccount?.owner?.document ?: "",
                AccountData(
                    selectedAccount?.account?.accountType?.name ?: decode(
                        charArrayOf(),
                        187 - ExpandableListView.getPackedPositionType(0L),
                        (Process.myTid() shr 22) + 8,
                        Drawable.resolveOpacity(0, 0) + 3,
                        true
                    ).intern(),
                    decode(
                        charArrayOf(),
                        130 - KeyEvent.normalizeMetaState(0),
                        8 - TextUtils.getCapsMode("", 0, 0),
                        5 - TextUtils.getCapsMode("", 0, 0),
                        false
                    ).intern(),
                    selectedAccount?.account?.branch ?: "",
                    selectedAccount?.account?.number ?: ""
                )
            ),
            selectedAccount?.let { it.account?.institution },
            selectedAccount?.let { it.owner?.document }
        )
    }

    /**
     * Phone keys go through PhoneKeyFormatter, and every other key type goes through formatKey
     * with the enum's name.
     */
    private fun resolveKey(input: String, tke: TypeKeyEnum) =
        if (tke == TypeKeyEnum.PHONE) PhoneKeyFormatter.Companion.format(input) else PaymentManualBankServiceModel.Companion.formatKey(
            input,
            tke.name
        )

    public fun loadKeys() {
        this.launch {
            try {
                val accounts = interactor.getKeys(sessionOf())

                // A non-empty list with no selected entry is reported as Empty, the same as having
                // no keys. Success carries the whole list, not only the selected entries.
                val response = when {
                    accounts.isEmpty() -> TransactionDataResponse.Empty
                    containsSelectedCard(accounts) -> TransactionDataResponse.Success(accounts)
                    else -> TransactionDataResponse.Empty
                }
                // The direct value assignment is only allowed by LiveData on the main thread, so
                // the launch context must run there.
                transactionDataLiveData.value = response
            } catch (exception: BackendException) {
                transactionDataLiveData.value =
                    TransactionDataResponse.Error(exception.message)
            }
        }
    }

    /**
     * Each call builds a new request id and date.
     */
    private fun sessionOf() = NoCardAvailableActivity(
        RequestHeaderValues.Companion.requestId(),
        ClientChannel.current(),
        RequestHeaderValues.Companion.requestDate()
    )

    /**
     * A null status counts as not selected.
     */
    private fun containsSelectedCard(list: List<SpaOfferActivity>) =
        list.any { it.status?.isSelected == true }

    private companion object {
        /**
         * This constant is subtracted after shift is added, so a shift of 79 leaves each char code
         * unchanged.
         */
        private val CHAR_SHIFT = 79

        // Decodes an obfuscated string: shifts every char, rotates the result and optionally reverses it.
        private fun decode(chars: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (chars[index].code + shift - CHAR_SHIFT).toChar()
            }
            // The first rotation chars move to the end. For example, with length 5 and rotation 2,
            // "abcde" splits at 3 and becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }
}
