/*
 * Holds a release-type header: a type string plus a list of ReleaseClientResponse entries, read
 * from JSON through the Gson field names and passed between Android components as a Parcelable.
 * writeToParcel writes the type, then the list size, then each entry, and HeaderReleaseTypeCreator
 * reads them back in that same order, so the two must change together.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.model.expense

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import app.StringCipher

data class HeaderReleaseType(
    @SerializedName("tipo_lancamento") val releaseType: String,
    @SerializedName("lancamento_portador") val releaseClientResponse: List<ReleaseClientResponse>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(releaseType)
        parcel.writeInt(releaseClientResponse.size)
        releaseClientResponse.forEach {
            // Each entry is written inline with no type marker, so reading depends on
            // ReleaseClientResponse.CREATOR consuming exactly what this call writes.
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Joins two decoded text pieces around the field values and closes with ")".
     */
    override fun toString(): String {
        return decodeString(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1).intern() +
            releaseType +
            decodeString(charArrayOf(), 1 - KeyEvent.normalizeMetaState(0)).intern() +
            releaseClientResponse + ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderReleaseType> = HeaderReleaseTypeCreator()
        private val stringKey: Long = 4233945013300397473L

        // Decrypts an obfuscated string; the first four decoded chars act as the XOR key for the rest
        private fun decodeString(encoded: CharArray, variant: Int): String {
            var index: Int
            var chars: CharArray
            run {
                chars = StringCipher.decode(stringKey, encoded, variant)
                index = 4
                // Each char from index 4 on is XORed with key char index % 4 and the low 32 bits
                // of (index - 4) * stringKey; at index 5 that is chars[1] and stringKey * 1.
                while (index < chars.size) {
                    chars[index] = (chars[index].code xor chars[index
                        % 4].code xor ((index - 4) * stringKey).toInt()).toChar()
                    index++
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }

    class HeaderReleaseTypeCreator : Parcelable.Creator<HeaderReleaseType> {

        override fun createFromParcel(parcel: Parcel): HeaderReleaseType = with(parcel) {
            // The writer always writes a non-null releaseType, so the non-null assertion holds for
            // parcels produced by writeToParcel.
            val releaseType = readString()!!
            val size = readInt()
            HeaderReleaseType(
                releaseType,
                ArrayList<ReleaseClientResponse>(size).apply {
                    repeat(size) {
                        add(
                            ReleaseClientResponse.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<HeaderReleaseType?> = arrayOfNulls(size)
    }
}
