/*
 * Wraps one Data object, parsed by Gson from the "data" JSON key, and makes it Parcelable by
 * delegating to it. writeToParcel has the Data write itself with flags 0, and the nested Creator
 * rebuilds it through Data.CREATOR, so the read and write orders of Data must match. Equality and
 * hashing rest only on that field. Methods mark entries in a cached BooleanArray from
 * CoverageProbes and step counterBase and counterList modulo 128. The companion init sets the key
 * fields decode uses before CREATOR is created.
 */
package br.com.daldadex.ligaapple.data.response.purchasedata

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import br.com.daldadex.feature.vitrine.data.response.purchasedata.Data
import com.google.gson.annotations.SerializedName
import support.KeyStream
import support.CoverageProbes

data class PurchaseDataAppleForeverResponse(@SerializedName("data") private val data: Data) : Parcelable {

    init {
        val probes = probes()
        probes[1] = true
        probes[2] = true
    }

    /**
     * The incoming flags are not forwarded; Data is always written with 0. Both parity branches
     * perform the same write and differ only in which probe index they mark.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val i = counterList + 85
        counterBase = i % 128
        if (i % 2 == 0) {
            val probes = probes()
            data.writeToParcel(parcel, 0)
            probes[19] = true
        } else {
            val probes = probes()
            data.writeToParcel(parcel, 0)
            probes[88] = true
        }
        val i2 = counterList + 67
        counterBase = i2 % 128
        if (i2 % 2 != 0) {
            val quotient = 22 / 0
        }
    }

    /**
     * Both parity branches fall through to the same return, so the reported contents flag is 0.
     */
    override fun describeContents(): Int {
        val i = counterList + 11
        counterBase = i % 128
        if (i % 2 != 0) {
            probes()[52] = false
        } else {
            probes()[18] = true
        }
        return 0
    }

    /**
     * Identity returns true first. A different type returns false. Otherwise the result comes from
     * Kotlin == on the two Data values, which calls Data.equals.
     */
    override fun equals(other: Any?): Boolean {
        val probes = probes()
        if (this !== other) {
            if (other !is PurchaseDataAppleForeverResponse) {
                probes[13] = true
                probes[17] = true
                return false
            }
            if (data != other.data) {
                val i = counterBase + 83
                counterList = i % 128
                val i1 = i % 2
                probes[14] = true
                probes[17] = true
                return false
            }
            probes[15] = true
        } else {
            val i = counterList + 81
            counterBase = i % 128
            val i1 = i % 2
            probes[12] = true
        }
        probes[16] = true
        return true
    }

    /**
     * Both parity branches compute the same value, data.hashCode(), so equal Data values give
     * equal hashes.
     */
    override fun hashCode(): Int {
        val probes = probes()
        var result = 0
        if (data == null) {
            probes[10] = true
        } else {
            val i1 = counterList + 75
            counterBase = i1 % 128
            if (i1 % 2 != 0) {
                result = data.hashCode()
                probes[27] = true
            } else {
                result = data.hashCode()
                probes[9] = true
            }
        }
        probes[11] = true
        val i2 = counterList + 123
        counterBase = i2 % 128
        if (i2 % 2 != 0) {
            (null as PurchaseDataAppleForeverResponse?)!!.hashCode()
        }
        return result
    }

    override fun toString(): String {
        val probes = probes()
        // The result joins a fixed prefix, the Data's own toString output and the decode result,
        // then interns the string.
        val s = "PurchaseDataAppleForeverResponse(data=" + data + decode(
            charArrayOf(),
            charArrayOf(),
            ((Process.myPid() shr 22) + 23496).toChar(),
            -775792607 - TextUtils.getOffsetBefore("", 0),
            charArrayOf()
        ).intern()
        probes[8] = true
        val i = counterList + 123
        counterBase = i % 128
        if (i % 2 == 0) {
            return s
        }
        (null as PurchaseDataAppleForeverResponse?)!!.hashCode()
        return s
    }

