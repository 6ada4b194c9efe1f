/*
 * Holds a user's name, agency and account as a fixed value that can be passed between Android
 * components through a Parcel. writeToParcel writes the three strings in field order, and the
 * nested creator rebuilds an instance by reading them back in that same order, so the two must
 * change together. equals and hashCode both use all three fields, so equal instances get equal
 * hashes. Each member sets a flag in a probe array that is fetched on first use and cached in a
 * companion, with one array for the model and one for its creator.
 */
package br.com.daldadex.feature.hub.features.checksuspension.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import support.KeyStream
import support.CoverageProbes

class CheckSuspensionUserModel(name: String, agency: String, account: String) :
    Parcelable {
    private val name: String
    private val agency: String
    private val account: String

    /**
     * The fields are assigned only here and never reassigned, so an instance's state is fixed once
     * it is constructed.
     */
    init {
        boolArray()[3] = true
        this.name = name
        this.agency = agency
        this.account = account
        boolArray()[4] = true
    }

    fun getName(): String {
        boolArray()[0] = true
        return name
    }

    fun getAgency(): String {
        boolArray()[1] = true
        return agency
    }

    fun getAccount(): String {
        boolArray()[2] = true
        return account
    }

    /**
     * Unparcelling entry point: createFromParcel delegates to fromParcel and newArray delegates to
     * createArray.
     */
    class CheckSuspensionUserModelCreator : Parcelable.Creator<CheckSuspensionUserModel> {
        override fun createFromParcel(source: Parcel): CheckSuspensionUserModel {
            return fromParcel(source)
                .also { boolArray()[4] = true }
        }

        override fun newArray(size: Int): Array<CheckSuspensionUserModel?> {
            return createArray(size)
                .also { boolArray()[2] = true }
        }

        fun fromParcel(parcel: Parcel): CheckSuspensionUserModel {
            // Reads the strings in the order writeToParcel wrote them. The !! makes a null string
            // in the parcel throw a NullPointerException instead of producing a model with a null
            // field.
            return CheckSuspensionUserModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
                .also { boolArray()[3] = true }
        }

        fun createArray(size: Int): Array<CheckSuspensionUserModel?> {
            // Every slot of the returned array starts as null.
            return arrayOfNulls<CheckSuspensionUserModel>(size)
                .also { boolArray()[1] = true }
        }

        companion object {
            // Lazily fetched probe flags for this class
            private fun boolArray(): BooleanArray {
                var boolArray = boolArray
                if (boolArray == null) {
                    boolArray = CoverageProbes.getProbes(-4963544993363238447L, "br/com/daldadex/feature/hub/features/checksuspension/model/CheckSuspensionUserModel\$Creator", 5)
                    Companion.boolArray = boolArray
                }
                return boolArray
            }

            private var boolArray: BooleanArray? = null
        }

        init {
            boolArray()[0] = true
        }
    }

    companion object {
        // XOR keys used by decode
        private var keyLong: Long = 0L
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'
        private var boolArray: BooleanArray? = null

        // Lazily fetched probe flags for this class
        private fun boolArray(): BooleanArray {
            var boolArray = boolArray
            if (boolArray == null) {
                boolArray = CoverageProbes.getProbes(-8234074981145392362L, "br/com/daldadex/feature/hub/features/checksuspension/model/CheckSuspensionUserModel", 35)
                Companion.boolArray = boolArray
            }
            return boolArray
        }

        @JvmStatic
        internal fun initKeys() {
            // Runs from the companion's init block, before CREATOR is created. Because keyLong and
            // keyInt are zero, only keyChar changes decode's output.
            keyLong = 0L
            keyInt = 0
            keyChar = '\ub094'
        }

        // Decodes an obfuscated string literal
        private fun decode(data: CharArray, key: CharArray, seed: Char, offset: Int, state: CharArray): String {
            // Works on clones so the caller's key and state arrays are left unchanged.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            for (index in 0 until length) {
                KeyStream.advance(keyCopy, stateCopy, index)
                // Each character is XORed with key slot (index + 3) % 4, so index 0 uses slot 3
                // and index 1 uses slot 0. It is then XORed with the three companion keys.
                result[index] = ((data[index].code xor keyCopy[(index + 3) % 4].code).toLong()
                        xor keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
            }
            return String(result)
        }

        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CheckSuspensionUserModel> = CheckSuspensionUserModelCreator()
            .also { boolArray()[34] = true }
    }

    override fun describeContents(): Int {
        boolArray()[32] = true
        // Zero means the parcelled content holds no file descriptors.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            boolArray()[24] = true
            boolArray()[30] = true
            return true
        }

        // Fields are compared in the order name, agency, account, and the first mismatch returns
        // false.
        if (other !is CheckSuspensionUserModel) {
            boolArray()[25] = true
        } else if (name != other.name) {
            boolArray()[26] = true
        } else if (agency != other.agency) {
            boolArray()[27] = true
        } else if (account == other.account) {
            boolArray()[29] = true
            boolArray()[30] = true
            return true
        } else {
            boolArray()[28] = true
        }

        boolArray()[31] = true
        return false
    }

    /**
     * Combines the three hashes as (name * 31 + agency) * 31 + account. For example, "a", "b", "c"
     * give (97 * 31 + 98) * 31 + 99 = 96354.
     */
    override fun hashCode(): Int {
        val result = name?.also { boolArray()[17] = true }.let { it?.hashCode() }
            ?: run {
                boolArray()[18] = true
                0
            }
        var result1 = (result * 31)
                .let { it + (agency?.also { boolArray()[19] = true }.let { it?.hashCode() } ?: run {
                    boolArray()[20] = true
                    0
                }) }

        result1 *= 31

        result1 += account?.also { boolArray()[21] = true }.let { it?.hashCode() } ?: run {
            boolArray()[22] = true
            0
        }

        boolArray()[23] = true
        return result1
    }

    override fun toString(): String {
        val text = "CheckSuspensionUserModel(name=" + name + ", agency=" + agency + ", account=" + account +
                decode(charArrayOf(), charArrayOf(),
                    (4433 - Color.argb(0, 0, 0, 0)).toChar(), (KeyEvent.getMaxKeyCode() shr 16) + 1697308292,
                    charArrayOf()).intern()
        boolArray()[16] = true
        return text
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in fromParcel, or the fields come back
        // swapped.
        parcel.writeString(this.name)
        parcel.writeString(this.agency)
        parcel.writeString(this.account)
        boolArray()[33] = true
    }
}
