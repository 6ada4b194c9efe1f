/*
 * A Parcelable model with an `id` and a `nome`, which Gson maps from the JSON keys "id" and
 * "nome". `writeToParcel` stores both fields and `Creator` rebuilds an instance by reading them
 * back in the same order. Equality and hashing both use the pair of fields.
 */
package br.com.daldadex.sdk.android.clicktohuman.data.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import support.PairCipher

class RegraPublico(
        @SerializedName("id")
        private val id: Int,

        @SerializedName("nome")
        private val nome: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * `id` is written before `nome`, and `createFromParcel` must read them in that order or the
     * values would be misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nome)
    }

    override fun equals(other: Any?): Boolean = this === other || (other is RegraPublico && id == other.id && nome == other.nome)

    /**
     * This matches `equals` because it mixes both fields: for example, `id` 2 gives 62 plus the
     * hash of `nome`.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + (nome?.hashCode() ?: 0)

    override fun toString() = decode(charArrayOf(), 16 - (Process.myTid() shr 22)).intern() + id +
            decode(charArrayOf(), TextUtils.indexOf("", "", 0, 0) + 7).intern() + nome +
            decode(charArrayOf(), 1 - TextUtils.getOffsetAfter("", 0)).intern()

    class Creator : Parcelable.Creator<RegraPublico> {
        // The `!!` throws a NullPointerException if the parcel holds a null string.
        // `writeToParcel` only writes the non-null `nome`, so a parcel it wrote reads back
        // cleanly.
        override fun createFromParcel(parcel: Parcel): RegraPublico {
            return RegraPublico(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegraPublico?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * All four key chars go to `PairCipher.decrypt` on every pair in `decode`.
         */
        private const val FIRST_KEY = '\u218f'
        private const val SECOND_KEY = '\u5ef3'
        private const val THIRD_KEY = '\u8e44'
        private const val FOURTH_KEY = '\u570e'

        @JvmField
        val CREATOR: Parcelable.Creator<RegraPublico> = Creator()

        // Decodes the encoded chars two at a time and keeps the first `length` chars.
        private fun decode(encoded: CharArray, length: Int): String {
            // `encoded.size` must be even, or `encoded[index + 1]` runs past the end. For example,
            // 4 chars take two decrypt calls, at index 0 and index 2.
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                PairCipher.decrypt(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            // If `length` exceeds `encoded.size`, this throws.
            return String(decoded, 0, length)
        }
    }
}
