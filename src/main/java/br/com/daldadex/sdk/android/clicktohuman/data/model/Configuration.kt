/*
 * Holds one named configuration entry that Gson fills from JSON and that Android passes between
 * components as a Parcelable. Equality and hashing use id, name and value together. writeToParcel
 * writes id, name, value in that order, and ConfigurationCreator reads them back in the same
 * order, so the two must change together. toString builds its labels through the companion's
 * decode routine, which relies on initDecoder having run from the companion's init.
 */
package br.com.daldadex.sdk.android.clicktohuman.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class Configuration(
    @SerializedName("id") private val id: Int,
    @SerializedName("nome") val name: String,
    @SerializedName("valor") val value: String
) : Parcelable {

    override fun hashCode(): Int {
        var result = id

        // Each step multiplies the running result by 31 before adding the next field, so id 2
        // starts at 62 plus name's hash.
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Configuration) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun toString(): String {
        return StringBuilder()
            .append(decode(byteArrayOf(), null, null, 127 - TextUtils.indexOf("", "", 0)).intern()).append(id)
            .append(decode(byteArrayOf(), null, null, (ViewConfiguration.getTapTimeout() shr 16) + 127).intern()).append(name)
            .append(decode(byteArrayOf(), null, null, TextUtils.indexOf("", '0', 0, 0) + 128).intern()).append(value)
            .append(decode(byteArrayOf(), null, null, 127 - View.getDefaultSize(0, 0)).intern())
            .toString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(value)
    }

    class ConfigurationCreator : Parcelable.Creator<Configuration> {
        /**
         * The !! makes a null string in the parcel throw NullPointerException instead of yielding
         * an entry.
         */
        override fun createFromParcel(source: Parcel) = Configuration(
            id = source.readInt(),
            name = source.readString()!!,
            value = source.readString()!!
        )

        override fun newArray(size: Int): Array<Configuration?> = arrayOfNulls(size)
    }

    companion object {
        private lateinit var decodeTable: CharArray
        private var decodeShift = 0
        private var decodeFromBytes = false
        private var decodeFromChars = false

        init {
            initDecoder()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Configuration> = ConfigurationCreator()

        // Rebuilds an encoded string from the lookup table, reading the indices in reverse order.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = decodeTable
            val shift = decodeShift
            // With the flags initDecoder sets, this byte branch runs and the chars and ints
            // arguments are ignored.
            if (decodeFromBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Table index is the signed byte plus offset, so byte -3 with offset 127 reads
                    // entry 124; each output char's code is the table char's code minus shift.
                    result[index] = table[bytes[length - 1 - index] + offset] - shift
                }
                return String(result)
            }
            if (decodeFromChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Here offset is subtracted from the char code rather than added.
                    result[index] = table[chars[length - 1 - index].code - offset] - shift
                }
                return String(result)
            }
            // Reached only when both flags are false.
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[ints[length - 1 - index] - offset] - shift
            }
            return String(result)
        }

        /**
         * Must run before decode, because reading the lateinit decodeTable earlier throws
         * UninitializedPropertyAccessException.
         */
        internal fun initDecoder() {
            decodeTable = charArrayOf()
            decodeFromChars = true
            decodeFromBytes = true
            decodeShift = 265
        }
    }
}
