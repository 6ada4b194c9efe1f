/*
 * Models an optional contact name as a Parcelable that Gson fills from "nome"; equality, hashing,
 * parceling and toString all depend on name alone. writeToParcel and ContactDestCreator must stay
 * symmetric, writing and reading exactly one string.
 */
package br.com.daldadex.pf.feature.transfer.model

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class ContactDest(
    @SerializedName("nome") val name: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactDest> = ContactDestCreator()
        private var key: Long = 5637656120267789830L

        // Decodes an obfuscated string literal with the given seed.
        private fun decode(chars: CharArray, seed: Int): String {
            val decoded = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                // Each char is XORed with index times seed and with key, then narrowed to a char;
                // at index 0 the seed has no effect.
                decoded[index] = (chars[index].code.toLong() xor (index * seed).toLong() xor key).toInt().toChar()
                index++
            }
            return String(decoded)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContactDest) {
            return false
        }
        return this.name == other.name
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, consistent with equals treating two null names as equal.
        return name?.hashCode() ?: 0
    }

    override fun toString(): String {
        val intern = decode(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 33961).intern()
        return "${intern}${name})"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class ContactDestCreator : Parcelable.Creator<ContactDest> {
        override fun createFromParcel(parcel: Parcel): ContactDest {
            // A null string written for a null name reads back as null.
            return ContactDest(parcel.readString())
        }

        override fun newArray(size: Int): Array<ContactDest?> {
            return arrayOfNulls(size)
        }
    }
}
