/*
 * Wraps a client's name, a raw code, a person type and a BankInfoAccountModel as a Parcelable
 * transfer recipient. The TransferRecipient methods read these fields. accountDetails returns an
 * anonymous AccountDetails that reads through to the wrapped account. Parceling writes the name,
 * the code, the enum name and then the account, and the Parcel constructor reads them in that
 * order, so the two must change together.
 */
package br.com.daldadex.feature.wire.transfer.app.bank.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import support.AccountDetails
import support.AccountFormatter
import support.CodeFormatter
import o.CountryDDI
import support.RecipientKey
import support.CharCipher
import support.TransferRecipient

class BankInfoClientItauModel(
    private val fullName: String,
    private val rawCodeValue: String,
    private val typePerson: CountryDDI,
    private val base: BankInfoAccountModel
) : Parcelable, TransferRecipient {
    /**
     * CountryDDI.valueOf throws if the stored name matches no constant of the enum.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        CountryDDI.valueOf(parcel.readString()),
        BankInfoAccountModel.CREATOR.createFromParcel(parcel)
    )

    fun fullName() = fullName

    fun personType() = typePerson

    fun account() = base

    override fun addressingKey(): RecipientKey? {
        return null
    }

    override fun recipientName(): String {
        return fullName()
    }

    override fun formattedCode(): String {
        return CodeFormatter.format(rawCodeValue)
    }

    override fun accountDetails(): AccountDetails {
        return object : AccountDetails {
            private val stringKey = -1135560556707013094L

            /**
             * This is true only when the bank code equals the string that decodeString builds from
             * an empty array at offset 0, since MeasureSpec.getSize(0) is 0. A missing bank gives
             * a null code, so the result is false.
             */
            override fun matchesBankCode() = account().bank()?.code() == decodeString(charArrayOf(), View.MeasureSpec.getSize(0)).intern()

            override fun recipientType() = personType()

            override fun bankName() = account().bank()?.name()

            override fun description() = account().description()

            override fun formattedAccount(): String {
                // Leading zeros pad the account number to at least five characters, so "123"
                // becomes "00123". The digit is then appended before formatting with the bank
                // code.
                val prefix = account().accountNumber().padStart(5, '0')
                return AccountFormatter.DEFAULT.format(prefix + account().accountDigit(),
                    account().bank()?.code())
            }

            override fun isSelectable() = false

            override fun isActive() = account().isActive()

            // Decodes an obfuscated string literal.
            private fun decodeString(input: CharArray, offset: Int): String {
                val chars = CharCipher.decode(stringKey, input, offset)
                // The first four chars act as a key. Each later char is XORed with key char index
                // % 4 and with (index - 4) * stringKey, truncated to Int. The key chars are then
                // dropped from the result.
                var index = 4
                while (index < chars.size) {
                    chars[index] = ((chars[index].code xor chars[index % 4].code).toLong() xor
                            ((index - 4).toLong() * stringKey)).toInt().toChar()
                    index++
                }
                return String(chars, 4, chars.size - 4)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(rawCodeValue)
        parcel.writeString(typePerson.name)
        base.writeToParcel(parcel, flags)
    }

    /**
     * Android looks up this named companion as the CREATOR that rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BankInfoClientItauModel> {
        override fun createFromParcel(parcel: Parcel): BankInfoClientItauModel {
            return BankInfoClientItauModel(parcel)
        }

        override fun newArray(size: Int): Array<BankInfoClientItauModel?> {
            return arrayOfNulls(size)
        }
    }

}
