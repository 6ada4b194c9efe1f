/*
 * Holds a user's segment string and makes it Parcelable by writing and reading that one string, so
 * it can be passed in an Intent or Bundle. toString appends a suffix that is rebuilt at run time
 * by a private helper in the companion. The helper unpacks ints into characters and passes them
 * through a block transform.
 */
package br.com.daldadex.feature.business.pf.formalization.route.common

import android.os.Parcel
import android.os.Parcelable
import android.widget.ExpandableListView
import o.CharBlockCipher

data class LoggedUserModel(
    val segment: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only segment is written, so createFromParcel must read exactly one string back, in the
        // same order.
        parcel.writeString(segment)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "LoggedUserModel(segment=" + segment +
            decode(intArrayOf(-922845186, 676245566), 1 - ExpandableListView.getPackedPositionGroup(0L)).intern()

    companion object {
        private val cipherKey = intArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<LoggedUserModel> =
            object : Parcelable.Creator<LoggedUserModel> {
                override fun createFromParcel(parcel: Parcel): LoggedUserModel =
                    LoggedUserModel(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<LoggedUserModel?>(size)
            }

        // Rebuilds a string from characters packed two per int, transforming each four-character block.
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int carries two chars, so two ints fill one four-char block. The loop also
            // reads encoded[index + 1], so encoded needs an even size.
            val output = CharArray(encoded.size shl 1)
            // Passing a clone keeps cipherKey itself out of reach of process.
            val key = cipherKey.clone()
            var index = 0
            while (index < encoded.size) {
                // The high 16 bits give the first char of each int. toChar keeps only the low 16
                // bits for the second.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                index += 2
            }
            // length must not exceed output.size.
            return String(output, 0, length)
        }
    }
}
