/*
 * Carries the list of message entries that Gson fills from the JSON "messages" key, and moves it
 * across an Android Parcel. writeToParcel writes the entry count and then each entry through its
 * own writeToParcel. ErrorCreator reads the count and rebuilds the entries in the same order
 * through WireTransferMessageResponse.CREATOR, so the two sides must stay in step. equals and
 * hashCode depend only on the list. The companion holds two counters shared by every instance and
 * stepped on most calls, plus a character table that decode slices to build the closing text of
 * toString.
 */
package br.com.daldadex.feature.feature.list.countries.ddi.commons.respository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class WireTransferErrorResponse(
    @SerializedName("messages")
    private val messageList: List<WireTransferMessageResponse>
) : Parcelable {
    /**
     * Returns the stored list reference itself; the counter updates around it do not change the
     * result.
     */
    val messages: List<WireTransferMessageResponse>
        get() {
            // Each step keeps a counter in 0..127: with stateIndex 1, i is 64 and dataIndex
            // becomes 64; the bare i % 2 result is discarded.
            val i = stateIndex + 63
            dataIndex = i % 128
            i % 2
            val list = messageList
            val i1 = stateIndex + 61
            dataIndex = i1 % 128
            i1 % 2
            return list
        }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        val i = dataIndex + 27
        stateIndex = i % 128
        i % 2
        val i1 = dataIndex + 85
        stateIndex = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return 0
    }

    /**
     * Checks identity first, then compares the lists with List.equals, which is element by element
     * and order-sensitive.
     */
    override fun equals(other: Any?): Boolean {
        val i = dataIndex + 49
        stateIndex = i % 128
        i % 2
        if (this === other) {
            return true
        }
        if (other is WireTransferErrorResponse && messageList == other.messageList) {
            val i1 = dataIndex + 39
            stateIndex = i1 % 128
            i1 % 2
            return true
        }
        val i1 = dataIndex + 91
        stateIndex = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return false
    }

    /**
     * Uses the list's own hash so that equal lists give equal hashes, which matches equals.
     */
    override fun hashCode(): Int {
        // The field may still be null when filled in by reflection
        val list: List<WireTransferMessageResponse>? = messageList
        if (list == null) {
            val i = stateIndex + 113
            dataIndex = i % 128
            i % 2
            return 0
        }
        val i1 = stateIndex + 91
        dataIndex = i1 % 128
        if (i1 % 2 != 0) {
            list.hashCode()
            throw NullPointerException()
        }
        return list.hashCode()
    }

    override fun toString(): String {
        // The suffix comes from decode over the shared table; intern returns the pooled instance
        // of that text.
        val s = "WireTransferErrorResponse(messages=" + messageList +
                (decode(byteArrayOf(), true, intArrayOf()) as java.lang.String).intern()
        val i = stateIndex + 123
        dataIndex = i % 128
        i % 2
        return s
    }

    /**
     * Writes the count before the entries, each with flags 0, because createFromParcel needs the
     * count to know how many entries to read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val i = dataIndex + 31
        stateIndex = i % 128
        val messages: Collection<WireTransferMessageResponse> = messageList
        parcel.writeInt(messages.size)
        val iterator = messages.iterator()
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, 0)
        }
        val i1 = stateIndex + 43
        dataIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Assigned by initEncodedChars inside init, before decode can read it.
         */
        private lateinit var encodedChars: CharArray
        /**
         * This counter and stateIndex are static, so every instance and call updates the same
         * pair, each time to a value in 0..127.
         */
        private var dataIndex: Int = 0
        private var stateIndex = 0

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<br.com.daldadex.feature.feature.list.countries.ddi.commons.respository.response.WireTransferErrorResponse>

        private fun initEncodedChars() {
            encodedChars = charArrayOf()
        }

        // Rebuilds an encoded string from a slice of the character table
        private fun decode(lowBits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds, in order, the slice start, the slice length, a per-char subtraction
            // and a rotation count; arraycopy throws if the slice runs past the end of the table.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, start, chars, 0, length)
            // With a lowBits array, each output char is twice the input code plus the bit minus
            // the previous output; for example, input 65 with bit 1 and previous 0 gives 131.
            if (lowBits != null) {
                val out = CharArray(length)
                var previous = 0
                var j = 0
                while (j < length) {
                    if (lowBits[j].toInt() == 1) {
                        out[j] = ((chars[j].code shl 1) + 1 - previous).toChar()
                    } else {
                        out[j] = ((chars[j].code shl 1) - previous).toChar()
                    }
                    previous = out[j].code
                    j++
                    val i = dataIndex + 123
                    stateIndex = i % 128
                    i % 2
                }
                chars = out
            }
            // Moves the first rotation chars to the end; with length 5 and rotation 2, "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val offset = length - rotation
                System.arraycopy(copy, 0, chars, offset, rotation)
                System.arraycopy(copy, rotation, chars, 0, offset)
            }
            if (reverse) {
                val out = CharArray(length)
                var j = 0
                while (j < length) {
                    out[j] = chars[length - j - 1]
                    j++
                }
                val i = dataIndex + 1
                stateIndex = i % 128
                i % 2
                chars = out
            }
            // Subtracts params[2], the same value as shift, from every char code.
            if (shift > 0) {
                val i = stateIndex + 31
                dataIndex = i % 128
                i % 2
                var k = 0
                while (k < length) {
                    chars[k] = chars[k] - params[2]
                    k++
                }
            }
            return String(chars)
        }

        /**
         * Sets stateIndex before anything else, then builds the table before CREATOR; with
         * dataIndex still 0, stateIndex ends at 19.
         */
        init {
            stateIndex = 1
            initEncodedChars()
            CREATOR = ErrorCreator()
            val i = dataIndex + 19
            stateIndex = i % 128
            i % 2
        }
    }

    class ErrorCreator :
        android.os.Parcelable.Creator<br.com.daldadex.feature.feature.list.countries.ddi.commons.respository.response.WireTransferErrorResponse> {
        override fun createFromParcel(parcel: Parcel): WireTransferErrorResponse {
            // Sizes the ArrayList from the count and reads exactly that many entries, in the order
            // writeToParcel wrote them.
            val readInt = parcel.readInt()
            val messagesList = ArrayList<WireTransferMessageResponse>(readInt)
            for (i in 0..<readInt) {
                messagesList.add(WireTransferMessageResponse.CREATOR.createFromParcel(parcel))
            }
            return WireTransferErrorResponse(messagesList)
        }

        /**
         * Returns an array of the given size, all slots null.
         */
        override fun newArray(size: Int): Array<WireTransferErrorResponse?> {
            val i = size
            return kotlin.arrayOfNulls<WireTransferErrorResponse>(i)
        }
    }
}
