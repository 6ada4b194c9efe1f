/*
 * Holds an optional list of profiles under the JSON key "perfil" and carries it through equality,
 * hashing, toString and Android Parcels. writeToParcel writes a presence marker (1 or 0) before
 * the count and entries, and Creator.createFromParcel reads them in the same order, restoring null
 * when the marker is 0. The companion object prepares cipherKey before it creates CREATOR, and
 * decode, which toString uses, works on a fresh copy of that key on each call. Each method sets
 * flags in a lazily created probe array.
 */
package itau.com.br.optinmanagerlibrary.model

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CoverageProbes
import support.CharBlockCipher

/**
 * The list may be null and is stored without copying, and getProfiles returns that same instance
 * or null.
 */
class OptinContext(perfil: ArrayList<OptinProfile>?) : Parcelable {

    @SerializedName("perfil")
    private val profiles: ArrayList<OptinProfile>?

    init {
        val probes = probes()
        profiles = perfil
        probes[1] = true
    }

    fun getProfiles(): ArrayList<OptinProfile>? {
        val probes = probes()
        val list = profiles
        probes[0] = true
        return list
    }

    override fun describeContents(): Int {
        probes()[17] = true
        return 0
    }

    /**
     * Kotlin's == on nullable lists treats two nulls as equal, so two contexts without profiles
     * are equal, while a null and a non-null list are not.
     */
    override fun equals(other: Any?): Boolean {
        val probes = probes()
        if (this === other) {
            probes[11] = true
            probes[15] = true
            return true
        }
        if (other !is OptinContext) {
            probes[12] = true
            probes[16] = true
            return false
        }
        if (profiles == other.profiles) {
            probes[14] = true
            probes[15] = true
            return true
        }
        probes[13] = true
        probes[16] = true
        return false
    }

    /**
     * Null gives 0, which keeps the hash code in line with equals when two contexts both hold
     * null.
     */
    override fun hashCode(): Int {
        val probes = probes()
        val list = profiles
        var result = 0
        if (list != null) {
            result = list.hashCode()
            probes[8] = true
        } else {
            probes[9] = true
        }
        probes[10] = true
        return result
    }

    override fun toString(): String {
        val probes = probes()
        // decode turns the two ints into a four-char buffer, and the second argument sets how many
        // chars are kept, so it must be between 0 and 4 or the String constructor throws.
        val text = "OptinContext(perfil=" + profiles + decode(
            intArrayOf(-1084968662, -53489055),
            (ViewConfiguration.getLongPressTimeout() shr 16) + 1
        ).intern()
        probes[7] = true
        return text
    }

    /**
     * A null list writes only 0. A list of two writes 1, then 2, then the two entries, each with
     * flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val probes = probes()
        val list = profiles
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            val iterator = list.iterator()
            probes[18] = true
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, 0)
                probes[19] = true
            }
            probes[20] = true
        } else {
            parcel.writeInt(0)
            probes[21] = true
        }
        probes[22] = true
    }

    class Creator : Parcelable.Creator<OptinContext> {

        init {
            probes()[0] = true
        }

        /**
         * A nonzero marker rebuilds the list and a zero marker restores null. An empty list comes
         * back as an empty list (marker 1, count 0), not as null. A negative count makes the
         * ArrayList constructor throw.
         */
        override fun createFromParcel(parcel: Parcel): OptinContext {
            val probes = probes()
            val list: ArrayList<OptinProfile>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val profiles = ArrayList<OptinProfile>(count)
                probes[3] = true
                while (count != 0) {
                    profiles.add(OptinProfile.CREATOR.createFromParcel(parcel))
                    count--
                    probes[4] = true
                }
                probes[5] = true
                list = profiles
            } else {
                list = null
                probes[6] = true
            }
            val context = OptinContext(list)
            probes[7] = true
            probes[8] = true
            return context
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<OptinContext?> {
            val probes = probes()
            val contexts = arrayOfNulls<OptinContext>(size)
            probes[1] = true
            probes[2] = true
            return contexts
        }

        companion object {
            @Transient
            private var probeData: BooleanArray? = null

            // Coverage probes of this class, created on first use.
            private fun probes(): BooleanArray =
                probeData ?: CoverageProbes.getProbes(
                    -2376442628255121198L,
                    "itau/com/br/optinmanagerlibrary/model/OptinContext\$Creator",
                    9
                ).also { probeData = it }
        }
    }

    companion object {
        @Transient
        private var probeData: BooleanArray? = null

        private lateinit var cipherKey: IntArray

        @JvmField
        val CREATOR: Parcelable.Creator<OptinContext>

        /**
         * cipherKey must be set before decode can run, so it is initialised before CREATOR, as
         * part of class initialisation.
         */
        init {
            initCipherKey()
            val probes = probes()
            CREATOR = Creator()
            probes[23] = true
        }

        private fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Coverage probes of this class, created on first use.
        private fun probes(): BooleanArray =
            probeData ?: CoverageProbes.getProbes(
                1698429705757862668L,
                "itau/com/br/optinmanagerlibrary/model/OptinContext",
                24
            ).also { probeData = it }

        // Each pair of ints is split into four chars and deciphered as one block.
        private fun decode(ints: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int yields two chars, its high 16 bits and then its low 16 bits. For example,
            // 0x00120034 gives 0x0012 and 0x0034. toChar keeps only the low 16 bits, so sign
            // extension from shr has no effect on the char.
            val result = CharArray(ints.size shl 1)
            // The key is cloned, so whatever process does to the key array stays within this call
            // and leaves the shared cipherKey unchanged.
            val key = cipherKey.clone()
            var i = 0
            // The array must have an even length, or reading ints[i + 1] on the last pass goes out
            // of bounds.
            while (i < ints.size) {
                block[0] = (ints[i] shr 16).toChar()
                block[1] = ints[i].toChar()
                block[2] = (ints[i + 1] shr 16).toChar()
                block[3] = ints[i + 1].toChar()
                CharBlockCipher.process(block, key, false)
                // Ints i and i + 1 fill chars 2i to 2i + 3, so i = 2 writes positions 4 to 7.
                val position = i shl 1
                result[position] = block[0]
                result[position + 1] = block[1]
                result[position + 2] = block[2]
                result[position + 3] = block[3]
                i += 2
            }
            // length must not exceed twice ints.size, or the String constructor throws.
            return String(result, 0, length)
        }
    }
}
