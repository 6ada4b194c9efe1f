/*
 * Holds a pages string, a continue-list flag and an id as a Parcelable value, with equality and
 * hashing over all three fields. writeToParcel writes pages, then the flag, then id. Creator reads
 * them back in that same order, so the two must change together. CREATOR is the static field
 * Android looks up to rebuild instances from a Parcel.
 */
package br.com.daldadex.feature.segundavia.comprovantes.app.list.model

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent

class ReceiptResultModel(
    private val pages: String = "",
    private val indicateContinueList: Boolean = false,
    private var id: String = ""
): Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here (pages, flag, id) must match the read order in
     * Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(pages)
        // The flag goes into the parcel as the int 1 or 0.
        writeInt((if (indicateContinueList) 1 else 0))
        writeString(id)
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is ReceiptResultModel) return false
        return this.pages == other.pages &&
                this.indicateContinueList == other.indicateContinueList &&
                this.id == other.id
    }

    /**
     * Mixes the fields with multiplier 31 in the same order equals compares them, so equal objects
     * hash equal; for example, pages "" and flag true give 31*0+1 = 1, and the result becomes 31*1
     * plus id's hash.
     */
    override fun hashCode(): Int {
        var result = pages.hashCode()
        result = 31 * result + (if (indicateContinueList) 1 else 0)
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString() = "ReceiptResultModel(pages=" + pages + ", indicateContinueList=" + indicateContinueList + "" +
            id + decrypt(charArrayOf(), KeyEvent.normalizeMetaState(0) + 51193).intern()

    class Creator : Parcelable.Creator<ReceiptResultModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptResultModel {
            // A null string from the parcel makes !! throw NullPointerException.
            val pages = parcel.readString()!!
            // Any non-zero int reads back as true, not just 1.
            val indicateContinueList = parcel.readInt() != 0
            return ReceiptResultModel(pages, indicateContinueList, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReceiptResultModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptResultModel> = Creator()

        private val KEY = -4662348319634421019L

        // Decodes an obfuscated string constant.
        private fun decrypt(
            chars: CharArray,
            seed: Int
        ) = CharArray(chars.size).let { result ->
            for (index in chars.indices) {
                // Each char is XORed with index*seed and the 64-bit KEY, then cut to 16 bits by
                // toInt().toChar(); at index 0 only KEY applies.
                result[index] = (chars[index].code.toLong() xor (index * seed).toLong() xor KEY).toInt().toChar()
            }
            String(result)
        }
    }

}
