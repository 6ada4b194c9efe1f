/*
 * Holds two phone-number strings, one for the central region and one for the other regions, and
 * moves them between Android components as a Parcelable with value equality. writeToParcel stores
 * the fields in declaration order, and the nested Creator reads them back in that same order, so
 * both sides must change together. toString adds a suffix built by the companion's decodeText.
 */
package android.sdk.daldadex.com.br.passwordrecovery.data.model

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration

class Phones(val central_region: String = "",
             val others_regions: String = "") : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order, central_region then others_regions, is the order createFromParcel reads in.
     * Swapping either side would swap the two fields on arrival.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(central_region)
        writeString(others_regions)
    }

    override fun equals(other: Any?): Boolean = other is Phones
            && central_region == other.central_region
            && others_regions == other.others_regions

    /**
     * Folds both fields together with the usual 31 multiplier, so instances that are equal under
     * equals share a hash and stay consistent in hash-based collections.
     */
    override fun hashCode(): Int {
        var result = central_region.hashCode()
        result = 31 * result + others_regions.hashCode()
        return result
    }

    override fun toString(): String {
        // The suffix comes from decodeText with only the byte input supplied. Its offset is 127
        // minus the key repeat delay shifted right by 16 bits.
        return "Phones(central_region=$central_region, others_regions=$others_regions${decodeText(
            null,
            null,
            byteArrayOf(),
            127 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        ).intern()}"
    }

    class Creator : Parcelable.Creator<Phones> {
        override fun createFromParcel(parcel: Parcel): Phones =
            Phones(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Phones?> = arrayOfNulls(size)
    }

    companion object {

        private var keyChars = charArrayOf('\u00d9')
        private var useCharInput = true
        private var useByteInput = true
        private var keyInt = 176

        // Maps each encoded value, read back to front, through the character table.
        private fun decodeText(ints: IntArray?, chars: CharArray?, bytes: ByteArray?, offset: Int): String {
            val table = keyChars
            val shift = keyInt
            if (useByteInput) {
                val input = bytes!!
                return CharArray(input.size).apply {
                    for (k in input.indices) {
                        this[k] = table[input[input.size - 1 - k] + offset] - shift
                    }
                }.concatToString()
            }
            if (useCharInput) {
                val input = chars!!
                return CharArray(input.size).apply {
                    for (k in input.indices) {
                        this[k] = table[input[input.size - 1 - k].code - offset] - shift
                    }
                }.concatToString()
            }
            val input = ints!!
            return CharArray(input.size).apply {
                for (k in input.indices) {
                    this[k] = table[input[input.size - 1 - k] - offset] - shift
                }
            }.concatToString()
        }

        @JvmField val CREATOR: Parcelable.Creator<Phones> = Creator()
    }
}
