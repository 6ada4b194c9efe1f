/*
 * Models a communication-preference record that Gson fills from JSON and that Android components
 * pass to each other as a Parcelable. writeToParcel writes four strings in a fixed order, and
 * ConsentCreator reads them back in that same order, so the two must change together. Equality and
 * hashing cover all four fields, and only the third field may be null. toString builds its suffix
 * at runtime through the companion's decode from a stored char table.
 */
package br.com.daldadex.feature.pix.notification.model

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import com.google.gson.annotations.SerializedName

class PixCommunicationConsent(

    @SerializedName("codigo_chave_dict")
    private val communicationKey: String,

    @SerializedName("codigo_tipo_meio_contato")
    val communicationCode: String,

    @SerializedName("contato_preferencia")
    val communicationValue: String?,

    @SerializedName("preferencia_comunicacao_ativa")
    val communicationStatus: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in ConsentCreator; moving a line shifts every field
     * that follows it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(communicationKey)
        parcel.writeString(communicationCode)
        parcel.writeString(communicationValue)
        parcel.writeString(communicationStatus)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PixCommunicationConsent) {
            return false
        }
        // Nullable communicationValue compares with ==, so two nulls count as equal, matching the
        // 0 that hashCode uses for null.
        return communicationKey == other.communicationKey &&
            communicationCode == other.communicationCode &&
            communicationValue == other.communicationValue &&
            communicationStatus == other.communicationStatus
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, so swapping two field values
        // usually changes the hash.
        var result = communicationKey.hashCode()
        result = result * 31 + communicationCode.hashCode()
        result = result * 31 + (communicationValue?.hashCode() ?: 0)
        result = result * 31 + communicationStatus.hashCode()
        return result
    }

    override fun toString(): String {
        // The suffix comes from decode, whose seed, length and offset arguments are all results of
        // platform calls rather than literals.
        val string = "PixCommunicationConsent(communicationKey=" + this.communicationKey + ", communicationCode=" + this.communicationCode + ", communicationValue=" + this.communicationValue + ", communicationStatus=" + this.communicationStatus +
            decode(Drawable.resolveOpacity(0, 0).toChar(), 1 - KeyEvent.keyCodeFromString(""), View.resolveSize(0, 0)).intern()
        return string
    }

    class ConsentCreator : Parcelable.Creator<PixCommunicationConsent> {
        override fun createFromParcel(parcel: Parcel): PixCommunicationConsent {
            // readString()!! throws on the first, second and fourth values if a null was written
            // for them; only the third is read without !!.
            return PixCommunicationConsent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PixCommunicationConsent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        private val ENCODED_CHARS = charArrayOf(')')

        private const val DECODE_KEY = 3882982443139401014L

        @JvmField
        val CREATOR: Parcelable.Creator<PixCommunicationConsent> = ConsentCreator()

        // XORs each encoded char with its position times the key and with the seed char
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                // offset + index must stay within ENCODED_CHARS, which holds one char, so any
                // length above 1 or nonzero offset throws.
                chars[index] = (ENCODED_CHARS[offset + index].code.toLong() xor (index * DECODE_KEY) xor seed.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}
