/*
 * Wraps one nullable card-information string, read by Gson from the "dados_cartao" JSON key, and
 * lets it move between Android components as a Parcelable. Parceling writes that single string,
 * and the nested Creator reads one string back into a new instance, so both sides must keep the
 * same layout. Each method also marks an entry in a BooleanArray that is fetched once from
 * CoverageProbes and then cached. Methods also step two companion counters, counterBase and
 * counterList, and the parity of the new value chooses between branches. The companion init block
 * sets the key fields that decode reads before it builds CREATOR.
 */
package br.com.daldadex.ligaapple.data.response.purchasedata

import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CoverageProbes

/**
 * Equality and hashing depend only on cardInformation, so two instances holding the same text, or
 * both holding null, are interchangeable.
 */
data class PurchaseData(@SerializedName("dados_cartao") private val cardInformation: String?) : Parcelable {

    init {
        // The Creator keeps a separate probe array, so index 1 there is unrelated to index 1 here.
        probes()[1] = true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Worked example of the counter stepping: with counterList at its starting value 1, i is
        // 60, so counterBase becomes 60 and the stored remainder is 0.
        val i = counterList + 59
        counterBase = i % 128
        val i1 = i % 2
        val probes = probes()
        // Only this one string goes into the parcel, and createFromParcel reads exactly one string
        // back; a null value comes back as null.
        parcel.writeString(cardInformation)
        probes[18] = true
        val i2 = counterList + 9
        counterBase = i2 % 128
        val i3 = i2 % 2
    }

