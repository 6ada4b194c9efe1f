/*
 * Carries a theme id, app key, cpf, account, ownership, device id and person value as one
 * Parcelable, so they can be passed between Android components. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them: an int, five strings, then an int.
 * equals and hashCode both cover all seven fields, and the companion object serves as the
 * Parcelable creator.
 */
package br.com.daldadex.android.bloqueiotemporario.configuration

import android.os.Parcel
import android.os.Parcelable
import android.os.Process

class BloqueioTemporarioParameters(
        val themeId: Int,
        val appKey: String,
        val cpf : String,
        val account : String,
        val ownership: String,
        val idDevice: String,
        val person: Int) : Parcelable {
    /**
     * The non-null assertions make a parcel that holds a null string fail here instead of
     * producing a partly built object.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(themeId)
        parcel.writeString(appKey)
        parcel.writeString(cpf)
        parcel.writeString(account)
        parcel.writeString(ownership)
        parcel.writeString(idDevice)
        parcel.writeInt(person)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android Parcelable contract looks up a static field with that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<BloqueioTemporarioParameters> {
        // Key for decoding the obfuscated string constants
        private const val STRING_KEY = -7545055022608327869L

        override fun createFromParcel(parcel: Parcel): BloqueioTemporarioParameters {
            return BloqueioTemporarioParameters(parcel)
        }

        override fun newArray(size: Int): Array<BloqueioTemporarioParameters?> {
            return arrayOfNulls(size)
        }

        /**
         * Each output char is the input char code XORed with the index times key and with
         * STRING_KEY, then cut to 16 bits by the toChar conversion.
         */
        private fun decodeString(chars: CharArray, key: Int): String {
            val decoded = CharArray(chars.size)
            for (i in chars.indices) {
                decoded[i] = (chars[i].code.toLong() xor (i * key).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(decoded)
        }
    }

    override fun equals(other: Any?): Boolean {
        return (this === other
        || other is BloqueioTemporarioParameters
        && themeId == other.themeId
        && appKey == other.appKey
        && cpf == other.cpf
        && account == other.account
        && ownership == other.ownership
        && idDevice == other.idDevice
        && person == other.person)
    }

    /**
     * Folds the same fields that equals compares, using multiplier 31, so equal objects share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = themeId
        result = 31 * result + appKey.hashCode()
        result = 31 * result + cpf.hashCode()
        result = 31 * result + account.hashCode()
        result = 31 * result + ownership.hashCode()
        result = 31 * result + idDevice.hashCode()
        result = 31 * result + person
        return result
    }

    override fun toString(): String {
        return "BloqueioTemporarioParameters(" +
               "themeId=$themeId, " +
               "appKey=$appKey" +
               "" + cpf +
               ", account=$account, " +
               "ownership=$ownership, " +
               "idDevice=$idDevice, " +
               "person=$person" +
               decodeString(charArrayOf(), (Process.myPid() shr 22) + 22531).intern()
    }
}
