/*
 * Carries a nullable list of insight items that Gson reads from the "data" key, and moves it
 * between Android components as a Parcelable. writeToParcel and createFromParcel share one layout:
 * a presence flag, then the item count, then each item. Each item is written by its own
 * writeToParcel and read back by InsightResponseItem.createFromParcel, so the two methods must be
 * changed together. Equality and hashing depend only on the list.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

data class InsightResponse(
    @SerializedName("data") private val data: List<InsightResponseItem>? = null
): Parcelable {
    /**
     * The platform uses this creator to rebuild instances, and it also holds the table and key
     * that decode reads for toString.
     */
    companion object CREATOR: Parcelable.Creator<br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponse> {
        private val encodedChars: CharArray = charArrayOf(')')
        private val decodeKey: Long = -8487935793620087094L

        override fun createFromParcel(parcel: Parcel): br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponse {
            return br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponse(
                parcel.let {
                    // A zero flag means the list was null when written, and a nonzero flag is
                    // followed by the count, so an empty list comes back empty rather than null.
                    if (it.readInt() != 0) {
                        val size = it.readInt()
                        // Counting down from size reads exactly size items, and a negative size
                        // from a malformed parcel makes the ArrayList constructor throw.
                        ArrayList<InsightResponseItem>(size).apply {
                            var i = size

                            while (i != 0) {
                                add(InsightResponseItem.createFromParcel(it))
                                i--
                            }
                        }
                    } else {
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponse?> {
            return arrayOfNulls(size)
        }

        // Rebuilds an encoded string from the char table, XOR-ing each char with its index times the key and the seed
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            var i = 0
            while (i < length) {
                // offset plus length must stay within encodedChars, or the array read throws.
                chars[i] = (encodedChars[offset + i].code.toLong() xor (i * decodeKey) xor seed.code.toLong()).toInt().toChar()
                i++
            }
            return String(chars)
        }
    }

    fun getData() = data

    override fun describeContents(): Int {
        return 0b00000000
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Lists compare element by element, so two responses are equal when both lists are
            // null or hold equal items in the same order.
            if (other !is br.com.daldadex.feature.homeemenu.app.pfm.repository.response.insight.InsightResponse) {
                return false
            }

            if (data != other.data) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "InsightResponse(data=" + data + decode(
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            TextUtils.getTrimmedLength("") + 1,
            View.MeasureSpec.getMode(0)
        ).intern()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            data?.let {
                // For example, a two-item list writes 1, then 2, then both items in order, while a
                // null list writes only 0.
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } ?: run {
                writeInt(0)
            }
        }
    }
}
