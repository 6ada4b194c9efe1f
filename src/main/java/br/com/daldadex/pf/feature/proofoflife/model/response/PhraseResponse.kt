/*
 * Gson-mapped phrase holding an id and a text, made Parcelable. writeToParcel writes the int and
 * then the string, and Creator reads them back in that same order, so the two must change
 * together. toString joins two strings decoded at runtime with the field values.
 */
package br.com.daldadex.pf.feature.proofoflife.model.response

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CharCipher

data class PhraseResponse constructor(
    @field:SerializedName("id_frase") public final val idResponse: Int,
    @field:SerializedName("frase") public var phraseResponse: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idResponse)
        parcel.writeString(phraseResponse)
    }

    override fun toString(): String {
        return invoke(charArrayOf(), View.MeasureSpec.getSize(0)).intern() + idResponse +
            invoke(charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16).intern() +
            phraseResponse + ")"
    }

    class Creator : Parcelable.Creator<PhraseResponse> {
        public override fun createFromParcel(parcel: Parcel): PhraseResponse {
            // The `!!` throws if the parcel holds a null string. phraseResponse is non-null, so
            // writeToParcel in this class never writes one.
            return PhraseResponse(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PhraseResponse?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhraseResponse> = Creator()

        private val key = -4402797015590990530L

        // Decodes an obfuscated string literal; the first four chars act as a rolling mask.
        private fun invoke(encoded: CharArray, seed: Int): String {
            val f = CharCipher.decode(key, encoded, seed)
            var i: Int = 4
            while (i < f.size) {
                // Each char from index 4 on is XORed with one of the first four chars (chosen by i
                // % 4) and with (i - 4) times key, then cut to 16 bits.
                f[i] = ((f[i].code xor f[i % 4].code).toLong() xor ((i - 4).toLong() * key)).toInt().toChar()
                i++
            }
            // The four leading chars are dropped, so the decoded array must hold at least four
            // chars; a shorter one makes the count negative and the String constructor throws.
            return String(f, 4, f.size - 4)
        }
    }
}
