/*
 * Fetches the registered keys for one account through the interactor and publishes the outcome on
 * keysState. The outcome is loaded keys, no active keys, or a failure message. updateFlag writes
 * to the same mutableData stream, so observers only see whichever state was assigned last.
 * createKeyModel builds a transfer model from the key whose formatted title matches the caller's
 * selection.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum
import br.com.daldadex.sdk.android.core.exception.BackendException

/**
 * View model that loads the registered keys and exposes their state.
 */
class ErrorsRedirectActivity(interactor: KeysInteractor, branchCode: String, accountCode: String, documentNumber : String) : BaseViewModel() {

    /**
     * Single writable stream; keysState is the same object exposed read-only, assigned in init.
     */
    private val mutableData : MutableLiveData<CustomEnabledRadioButton>
    val keysState : LiveData<CustomEnabledRadioButton>
    private val mode: KeysInteractor
    private val branchCode: String
    private val accountCode: String
    private val documentNumber: String

    init {
        this.mode = interactor
        this.branchCode = branchCode
        this.accountCode = accountCode
        this.documentNumber = documentNumber
        mutableData = MutableLiveData()
        keysState = mutableData
    }

    /**
     * Loads the keys and publishes the resulting state.
     */
    fun loadKeys() {
        launchJob {
            // The try expression yields exactly one state per call, so success and backend failure
            // both end in one assignment.
            mutableData.value = try {
                // The request is rebuilt on every call from the stored account fields.
                val keys = mode.fetchKeys(createNoCardActivity())
                // An empty list and a list with no active key both map to NoActiveKeys.
                if (keys.isNotEmpty()) {
                    if (hasKey(keys)) {
                        CustomEnabledRadioButton.KeysLoaded(keys)
                    } else {
                        CustomEnabledRadioButton.NoActiveKeys
                    }
                } else {
                    CustomEnabledRadioButton.NoActiveKeys
                }

            } catch (e: BackendException) {
                CustomEnabledRadioButton.Failure(BackendErrorMessages.messageOf(e))
            }
        }

    }

    fun updateFlag(value: Boolean) {
        // Replaces whatever key state was last published, so observers receive FlagChanged in
        // place of the loaded keys.
        mutableData.value = CustomEnabledRadioButton.FlagChanged(value)

    }

    private fun createNoCardActivity(): NoCardAvailableActivity {
        // The document number is normalized before sending, while account and branch codes are
        // passed as stored.
        return NoCardAvailableActivity(
                accountCode,
                StringFormatter.normalize(documentNumber),
                branchCode
        )

    }

    /**
     * Returns true at the first key whose status is non-null and active, and skips null statuses.
     * For example, [null, inactive, active] returns true on the third item.
     */
    private fun hasKey(keys: List<SpaOfferActivity>): Boolean {
        for (item in keys) {
            if (item.status != null) {
                if (item.status!!.isActive) {
                    return true
                }
            }
        }
        return false
    }

    fun createKeyModel(keys: List<SpaOfferActivity>, selectedKey: String?, label: String?, description: String?): ItauTimedLoadingButton {
        // Matching uses the display-formatted title, not the raw keyValue, so selectedKey must be
        // formatted the same way. With no match, selected is null and every derived field falls
        // back to an empty string or null.
        val selected = keys.firstOrNull { resolveTitle(it.keyValue, it.keyType) == selectedKey }
        val keyValue = selected?.keyValue
        val keyType = selected?.keyType?.name
        var number = ""
        val holderName = selected?.holder?.name ?: ""
        val holderDocument = selected?.holder?.document ?: ""
        // Starts from a default and is replaced by the account type's enum name when one is
        // present.
        var accountType = decode(byteArrayOf(), true, intArrayOf()).intern()
        val typeName = selected?.account?.accountType?.name
        if (typeName != null) {
            accountType = typeName
        }
        val branch = selected?.account?.branch ?: ""
        val accountNumber = selected?.account?.number
        if (accountNumber != null) {
            number = accountNumber
        }
        val accountInfo = KeyAccountInfo(accountType, decode(byteArrayOf(), true, intArrayOf()).intern(), branch, number)
        val holderInfo = KeyHolderInfo(holderName, holderDocument, accountInfo)
        return ItauTimedLoadingButton(
                keyValue,
                keyType,
                label,
                description,
                holderInfo,
                selected?.account?.institution,
                selected?.holder?.document
        )
    }

    private fun resolveTitle(name: String, typeKeyEnum: TypeKeyEnum?): String {
        // Phone keys use the phone formatter; every other type is formatted by its enum name.
        return if (typeKeyEnum == TypeKeyEnum.PHONE) {
            PhoneKeyFormatter.format(name)
        } else {
            PaymentManualBankServiceModel.formatKey(name, typeKeyEnum!!.name)
        }
    }

    companion object {
        private val encodedChars = charArrayOf()

        /**
         * Decodes an obfuscated string constant from the character table.
         */
        private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            // Copies length chars from encodedChars at offset. It then optionally combines each
            // char with the previous output using bytes, rotates left by rotation, reverses, and
            // subtracts shift.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    if (bytes[i].toInt() == 1) {
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = (chars[i].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
