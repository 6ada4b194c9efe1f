/*
 * Holds the list of PixCentralQrCodeResponseData that Gson fills from the "data" key, and carries
 * it through Android Parcels. writeToParcel writes the list size and then each element's own
 * parcel form. ResponseCreator reads the count back and rebuilds each element through
 * PixCentralQrCodeResponseData.CREATOR in the same order, so both sides must change together.
 * Equality, hashing and the text form depend only on the list. Most members also update guard and
 * marker, companion counters shared by every instance.
 */
package br.com.daldadex.feature.pix.central.features.home.model

import android.os.Parcel
import android.os.Parcelable
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics
import support.CharCipher

/**
 * The constructor refuses a null list through Intrinsics.checkNotNull before storing it. The seed
 * handed to decode is the sign of the packed position for group 0, mapped to -1, 0 or 1.
 */
class PixCentralQrCodeResponse(data: List<PixCentralQrCodeResponseData>) : Parcelable {
    @SerializedName("data")
    private val items: List<PixCentralQrCodeResponseData>

    init {
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        Intrinsics.checkNotNull(
            data,
            decode(
                charArrayOf(),
                if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
            ).intern()
        )
        items = data
    }

    /**
     * Hands back the same list instance held in items, not a copy.
     */
    val data: List<PixCentralQrCodeResponseData>
        get() {
            val i = marker + 113
            guard = i % 128
            val list = items
            // Deliberate trap on odd counter values
            if (i % 2 != 0) {
                val i4 = 50 / 0
            }
            return list
        }

    /**
     * Returns 0 on the normal path, meaning the parcel form holds no file descriptors.
     */
    override fun describeContents(): Int {
        val i = marker + 7
        guard = i % 128
        val i1 = guard + 59
        marker = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return 0
    }

    /**
     * Two responses are equal when they are the same object, or when both are
     * PixCentralQrCodeResponse with equal lists; List equality checks element by element through
     * PixCentralQrCodeResponseData.equals.
     */
    override fun equals(other: Any?): Boolean {
        val i = guard + 103
        marker = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is PixCentralQrCodeResponse) {
            return false
        }
        if (items != other.items) {
            val i2 = marker + 105
            guard = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = guard + 5
        marker = i % 128
        // Taken straight from the list, so equal responses hash alike.
        val hashCode = items.hashCode()
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val i1 = marker + 41
        guard = i1 % 128
        return hashCode
    }

    override fun toString(): String {
        val str = "PixCentralQrCodeResponse(data=$items)"
        val i = guard + 107
        marker = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return str
    }

    /**
     * Layout is an int count, then each element in list order; for two items that is the int 2
     * followed by item 0 and then item 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = items
        out.writeInt(list.size)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val i = guard + 41
            marker = i % 128
            iterator.next().writeToParcel(out, flags)
        }
        val i2 = marker + 57
        guard = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 7 / 0
        }
    }

    class ResponseCreator : Parcelable.Creator<PixCentralQrCodeResponse> {
        override fun createFromParcel(parcel: Parcel): PixCentralQrCodeResponse {
            // Reads the count first. A count of 0 yields an empty list, while a negative count
            // makes the ArrayList constructor throw IllegalArgumentException.
            val readInt = parcel.readInt()
            val list = ArrayList<PixCentralQrCodeResponseData>(readInt)
            var i = 0
            while (i != readInt) {
                list.add(PixCentralQrCodeResponseData.CREATOR.createFromParcel(parcel))
                i++
            }
            return PixCentralQrCodeResponse(list)
        }

        override fun newArray(size: Int): Array<PixCentralQrCodeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // Counters driving the obfuscation branches
        private var guard = 0
        private var key = 0L
        private var marker = 0

        /**
         * Exposed as a static field named CREATOR, which is where Android's Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PixCentralQrCodeResponse>

        init {
            marker = 1
            // key is set here, before any constructor can call decode.
            initKey()
            CREATOR = ResponseCreator()
            val i = guard + 117
            marker = i % 128
        }

        /**
         * Runs CharCipher.decode with key and seed, then rewrites characters from index 3 or 4
         * onward, with the start chosen by counter parity. It returns everything after the first
         * four characters, so a decoded array shorter than four makes the String constructor
         * throw.
         */
        private fun decode(chars: CharArray, seed: Int): String {
            val i1 = marker + 47
            guard = i1 % 128
            val decoded: CharArray
            var index: Int
            if (i1 % 2 != 0) {
                decoded = CharCipher.decode(key, chars, seed)
                index = 3
            } else {
                decoded = CharCipher.decode(key, chars, seed)
                index = 4
            }
            while (index < decoded.size) {
                val i3 = guard + 119
                marker = i3 % 128
                if (i3 % 2 == 0) {
                    val half = index / 2
                    decoded[index] = ((decoded[index].code or decoded[index ushr 2].code).toLong() *
                            (half.toLong() xor key)).toInt().toChar()
                    index += 52
                    continue
                }
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor
                        ((index - 4).toLong() * key)).toInt().toChar()
                index++
            }
            return String(decoded, 4, decoded.size - 4)
        }

        private fun initKey() {
            key = 4866744922785835220L
        }
    }
}
