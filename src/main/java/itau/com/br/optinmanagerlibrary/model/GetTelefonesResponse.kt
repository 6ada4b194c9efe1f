/*
 * Holds a list of phone registry entries under the JSON key "data" and carries it through
 * equality, hashing, toString and Android Parcels. writeToParcel writes a count and then each
 * entry, and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. The companion object sets the character table and key before it creates CREATOR, and
 * decode, which toString uses, reads them. Each method sets flags in a boolean probe array that is
 * fetched once and cached in a static field.
 */
package itau.com.br.optinmanagerlibrary.model

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import com.google.gson.annotations.SerializedName
import support.CoverageProbes

/**
 * The list passed in is stored as it is, not copied, so later changes the caller makes to it show
 * through getData, equals, hashCode and the parcel output.
 */
class GetTelefonesResponse(data: ArrayList<UserPhoneRegistry>) : Parcelable {

    @SerializedName("data")
    private val data: ArrayList<UserPhoneRegistry>

    init {
        val probes = probes()
        probes[1] = true
        this.data = data
        probes[2] = true
    }

    /**
     * Returns the stored list instance itself, so a caller that changes it changes this response.
     */
    fun getData(): ArrayList<UserPhoneRegistry> {
        val probes = probes()
        val list = data
        probes[0] = true
        return list
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        probes()[18] = true
        return 0
    }

    /**
     * Checks identity first, then type, then list equality, which compares the entries pairwise in
     * order; subclasses also pass the type check.
     */
    override fun equals(other: Any?): Boolean {
        val probes = probes()
        if (this === other) {
            probes[12] = true
            probes[16] = true
            return true
        }
        if (other !is GetTelefonesResponse) {
            probes[13] = true
            probes[17] = true
            return false
        }
        if (data != other.data) {
            probes[14] = true
            probes[17] = true
            return false
        }
        probes[15] = true
        probes[16] = true
        return true
    }

    /**
     * Uses the list's own hash, so two responses that are equal under equals get the same hash
     * code.
     */
    override fun hashCode(): Int {
        val probes = probes()
        val list: ArrayList<UserPhoneRegistry>? = data
        val result: Int
        // A null list yields 0 even though the property type is non-null.
        if (list != null) {
            result = list.hashCode()
            probes[9] = true
        } else {
            result = 0
            probes[10] = true
        }
        probes[11] = true
        return result
    }

    override fun toString(): String {
        val probes = probes()
        // The text after the list comes from decode and is interned, so equal suffixes share one
        // String instance.
        val text = "GetTelefonesResponse(data=" + data +
                decode(byteArrayOf(), null, null, (KeyEvent.getMaxKeyCode() shr 16) + 127).intern()
        probes[8] = true
        return text
    }

    /**
     * The flags argument is not passed on; each entry is written with flags 0, right after the
     * count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val probes = probes()
        val list = data
        parcel.writeInt(list.size)
        val iterator = list.iterator()
        probes[19] = true
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, 0)
            probes[20] = true
        }
        probes[21] = true
    }

    class Creator : Parcelable.Creator<GetTelefonesResponse> {

        init {
            probes()[0] = true
        }

        /**
         * Reads the count, then exactly that many entries, matching writeToParcel. For example, a
         * count of 2 gives a list with capacity 2, and the loop runs while count goes 2, 1, 0. A
         * negative count makes the ArrayList constructor throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): GetTelefonesResponse {
            val probes = probes()
            var count = parcel.readInt()
            val list = ArrayList<UserPhoneRegistry>(count)
            probes[3] = true
            while (count != 0) {
                list.add(UserPhoneRegistry.CREATOR.createFromParcel(parcel))
                count--
                probes[4] = true
            }
            val response = GetTelefonesResponse(list)
            probes[5] = true
            probes[6] = true
            return response
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GetTelefonesResponse?> {
            val probes = probes()
            val responses = arrayOfNulls<GetTelefonesResponse>(size)
            probes[1] = true
            probes[2] = true
            return responses
        }

        companion object {
            @Transient
            private var probeData: BooleanArray? = null

            // Coverage probes of this class, created on first use.
            private fun probes(): BooleanArray =
                probeData ?: CoverageProbes.getProbes(
                    6203254645666035913L,
                    "itau/com/br/optinmanagerlibrary/model/GetTelefonesResponse\$Creator",
                    7
                ).also { probeData = it }
        }
    }

    companion object {
        private lateinit var stringTable: CharArray

        @Transient
        private var probeData: BooleanArray? = null

        private var stringKey = 0
        private var useByteInput = false
        private var useCharInput = false

        @JvmField
        val CREATOR: Parcelable.Creator<GetTelefonesResponse>

        init {
            initStringTable()
            val probes = probes()
            CREATOR = Creator()
            probes[22] = true
        }

        /**
         * Only this method writes these fields, and it sets both input flags to true, so decode
         * takes its byte branch.
         */
        private fun initStringTable() {
            stringTable = charArrayOf()
            useCharInput = true
            useByteInput = true
            stringKey = 235
        }

        // Coverage probes of this class, created on first use.
        private fun probes(): BooleanArray =
            probeData ?: CoverageProbes.getProbes(
                5344290946725703550L,
                "itau/com/br/optinmanagerlibrary/model/GetTelefonesResponse",
                23
            ).also { probeData = it }

        // Rebuilds an encoded string in reverse order from the character table, shifted by the key.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = stringTable
            val key = stringKey
            // For output position i the byte is taken from the end, so with 3 bytes result[0] uses
            // bytes[2] and result[2] uses bytes[0]. Bytes are signed (-128 to 127), so offset must
            // bring each one into the table's index range, or the lookup throws
            // ArrayIndexOutOfBoundsException. A null array throws at the !! check.
            if (useByteInput) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = (table[bytes[length - 1 - i] + offset].code - key).toChar()
                }
                return String(result)
            }
            // Unlike the byte branch, this one subtracts offset from each char code to get the
            // table index.
            if (useCharInput) {
                val length = chars!!.size
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = (table[chars[length - 1 - i].code - offset].code - key).toChar()
                }
                return String(result)
            }
            // When neither flag is set, ints is required, and offset is subtracted as in the char
            // branch.
            val length = ints!!.size
            val result = CharArray(length)
            for (i in 0 until length) {
                result[i] = (table[ints[length - 1 - i] - offset].code - key).toChar()
            }
            return String(result)
        }
    }
}
