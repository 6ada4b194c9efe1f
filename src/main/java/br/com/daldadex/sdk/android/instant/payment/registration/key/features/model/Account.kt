/*
 * Holds one bank account record whose fields Gson fills from the JSON keys in the annotations, and
 * moves it between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order: four strings, an int presence flag, the enum name only
 * when the flag is set, then the complement. toString joins each field to a label from decode,
 * which rebuilds text from packed ints with CharBlockCipher and the companion's cipherKey. equals
 * and hashCode both use all six fields.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CharBlockCipher

class Account(
    @SerializedName(value = "dataAberturaConta") private val dateAccountOpening: String? = null,
    @SerializedName(value = "id_sistema_pagamento_brasileiro") private val paymentSystemId: String? = null,
    @SerializedName(value = "agencia") private val agency: String? = null,
    @SerializedName(value = "numero_conta") private val accountNumber: String? = null,
    @SerializedName(value = "tipo_conta") private val accountRegisterType: RegisterTypeAccountEnum? = null,
    @SerializedName(value = "complemento_conta") private val complement: String? = null
) : Parcelable {

    /**
     * Read-only views of the private constructor fields; the opening date has none.
     */
    val brazilianPaymentSystemId: String?
        get() = paymentSystemId

    val agencyCode: String?
        get() = agency

    val accountNumberValue: String?
        get() = accountNumber

    val accountType: RegisterTypeAccountEnum?
        get() = accountRegisterType

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateAccountOpening)
        parcel.writeString(paymentSystemId)
        parcel.writeString(agency)
        parcel.writeString(accountNumber)
        // The flag lets a null type survive the trip: 0 means no name follows, and the reader
        // checks it before reading a string.
        parcel.writeInt(accountRegisterType?.let { 1 } ?: 0)
        accountRegisterType?.let { parcel.writeString(it.name) }
        parcel.writeString(complement)
    }

    override fun toString(): String =
        buildString {
            append(decode(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 27).intern() + dateAccountOpening)
            append(decode(intArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 27).intern() + paymentSystemId)
            // Thread priority is a nice value from -20 to 19, so adding 20 gives 0 to 39, and
            // shifting right by 6 gives 0, making this length 9.
            append(decode(intArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 9).intern() + agency)
            // The same shifted term is 0 here, so the length is 17.
            append(decode(intArrayOf(), 17 - ((Process.getThreadPriority(0) + 20) shr 6)).intern() + accountNumber)
            append(decode(intArrayOf(), 22 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern() + accountRegisterType)
            append(decode(intArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 13).intern() + complement)
            // Color.alpha(0) takes the top byte of 0, which is 0, so this closing label has length
            // 1.
            append(decode(intArrayOf(), 1 - Color.alpha(0)).intern())
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Account) return false

        if (dateAccountOpening != other.dateAccountOpening) return false
        if (paymentSystemId != other.paymentSystemId) return false
        if (agency != other.agency) return false
        if (accountNumber != other.accountNumber) return false
        if (accountRegisterType != other.accountRegisterType) return false
        if (complement != other.complement) return false

        return true
    }

    /**
     * Uses 31 as the receiver, so this is 31. With every field null, each step adds 0 and the
     * result is 0.
     */
    override fun hashCode(): Int =
        with(31) {
            var result = dateAccountOpening?.hashCode() ?: 0
            result = result * this + (paymentSystemId?.hashCode() ?: 0)
            result = result * this + (agency?.hashCode() ?: 0)
            result = result * this + (accountNumber?.hashCode() ?: 0)
            result = result * this + (accountRegisterType?.hashCode() ?: 0)
            result = result * this + (complement?.hashCode() ?: 0)
            result
        }

    class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            val dateAccountOpening = parcel.readString()
            val paymentSystemId = parcel.readString()
            val agency = parcel.readString()
            val accountNumber = parcel.readString()
            // valueOf throws if the stored name matches no constant, and the !! throws if the flag
            // was set but no string follows.
            val accountRegisterType = if (parcel.readInt() != 0) {
                RegisterTypeAccountEnum.valueOf(parcel.readString()!!)
            } else {
                null
            }
            // The complement is read last because writeToParcel writes it last.
            return Account(dateAccountOpening, paymentSystemId, agency, accountNumber, accountRegisterType, parcel.readString())
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Set once by the companion init before any decode call; decode reads it through a clone.
         */
        private lateinit var cipherKey: IntArray

        init {
            initCipherKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()

        /**
         * Internal, so other code in the module can call it again to reset the key.
         */
        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Each pair of ints holds four chars that are deciphered together as one block.
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int carries two chars, so 4 ints give 8 chars, which is two blocks.
            val result = CharArray(data.size shl 1)
            // The clone means whatever process does to its key array leaves the shared key
            // unchanged.
            val key = cipherKey.clone()
            var i = 0
            // Steps two ints at a time and reads data[i + 1], so data must have an even length.
            while (i < data.size) {
                // The high 16 bits go to the first char, and toChar keeps only the low 16 bits for
                // the second.
                block[0] = (data[i] shr 16).toChar()
                block[1] = data[i].toChar()
                block[2] = (data[i + 1] shr 16).toChar()
                block[3] = data[i + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = i shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                i += 2
            }
            // length cuts off block padding and must not exceed result.size, or the String
            // constructor throws.
            return String(result, 0, length)
        }
    }
}