    override fun describeContents(): Int {
        val i = counterList + 117
        counterBase = i % 128
        val i1 = i % 2
        var result = 0
        // The return value follows the parity of counterList + 117. For example, counterList 1
        // gives 118, which is even, so the method returns 0.
        if (i1 == 0) {
            probes()[17] = true
        } else {
            probes()[31] = true
            result = 1
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val i = counterBase + 89
        counterList = i % 128
        val probes = probes()
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        // The identity check returns before any field is compared.
        if (this === other) {
            probes[11] = true
            probes[15] = true
            return true
        }
        if (other !is PurchaseData) {
            probes[12] = true
        } else {
            // Kotlin == on nullable strings is null-safe, so two null card strings compare equal
            // here.
            if (cardInformation == other.cardInformation) {
                probes[14] = true
                probes[15] = true
                return true
            }
            val i2 = counterList + 63
            counterBase = i2 % 128
            val i3 = i2 % 2
            probes[13] = true
        }
        probes[16] = true
        val i4 = counterBase + 7
        counterList = i4 % 128
        if (i4 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return false
    }

    override fun hashCode(): Int {
        val i = counterBase + 57
        counterList = i % 128
        val i2 = i % 2
        val probes = probes()
        val value = cardInformation
        var result = 0
        // Null card text hashes to 0, which agrees with equals treating two nulls as equal.
        if (value != null) {
            val i3 = counterList + 113
            counterBase = i3 % 128
            val i4 = i3 % 2
            result = value.hashCode()
            probes[8] = true
        } else {
            probes[9] = true
            val i3 = counterBase + 67
            counterList = i3 % 128
            val i4 = i3 % 2
        }
        probes[10] = true
        return result
    }

    override fun toString(): String {
        val probes = probes()
        // The result joins a fixed prefix, the raw card string and the text produced by decode,
        // then interns the whole string into the JVM string pool.
        val s = "PurchaseData(cardInformation=" + cardInformation + decode(
            1626230619 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 42,
            (19 - TextUtils.getTrimmedLength("")).toShort(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
            -314070679 - ImageFormat.getBitsPerPixel(0)
        ).intern()
        probes[7] = true
        val i = counterBase + 81
        counterList = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return s
    }

    companion object {
        /**
         * The two counters are updated alternately, each set to the other plus a constant and
         * reduced modulo 128. Both start as 0 and 1 and are only ever fed non-negative sums, so
         * they stay within 0..127.
         */
        private var counterBase = 0
        private var counterList = 1
        /**
         * decode reads steps from byteKey when it is set and otherwise from shortKey. initKeys
         * assigns only byteKey.
         */
        private var byteKey: ByteArray? = null
        private var shortKey: ShortArray? = null
        private var flagShort = 0
        private var flagByte = 0
        private var flagInt = 0
        private var probeFlags: BooleanArray? = null

        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseData>

        init {
            // initKeys runs before CREATOR is assigned, so the key fields hold their values before
            // any instance can be built.
            initKeys()
            val probes = probes()
            CREATOR = Creator()
            probes[19] = true
            val i = counterBase + 51
            counterList = i % 128
            val i1 = i % 2
        }

        // Lazily fetches the coverage probe array of this class
        private fun probes(): BooleanArray {
            // After the first fetch the same array is returned from probeFlags, so marks from
            // every instance build up in one shared array.
            val cached = probeFlags
            if (cached != null) {
                return cached
            }
            val i1 = counterList + 81
            counterBase = i1 % 128
            val i2 = i1 % 2
            val probes: BooleanArray = CoverageProbes.getProbes(2108994588584710268L, "br/com/daldadex/ligaapple/data/response/purchasedata/PurchaseData", 20)
            probeFlags = probes
            val i3 = counterBase + 15
            counterList = i3 % 128
            val i4 = i3 % 2
            return probes
        }

        /**
         * Sets the fixed companion values that decode adds to, or indexes with, its arguments.
         */
        private fun initKeys() {
            flagInt = 314070719
            flagByte = 41
            byteKey = byteArrayOf(-40)
            flagShort = -1626230619
        }

        // Decodes an obfuscated string constant from the key table
        private fun decode(offset: Int, length: Int, delta: Short, mask: Byte, start: Int): String {
            // count starts as length + flagByte. When count is positive, the first character is
            // start + flagInt. Each later character adds (key entry + delta) xor mask to the
            // previous character, while position moves down by one per step. A count of 3
            // therefore yields the first character plus two accumulated steps. A count of zero or
            // less returns an empty string.
            val builder = StringBuilder()
            var count = length + flagByte
            var skip = 0
            var index = 1
            val fromTable: Int
            if (count == -1) {
                val i7 = counterList + 11
                counterBase = i7 % 128
                fromTable = if (i7 % 2 == 0) 1 else 0
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                val i7 = counterBase + 45
                counterList = i7 % 128
                val i8 = i7 % 2
                val bytes = byteKey
                if (bytes != null) {
                    val i9 = counterList + 13
                    counterBase = i9 % 128
                    val i10 = i9 % 2
                    // Narrowing to a byte limits a count read from the table to -128..127.
                    count = (bytes[flagShort + offset] + flagByte).toByte().toInt()
                } else {
                    count = (shortKey!![flagShort + offset] + flagByte).toShort().toInt()
                }
            }
            if (count > 0) {
                val i7 = counterList + 9
                counterBase = i7 % 128
                var position: Int
                if (i7 % 2 != 0) {
                    // The two parity branches compute different starting positions. skip adds 1
                    // only when the count came from the table.
                    position = (offset + count) / 5 % flagShort
                    if (fromTable != 0) {
                        skip = 1
                    }
                } else {
                    position = offset + count - 2 + flagShort
                    if (fromTable != 0) {
                        skip = 1
                    }
                }
                position += skip
                var c = (start + flagInt).toChar()
                builder.append(c)
                while (index < count) {
                    val i10 = counterBase + 7
                    counterList = i10 % 128
                    val i11 = i10 % 2
                    val bytes = byteKey
                    val next: Int
                    val step: Short
                    if (bytes != null) {
                        next = position - 1
                        step = (bytes[position] + delta).toByte().toShort()
                    } else {
                        next = position - 1
                        step = (shortKey!![position] + delta).toShort()
                    }
                    // Each character builds on the one before it, so a single changed table entry
                    // alters every character after it.
                    c += step.toInt() xor mask.toInt()
                    position = next
                    builder.append(c)
                    index++
                }
            }
            return builder.toString()
        }
    }

    /**
     * Android calls createFromParcel to rebuild an instance. newArray returns a null-filled array
     * of the requested size.
     */
    class Creator : Parcelable.Creator<PurchaseData> {

        init {
            probes()[0] = true
        }

        override fun createFromParcel(parcel: Parcel): PurchaseData {
            val probes = probes()
            // This reads exactly the one string that writeToParcel wrote.
            val datas = PurchaseData(parcel.readString())
            probes[2] = true
            return datas
        }

        override fun newArray(size: Int): Array<PurchaseData?> {
            val probes = probes()
            val datas = arrayOfNulls<PurchaseData>(size)
            probes[1] = true
            return datas
        }

        companion object {

            private var probeFlags: BooleanArray? = null

            /**
             * Caches a separate three-entry probe request for the Creator, fetched on first use.
             */
            private fun probes(): BooleanArray {
                val cached = probeFlags
                if (cached != null) {
                    return cached
                }
                val probes: BooleanArray = CoverageProbes.getProbes(6633532268921567L, "br/com/daldadex/ligaapple/data/response/purchasedata/PurchaseData\$Creator", 3)
                probeFlags = probes
                return probes
            }
        }
    }
}
