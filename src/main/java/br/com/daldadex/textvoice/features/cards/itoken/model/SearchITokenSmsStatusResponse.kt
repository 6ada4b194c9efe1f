/*
 * Holds a status response whose fields Gson fills from the annotated JSON names, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes five strings, then an int flag
 * and, when the flag is set, the nested ITokenSmsData. The companion's createFromParcel reads them
 * back in that same order, so the two methods must change together. equals and hashCode cover all
 * six fields, while toString adds a suffix that decodeString rebuilds at runtime from the
 * companion's tables.
 */
package br.com.daldadex.textvoice.features.cards.itoken.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import com.google.gson.annotations.SerializedName

class SearchITokenSmsStatusResponse(
        @SerializedName("action") private val action: String?,
        @SerializedName("message") private val message: String?,
        @SerializedName("status") private val status: String,
        @SerializedName("ddd") private val ddd: String?,
        @SerializedName("telefone") private val telefone: String?,
        @SerializedName("data") private val data: ITokenSmsData?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SearchITokenSmsStatusResponse> {
        /**
         * decodeString adds charBase to the first character, lengthOffset to the length seed and
         * to lengths read from the table, and indexOffset to every table index.
         */
        private val charBase = -2065506832
        private val lengthOffset = 53
        private val encodedBytes: ByteArray? = byteArrayOf(-103, 102, 116, -118, 102, 0, 0)
        /**
         * decodeString reads this array only when encodedBytes is null.
         */
        private val encodedShorts: ShortArray? = null
        private val indexOffset = 1473106771

        // Rebuilds a string stored in the encoded tables above
        private fun decodeString(index: Int, lengthSeed: Int, shift: Short, mask: Byte, firstChar: Int): String {
            val builder = StringBuilder()
            // A length that comes out as -1 is a marker: the real length is then read from the
            // table entry at index plus indexOffset.
            var length = lengthSeed + lengthOffset
            val lengthInTable = length == -1
            if (lengthInTable) {
                val bytes = encodedBytes
                length = if (bytes != null) {
                    (bytes[indexOffset + index] + lengthOffset).toByte().toInt()
                } else {
                    (encodedShorts!![indexOffset + index] + lengthOffset).toShort().toInt()
                }
            }
            // A length of zero or below gives an empty string.
            if (length > 0) {
                // The table is read backwards from the last entry, and one slot further along when
                // the first entry held the length.
                var position = index + length - 2 + indexOffset + if (lengthInTable) 1 else 0
                var c = (firstChar + charBase).toChar()
                builder.append(c)
                for (i in 1 until length) {
                    val bytes = encodedBytes
                    val value = if (bytes != null) {
                        (bytes[position] + shift).toByte().toInt()
                    } else {
                        (encodedShorts!![position] + shift).toShort().toInt()
                    }
                    position--
                    c = (c.code + (value xor mask.toInt())).toChar()
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        /**
         * A null status slot makes the !! throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SearchITokenSmsStatusResponse {
            return SearchITokenSmsStatusResponse(
               parcel.readString(),
               parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) ITokenSmsData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SearchITokenSmsStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchITokenSmsStatusResponse) return false
        if (action != other.action) return false
        if (message != other.message) return false
        if (status != other.status) return false
        if (ddd != other.ddd) return false
        if (telefone != other.telefone) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Nulls count as 0, and the fields match those compared in equals, so equal objects get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (ddd?.hashCode() ?: 0)
        result = 31 * result + (telefone?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * The suffix is rebuilt and interned on each call, and its arguments come from platform calls
     * made at that moment.
     */
    override fun toString(): String {
        return "SearchITokenSmsStatusResponse(action=$action, message=$message, status=$status, ddd=$ddd, telefone=$telefone, data=$data" +
                decodeString(
                        -1473106766 - TextUtils.getTrimmedLength(""),
                        -53 - MotionEvent.axisFromString(""),
                        ((Process.getThreadPriority(0) + 20) shr 6).toShort(),
                        (TextUtils.lastIndexOf("", '0') + 12).toByte(),
                        TextUtils.getCapsMode("", 0, 0) + 2065506873
                ).intern()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeString(ddd)
        parcel.writeString(telefone)
        // The flag tells createFromParcel whether ITokenSmsData data follows, and 0 means null
        // with nothing after it.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        }
    }

    /**
     * The constructor declares status as a non-null String, so this never returns null despite the
     * String? type.
     */
    fun currentStatus(): String? {
        return status
    }


}