    companion object {
        private var counterBase = 0
        private var counterList = 1
        /**
         * Every decoded character is xored with all three of these values; initKeys gives them
         * their starting values.
         */
        private var keyChar = '\u0000'
        private var keyInt = 0
        private var keyLong = 0L
        private var probeFlags: BooleanArray? = null

        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseDataAppleForeverResponse>

        init {
            // The keys are assigned before CREATOR, so they are ready before any instance exists.
            initKeys()
            val probes = probes()
            CREATOR = Creator()
            probes[20] = true
            val i = counterBase + 15
            counterList = i % 128
            if (i % 2 == 0) {
                val quotient = 0 / 0
            }
        }

        private fun initKeys() {
            keyLong = 0L
            keyInt = 0
            keyChar = '\uac87'
        }

        // Decodes an obfuscated string constant using a rolling key
        private fun decode(input: CharArray, key: CharArray, seed: Char, shift: Int, state: CharArray): String {
            // Working on copies leaves the caller's key and state arrays unchanged. seed is xored
            // into the first key character and shift is added to the third state character.
            val keyCopy = key.copyOf()
            val stateCopy = state.copyOf()
            var index = 0
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift).toChar()
            val length = input.size
            val output = CharArray(length)
            val i2 = counterBase + 3
            counterList = i2 % 128
            val i3 = i2 % 2
            // The output has the same length as input. Before each character, KeyStream.advance
            // receives the copied arrays and the index. Key slot (index + 3) % 4 is used, so index
            // 0 reads slot 3 and index 1 reads slot 0.
            while (index < length) {
                KeyStream.advance(keyCopy, stateCopy, index)
                // The xor is done on Long values, then .toInt().toChar() keeps only the low 16
                // bits.
                output[index] = (input[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                index++
            }
            val s = String(output)
            val i4 = counterBase + 11
            counterList = i4 % 128
            val i5 = i4 % 2
            return s
        }

        // Lazily fetches the coverage probe array of this class
        private fun probes(): BooleanArray {
            // Once probeFlags is filled, it is returned as is. On the first fetch, the parity of
            // counterBase + 37 chooses the last argument passed to getProbes.
            val i = counterBase + 95
            counterList = i % 128
            val cached = probeFlags
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
                if (cached != null) {
                    return cached
                }
            } else if (cached != null) {
                return cached
            }
            val i3 = counterList + 37
            counterBase = i3 % 128
            val probes: BooleanArray = if (i3 % 2 == 0) {
                CoverageProbes.getProbes(-6202371739490314734L, "br/com/daldadex/ligaapple/data/response/purchasedata/PurchaseDataAppleForeverResponse", 21)
            } else {
                CoverageProbes.getProbes(-6202371739490314734L, "br/com/daldadex/ligaapple/data/response/purchasedata/PurchaseDataAppleForeverResponse", 117)
            }
            probeFlags = probes
            return probes
        }
    }

    class Creator : Parcelable.Creator<PurchaseDataAppleForeverResponse> {

        init {
            probes()[0] = true
        }

        override fun createFromParcel(parcel: Parcel): PurchaseDataAppleForeverResponse {
            val probes = probes()
            // Reading through Data.CREATOR mirrors the data.writeToParcel call, so the Data must
            // consume exactly what it wrote.
            val response = PurchaseDataAppleForeverResponse(Data.CREATOR.createFromParcel(parcel) as Data)
            probes[2] = true
            return response
        }

        override fun newArray(size: Int): Array<PurchaseDataAppleForeverResponse?> {
            val probes = probes()
            val responses = arrayOfNulls<PurchaseDataAppleForeverResponse>(size)
            probes[1] = true
            return responses
        }

        companion object {
            private var probeFlags: BooleanArray? = null

            /**
             * The Creator keeps its own cached probe array, separate from the outer class's array.
             */
            private fun probes(): BooleanArray {
                val cached = probeFlags
                if (cached != null) {
                    return cached
                }
                val probes: BooleanArray = CoverageProbes.getProbes(-7717751572019591153L, "br/com/daldadex/ligaapple/data/response/purchasedata/PurchaseDataAppleForeverResponse\$Creator", 3)
                probeFlags = probes
                return probes
            }
        }
    }
}
