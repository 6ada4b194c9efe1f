/*
 * Holds a code, type and message triple that Gson fills from the JSON fields named in the
 * annotations and that Android passes between components as a Parcelable. Equality and hashing use
 * all three strings. writeToParcel and CREATOR.createFromParcel must keep the same field order.
 * toString builds its labels with the companion's decode helper.
 */
package br.com.daldadex.sdk.android.instant.core.base

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import support.PairCipher

class MessageResponse(
        @SerializedName("codigo") val codigo: String = "",
        @SerializedName("tipo") val tipo: String = "",
        @SerializedName("mensagem") val mensagem: String = ""
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MessageResponse) {
            return false
        }
        // Value equality over all three fields, matching the fields hashCode combines.
        return other.codigo == this.codigo && other.tipo == this.tipo
                && other.mensagem == this.mensagem
    }

    override fun hashCode(): Int {
        // Fields may still be null when set reflectively (e.g. by Gson)
        var result = (codigo as String?)?.hashCode() ?: 0
        // Uses the usual multiply-by-31 combining, so three null fields hash to 0.
        result = 31 * result + ((tipo as String?)?.hashCode() ?: 0)
        result = 31 * result + ((mensagem as String?)?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return decode(charArrayOf(), 21).intern() + codigo +
                decode(charArrayOf(), 7).intern() + tipo +
                decode(charArrayOf(), 10).intern() + mensagem +
                decode(charArrayOf(), 1).intern()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes codigo, tipo, mensagem in the order that createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(codigo)
            writeString(tipo)
            writeString(mensagem)
        }
    }

    companion object CREATOR : Parcelable.Creator<MessageResponse> {
        override fun createFromParcel(parcel: Parcel): MessageResponse {
            // The !! throws NullPointerException if a null string was written for any field.
            return MessageResponse(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MessageResponse?> {
            return arrayOfNulls(size)
        }

        // Decodes an obfuscated string two chars at a time
        private fun decode(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // Walks the input two chars at a time, so it relies on an even length. Each pair is
            // decrypted in the scratch buffer and copied back to the same positions.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                PairCipher.decrypt(pair, '\u6000', '\u4eac', '\u7f13', '\uca92')
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            // Keeps only the first length chars and throws if length exceeds the array size.
            return String(decoded, 0, length)
        }
    }
}
