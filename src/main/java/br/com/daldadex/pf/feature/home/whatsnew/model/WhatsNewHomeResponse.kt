/*
 * Holds a list of what's-new items and a date, filled by Gson from the JSON keys named in the
 * annotations and passed between Android components as a Parcelable. writeToParcel writes the item
 * count, then each item through its own writeToParcel, then the date. CREATOR reads them back in
 * exactly that order, so the two methods must always change together. equals and hashCode use both
 * fields.
 */
package br.com.daldadex.pf.feature.home.whatsnew.model

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName

data class WhatsNewHomeResponse(

    @SerializedName("whatsNews")
    val whatsNews: ArrayList<WhatsNewHomeModel>,

    @SerializedName("date")
    val date: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of any other runtime class, and null, are never equal; after this check the
        // cast below cannot fail.
        if (other?.javaClass != javaClass) return false

        other as WhatsNewHomeResponse

        // The lists are compared element by element, so equal items in a different order make the
        // responses unequal.
        if (whatsNews != other.whatsNews) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = whatsNews.hashCode()
        // The list hash is multiplied by 31 before the date hash is added, so both fields affect
        // the result.
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        // The label text around each field value is built by decode and interned, and the closing
        // parenthesis is appended literally.
        return decode(byteArrayOf(), null, null, ExpandableListView.getPackedPositionGroup(0L) + 127).intern() +
            whatsNews +
            decode(byteArrayOf(), null, null, 127 - KeyEvent.getDeadChar(0, 0)).intern() +
            date + ")"
    }

    companion object {
        private val keyChars: CharArray = charArrayOf()
        private val keyShift = 245
        private val fromBytes = true
        private val fromChars = true

        @JvmField
        val CREATOR = object : Parcelable.Creator<WhatsNewHomeResponse> {
            override fun createFromParcel(parcel: Parcel): WhatsNewHomeResponse {

                // The count comes first because writeToParcel writes the list size before the
                // items; it also sizes the list up front.
                val whatsNewsLen = parcel.readInt()
                val whatsNews = ArrayList<WhatsNewHomeModel>(whatsNewsLen)
                for (i in 0 until whatsNewsLen) {
                    // Each item reads its own fields from the parcel in sequence, so all items
                    // must be read before the date.
                    whatsNews.add(WhatsNewHomeModel.CREATOR.createFromParcel(parcel))
                }

                return WhatsNewHomeResponse(
                    whatsNews,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WhatsNewHomeResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a string by reading the given indices in reverse order
         * and mapping each one through the key table.
         */
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = keyChars
            val shift = keyShift
            // fromBytes is set, so this branch runs and the chars and ints arguments are not read.
            if (fromBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    // For a three-byte input, i = 0 reads bytes[2], so the output is built in
                    // reverse order; each byte plus offset indexes the table, and shift is
                    // subtracted from the character found there.
                    result[i] = table[bytes[length - 1 - i] + offset] - shift
                }
                return String(result)
            }
            if (fromChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = table[chars[length - 1 - i].code - offset] - shift
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = table[ints[length - 1 - i] - offset] - shift
            }
            return String(result)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(whatsNews.size)
        for (h in whatsNews) {
            h.writeToParcel(parcel, flags)
        }

        // The date is written last, matching where createFromParcel reads it.
        parcel.writeString(date)
    }
}
