/*
 * Adapts a chosen recipient (name, raw document, person type and selected bank account) to the
 * Recipient interface and makes it Parcelable. The inner AccountDetails reads the outer
 * userSelected and personType on every call, so its answers always follow the enclosing instance.
 * writeToParcel and CREATOR must keep the same field order: three strings, then the bank account's
 * own parcel data.
 */
package br.com.daldadex.feature.wire.transfer.app.document.model

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.MotionEvent

import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel

import support.AccountFormatter
import support.KeyStream
import support.DocumentFormatter
import o.CountryDDI
import support.Recipient
import support.RecipientAccount
import support.RecipientKey

class DocumentModel(
    val name: String,
    private val document: String,
    val personType: CountryDDI,
    val userSelected: BankInfoAccountModel,
) : Parcelable, Recipient {

    override fun recipientName(): String = name

    /**
     * The raw document stays private, so callers only ever see the DocumentFormatter output.
     */
    override fun recipientDocument(): String = DocumentFormatter.format(document)

    override fun recipientAccount(): RecipientAccount = AccountDetails()

    override fun recipientKey(): RecipientKey? = null

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentModel) return false
        return name == other.name &&
            document == other.document &&
            personType == other.personType &&
            userSelected == other.userSelected
    }

    /**
     * Combines the same four fields that equals compares, so equal models always hash equally.
     */
    override fun hashCode(): Int =
        ((name.hashCode() * 31 + document.hashCode()) * 31 + personType.hashCode()) * 31 +
            userSelected.hashCode()

    override fun toString(): String =
        "DocumentModel(name=" + name + "" + document + ", personType=" + personType +
            ", userSelected=" + userSelected + ')'

    /**
     * This write order is the read order in createFromParcel, and personType is stored by its name
     * so it can be restored with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(document)
        dest.writeString(personType.name)
        userSelected.writeToParcel(dest, flags)
    }

    inner class AccountDetails : RecipientAccount {
        /**
         * Joins the account number and digit into one string before formatting, so the digit is
         * not passed separately; the bank code may be null.
         */
        override fun formattedAccount(): String =
            AccountFormatter.DEFAULT.format(
                userSelected.accountNumber + userSelected.accountDigit,
                userSelected.bank?.code,
            )

        override fun agency() = userSelected.agency

        override fun isOwnAccount(): Boolean = userSelected.isOwnAccount

        override fun matchesReferenceBank(): Boolean {
            // True only when the bank code equals the interned string built by decodeText; a null
            // bank code never equals that non-null result.
            return userSelected.bank?.code == decodeText(
                "".toCharArray(), "".toCharArray(),
                KeyEvent.normalizeMetaState(0).toChar(),
                -1 - MotionEvent.axisFromString(""), "".toCharArray()
            ).intern()
        }

        override fun bankName(): String? = userSelected.bank?.name

        override fun isSavingsAccount(): Boolean = userSelected.isSavingsAccount

        override fun personType(): CountryDDI = personType

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentModel> = object : Parcelable.Creator<DocumentModel> {

            // Each readString()!! throws if the stored string was null, and the bank account is
            // read last, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel) = DocumentModel(
                parcel.readString()!!,
                parcel.readString()!!,
                CountryDDI.valueOf(parcel.readString()!!),
                BankInfoAccountModel.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<DocumentModel?> = arrayOfNulls(size)
        }

        private const val CIPHER_INT = 1522802704
        private const val CIPHER_LONG = 0L
        private const val CIPHER_CHAR = '\u0000'

        // Decodes a string constant stored as encoded char data.
        private fun decodeText(data: CharArray, keySeed: CharArray, keyMask: Char, stateOffset: Int, stateSeed: CharArray): String {
            // Works on copies, so the arrays passed in are left unchanged.
            val key = keySeed.clone()
            val state = stateSeed.clone()
            key[0] = (keyMask.code xor key[0].code).toChar()
            state[2] = state[2] + stateOffset
            val length = data.size
            val decoded = CharArray(length)
            // KeyStream.advance updates key and state first, then the input char is XORed with
            // key[(index + 3) % 4] and the three constants, and only the low 16 bits are kept; for
            // example, index 1 uses key[0].
            for (index in 0 until length) {
                KeyStream.advance(key, state, index)
                decoded[index] = (data[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor
                    CIPHER_LONG xor CIPHER_INT.toLong() xor CIPHER_CHAR.code.toLong()).toInt().toChar()
            }
            return String(decoded)
        }
    }
}
