/*
 * Holds a user's name, cpf, agency, account and a date-time string, treats two instances as equal
 * only when all five match, and carries them across Android Parcels. writeToParcel and Creator
 * handle the five strings in constructor order, so the two must be changed together. toString
 * appends a suffix built by the companion's decrypt routine from CharCipher and a fixed long key.
 */
package br.com.daldadex.feature.hub.features.secureprotectedcard.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import support.CharCipher

class SecureProtectedCardUserModel(
    private val name: String,
    private val cpf: String,
    private val agency: String,
    private val account: String,
    private var dateTime: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SecureProtectedCardUserModel) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (cpf != other.cpf) {
            return false
        }
        if (agency != other.agency) {
            return false
        }
        if (account != other.account) {
            return false
        }
        return dateTime == other.dateTime
    }

    override fun hashCode(): Int {
        // Each field's hash is multiplied by 31 once for every later field, so field order changes
        // the result, and Int overflow simply wraps.
        val result =
            ((((((name.hashCode() * 31) + cpf.hashCode()) * 31) + agency.hashCode()) * 31) + account.hashCode()) * 31
        return result + dateTime.hashCode()
    }

    override fun toString(): String {
        return "SecureProtectedCardUserModel(name=$name$cpf, agency=$agency, account=$account, dateTime=$dateTime" +
            decrypt(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0)).intern()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(cpf)
        parcel.writeString(agency)
        parcel.writeString(account)
        // This write order must match the read order in createFromParcel.
        parcel.writeString(dateTime)
    }

    class Creator : Parcelable.Creator<SecureProtectedCardUserModel> {

        override fun createFromParcel(parcel: Parcel): SecureProtectedCardUserModel {
            // Each readString() is non-null asserted; this holds because writeToParcel only writes
            // non-null Kotlin Strings.
            return SecureProtectedCardUserModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SecureProtectedCardUserModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val STRING_KEY = -1504814249449234639L

        @JvmField
        val CREATOR: Parcelable.Creator<SecureProtectedCardUserModel> =
            Creator()

        // Decodes an encoded string; the first four chars seed the XOR mask for the rest.
        private fun decrypt(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(STRING_KEY, chars, offset)
            var i = 4
            // At i = 4 the key term is zero, so the char is XORed only with decoded[0]; at i = 5
            // it is XORed with decoded[1] and STRING_KEY. toInt().toChar() keeps the low 16 bits.
            while (i < decoded.size) {
                decoded[i] = (decoded[i].code.toLong() xor decoded[i % 4].code.toLong() xor (i - 4) * STRING_KEY)
                    .toInt().toChar()
                i++
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
