/*
 * Holds a request number, a send-document flag and a list of ZalsaviaMessage items, and carries
 * them through an Android Parcel. writeToParcel and ZalsaviaDataCreator.createFromParcel must use
 * the same order: the string, the flag as an int, the list size, then each message. equals and
 * hashCode cover all three fields. toString appends text produced by the private decode helper.
 */
package br.com.daldadex.contestacao.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import java.util.ArrayList

import support.CharBlockCipher

data class ZalsaviaData(
    val requestNumber: String,
    val sendDoc: Boolean,
    val zalsaviaMessageList: ArrayList<ZalsaviaMessage>
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ZalsaviaData) {
            return requestNumber == other.requestNumber && sendDoc == other.sendDoc && zalsaviaMessageList == other.zalsaviaMessageList
        }
        return false
    }

    override fun hashCode(): Int {
        // Fields are combined with factor 31. For example, requestNumber hash 2, sendDoc true and
        // list hash 5 give (2*31+1)*31+5 = 1958.
        return (((requestNumber.hashCode() * 31) + (if (sendDoc) 1 else 0)) * 31) + zalsaviaMessageList.hashCode()
    }

    override fun toString(): String {
        return "ZalsaviaData(requestNumber=$requestNumber, sendDoc=$sendDoc, " +
                "zalsaviaMessageList=$zalsaviaMessageList" + decode(intArrayOf(-1548512029,
			 106492312), 1 - TextUtils.indexOf("", "")).intern()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestNumber)
        parcel.writeInt(if (sendDoc) 1 else 0)
        // The size is written before the items so the reader knows how many messages follow.
        parcel.writeInt(zalsaviaMessageList.size)
        for (zalsaviaMessage in zalsaviaMessageList) {
            zalsaviaMessage.writeToParcel(parcel, 0)
        }
    }

    class ZalsaviaDataCreator : Parcelable.Creator<ZalsaviaData> {

        override fun newArray(size: Int): Array<ZalsaviaData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ZalsaviaData {
            // This throws if the parcel holds a null string here. writeToParcel writes
            // requestNumber, which is a non-null String.
            val requestNumber = parcel.readString()!!
            // Int.hashCode returns the value itself, so any non-zero flag reads as true.
            val sendDoc = parcel.readInt().hashCode() != 0
            val readInt = parcel.readInt()
            // A size of zero gives an empty list, and a negative size makes the ArrayList
            // constructor throw.
            val arrayList = ArrayList<ZalsaviaMessage>(readInt)
            for (index in 0 until readInt) {
                arrayList.add(ZalsaviaMessage.CREATOR.createFromParcel(parcel))
            }
            val zalsaviaData = ZalsaviaData(requestNumber, sendDoc, arrayList)
            return zalsaviaData
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZalsaviaData> = ZalsaviaDataCreator()

        private var keys: IntArray = intArrayOf()

        // Decodes an encoded string literal, two chars per int
        private fun decode(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            val chars = CharArray(encoded.size shl 1)
            // The cipher works on a clone, so any change it makes to its key array leaves keys
            // untouched.
            val keyCopy = keys.clone() as IntArray
            // The ints are read in pairs, so encoded must have an even size; each pair fills one
            // four-char block stored at offset index*2.
            for (index in encoded.indices step 2) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                CharBlockCipher.process(block, keyCopy, false)
                val offset = (index shl 1).toInt()
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
            }
            return String(chars, 0, length)
        }
    }
}
