/*
 * Holds a card owner's personal details, read from JSON through Gson's SerializedName keys, with
 * all eight fields nullable. equals and hashCode cover the same eight fields, so two instances
 * built from identical data behave as one key in sets and maps. Parcelable support writes the
 * fields as eight strings in constructor order, and CREATOR reads them back in that same order, so
 * the two sequences must stay aligned. toString appends a suffix that the companion's decode
 * routine builds each time it is called.
 */
package br.com.daldadex.itauparasempre.data.response.completeregistration

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import com.google.gson.annotations.SerializedName

/**
 * createFromParcel passes its eight strings to this constructor by position, so reordering these
 * parameters without reordering the reads would silently swap field values.
 */
class OnwerCardInformation(
        @SerializedName("nome_pai")
        val fatherName: String?,
        @SerializedName("rg")
        val rg: String?,
        @SerializedName("data_nascimento")
        val wasBorn: String?,
        @SerializedName("estado_civil")
        val civilStatus: String?,
        @SerializedName("nome_cliente")
        val clientName: String?,
        @SerializedName("nome_mae")
        val motherName: String?,
        @SerializedName("nacionalidade")
        val nationality: String?,
        @SerializedName("nome_titular")
        val ownerName: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnwerCardInformation) return false
        // Each field matches when both sides are null or both hold equal strings, and a single
        // mismatch makes the whole result false.
        return (fatherName == null && other.fatherName == null || fatherName == other.fatherName)
                && (rg == null && other.rg == null || rg == other.rg)
                && (wasBorn == null && other.wasBorn == null || wasBorn == other.wasBorn)
                && (civilStatus == null && other.civilStatus == null || civilStatus == other.civilStatus)
                && (clientName == null && other.clientName == null || clientName == other.clientName)
                && (motherName == null && other.motherName == null || motherName == other.motherName)
                && (nationality == null && other.nationality == null || nationality == other.nationality)
                && (ownerName == null && other.ownerName == null || ownerName == other.ownerName)
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step; a
        // null field adds 0, so objects that are equal always get the same hash.
        var result = fatherName?.hashCode() ?: 0
        result = 31 * result + (rg?.hashCode() ?: 0)
        result = 31 * result + (wasBorn?.hashCode() ?: 0)
        result = 31 * result + (civilStatus?.hashCode() ?: 0)
        result = 31 * result + (clientName?.hashCode() ?: 0)
        result = 31 * result + (motherName?.hashCode() ?: 0)
        result = 31 * result + (nationality?.hashCode() ?: 0)
        result = 31 * result + (ownerName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnwerCardInformation(fatherName=$fatherName, rg=$rg, wasBorn=$wasBorn, civilStatus=$civilStatus, clientName=$clientName, motherName=$motherName, nationality=$nationality, ownerName=$ownerName" +
                decode(byteArrayOf(-127), null, null, 127 - ((Process.getThreadPriority(0) + 20) shr 6)).intern()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so null fields survive the round trip; the write order here
        // must match the read order in createFromParcel.
        parcel.writeString(fatherName)
        parcel.writeString(rg)
        parcel.writeString(wasBorn)
        parcel.writeString(civilStatus)
        parcel.writeString(clientName)
        parcel.writeString(motherName)
        parcel.writeString(nationality)
        parcel.writeString(ownerName)
    }

    override fun describeContents(): Int {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnwerCardInformation> {
        /**
         * decode reads its lookup table and shift from these fields, and because useByteKeys is
         * true, decode takes its byte branch.
         */
        private val decodeTable = charArrayOf('\u00ac')
        private val useCharKeys = true
        private val useByteKeys = true
        private val decodeShift = 131

        // Builds a string from reversed indices into the lookup table, shifted by decodeShift.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = decodeTable
            val shift = decodeShift
            if (useByteKeys) {
                // bytes must be non-null here, or the !! throws. Output index i comes from input
                // index length-1-i, so for three bytes, result[0] is built from bytes[2]. Each
                // byte plus offset must be a valid table index, or the lookup throws
                // ArrayIndexOutOfBoundsException.
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = table[bytes[length - 1 - index] + offset] - shift
                }
                return String(result)
            }
            if (!useCharKeys) {
                val length = ints!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = table[ints[length - 1 - index] - offset] - shift
                }
                return String(result)
            }
            val length = chars!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[chars[length - 1 - index].code - offset] - shift
            }
            return String(result)
        }

        override fun createFromParcel(parcel: Parcel): OnwerCardInformation {
            // Reads the eight strings in exactly the order writeToParcel wrote them.
            return OnwerCardInformation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnwerCardInformation?> {
            // Returns a null-filled array of the requested size, as Parcelable.Creator requires
            // for typed array reads.
            return arrayOfNulls(size)
        }
    }
}
