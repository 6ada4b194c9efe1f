/*
 * Holds a bank entry made of a numeric code, which may be null, and a description, maps both to
 * Gson serialized names, and carries them across Android Parcels. writeToParcel writes a presence
 * flag, then the code when present, then the description. BankCreator.readBank reads those values
 * back in the same order to rebuild the object. Most methods also update shared modulo-128
 * counters, whose parity picks a branch, and set flags in lazily fetched probe arrays. Label text
 * in toString comes from decodeString, which needs initCipherKey to have run first.
 */
package br.com.daldadex.sdk.android.instant.payment.manual.features.who.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.CharBlockCipher
import support.KeyStream
import support.CoverageProbes

class TorteTixManualTypeDestinyBank(
    @SerializedName(value = "codigo")
    private val code: Int?,
    @SerializedName(value = "descricao")
    private val description: String
): Parcelable {
    /**
     * Runs on every construction, including the ones readBank makes while unparceling, so probes 2
     * and 3 end up set after any instance exists.
     */
    init {
        val probes = coverageProbes()
        probes[2] = true
        probes[3] = true
    }
    /**
     * Returns 0 because the parcel holds only two ints and a string and no file descriptors.
     */
    override fun describeContents(): Int {
        secondaryCounter = (primaryCounter + 89) % 128
        coverageProbes()[25] = true
        secondaryCounter = (primaryCounter + 29) % 128
        return 0
    }
    /**
     * Checks identity first, then type, then code, then description. Comparing two Int? values
     * with != treats two null codes as equal. Only a full match reaches probe 23 and returns true.
     */
    override fun equals(other: Any?): Boolean {
        val probes = coverageProbes()
        if (this !== other) {
            if (other !is TorteTixManualTypeDestinyBank) {
                probes[19] = true
                probes[24] = true
                return false
            } else if (code != other.code) {
                secondaryCounter = (primaryCounter + 65) % 128
                probes[20] = true
                probes[24] = true
                return false
            } else if (description != other.description) {
                probes[21] = true
                secondaryCounter = (primaryCounter + 57) % 128
                probes[24] = true
                return false
            } else {
                probes[22] = true
            }
        } else {
            primaryCounter = (secondaryCounter + 41) % 128
            probes[18] = true
        }
        probes[23] = true
        return true
    }
    /**
     * Combines the field hashes as codeHash * 31 + descriptionHash, so equal objects under equals
     * give equal hashes.
     */
    override fun hashCode(): Int {
        primaryCounter = (secondaryCounter + 49) % 128
        val probes = coverageProbes()
        val codeHash = code?.let {
            probes[13] = true
            it.hashCode()
        } ?: run {
            probes[14] = true
            0
        }
        val descriptionHash = description?.let {
            val step = secondaryCounter + 111
            primaryCounter = step % 128
            val hash = it.hashCode()
            // Parity only decides which probe flag is set; the returned hash is the same on both
            // paths.
            if (step % 2 != 0) {
                probes[15] = true
            } else {
                probes[74] = true
            }
            hash
        } ?: run {
            probes[16] = true
            secondaryCounter = (primaryCounter + 35) % 128
            0
        }
        probes[17] = true
        // Example: code 2 and a description hashing to 10 give 2 * 31 + 10 = 72. A null code
        // contributes 0, so only the description hash remains.
        return codeHash * 31 + descriptionHash
    }
    /**
     * Places decoded label fragments around the code and the description. Each fragment is cut to
     * a length computed from platform view constants.
     */
    override fun toString(): String = buildString {
        coverageProbes().let { probes ->
            this.append(decodeString(intArrayOf(), 41 - Gravity.getAbsoluteGravity(0, 0)).intern())
            // A null code goes through StringBuilder.append(Any?) and appears as the text "null".
            this.append(code)
            this.append(decodeString(intArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 14).intern())
            this.append(description)
            this.append(decodeString(intArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 1).intern())
            probes[12] = true
            secondaryCounter = (primaryCounter + 11) % 128
        }
    }
    /**
     * Parcel layout is an int flag (0 absent, 1 present), then the code only when present, then
     * the description. readBank must read in exactly this order. Example: code 7 writes 1, 7 and
     * then the string, while a null code writes 0 and then the string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        secondaryCounter = (primaryCounter + 75) % 128
        val probes = coverageProbes()
        val codeValue = code
        if (codeValue == null) {
            dest.writeInt(0)
            probes[27] = true
        } else {
            val step = secondaryCounter + 27
            primaryCounter = step % 128
            dest.writeInt(1)
            // Both branches write the same code, so the parcel bytes do not depend on counter
            // parity.
            if (step % 2 == 0) {
                dest.writeInt(codeValue)
                probes[4] = false
            } else {
                dest.writeInt(codeValue)
                probes[26] = true
            }
        }
        val text = description
        // readBank reads this string back with !!, so a null stored here would fail on reading.
        dest.writeString(text)
        probes[28] = true
    }
    /**
     * Android uses this creator to rebuild instances and arrays. It keeps its own counters and
     * probe array, separate from those of the outer class.
     */
    class BankCreator : Parcelable.Creator<TorteTixManualTypeDestinyBank> {
        init {
            creatorProbes()[0] = true
        }
        override fun createFromParcel(source: Parcel): TorteTixManualTypeDestinyBank {
            creatorState = (creatorCounter + 35) % 128
            val probes = creatorProbes()
            // Reading happens before the parity check, so the parcel has already been consumed on
            // either path.
            val bank = readBank(source)
            probes[6] = true
            val step = creatorCounter + 51
            creatorState = step % 128
            if (step % 2 == 0) {
                // Even steps always fail with a division by zero.
                throw ArithmeticException("/ by zero")
            }
            return bank
        }
        override fun newArray(size: Int): Array<TorteTixManualTypeDestinyBank?> {
            creatorCounter = (creatorState + 5) % 128
            val probes = creatorProbes()
            val banks = newBankArray(size)
            probes[2] = true
            val step = creatorCounter + 89
            creatorState = step % 128
            if (step % 2 == 0) {
                // Even steps always fail with a null dereference.
                throw NullPointerException()
            }
            return banks
        }
        /**
         * arrayOfNulls gives size empty slots; a negative size throws NegativeArraySizeException.
         * Both parity branches return the same array.
         */
        fun newBankArray(size: Int): Array<TorteTixManualTypeDestinyBank?> {
            val step = creatorCounter + 3
            creatorState = step % 128
            val probes = creatorProbes()
            val banks = arrayOfNulls<TorteTixManualTypeDestinyBank>(size)
            if (step % 2 == 0) {
                probes[1] = false
            } else {
                probes[1] = true
            }
            creatorCounter = (creatorState + 47) % 128
            return banks
        }
        fun readBank(source: Parcel): TorteTixManualTypeDestinyBank {
            val probes = creatorProbes()
            var readInt: Int? = null
            // A zero flag means writeToParcel skipped the code, so no second int is read and code
            // stays null.
            if (source.readInt() == 0) {
                probes[4] = true
                creatorState = (creatorCounter + 99) % 128
            } else {
                val step = creatorCounter + 71
                creatorState = step % 128
                readInt = source.readInt()
                if (step % 2 == 0) {
                    probes[3] = false
                } else {
                    probes[3] = true
                }
            }
            // The description is read after the optional code, matching the write order. A null
            // string here triggers a NullPointerException from !!.
            val bank = TorteTixManualTypeDestinyBank(
                code = readInt,
                description = source.readString()!!
            )
            probes[5] = true
            return bank
        }
        companion object {
            private var cipherMask: Int = 0
            /**
             * Mixed into every decoded char by decodeText, through XOR on odd steps and
             * multiplication on even steps.
             */
            private var cipherSeed: Long = -5179913174941903110L
            // Control-flow counters.
            private var creatorCounter: Int = 0
            @Transient
            private var creatorProbeArray: BooleanArray? = null
            private var cipherChar: Char = '\u0000'
            private var creatorState: Int = 1

            // Decodes a character array by running a key stream over it.
            private fun decodeText(source: CharArray, initialState: CharArray, stateMask: Char, keyShift: Int, initialKey: CharArray): String {
                // Works on clones, so the caller's state and key arrays stay unchanged and
                // repeated calls start from the same inputs.
                val state = initialState.clone()
                val key = initialKey.clone()
                var index = 0
                state[0] = (stateMask.code xor state[0].code).toChar()
                key[2] = (key[2].code + keyShift).toChar()
                val length = source.size
                val result = CharArray(length)
                creatorState = (creatorCounter + 29) % 128
                while (index < length) {
                    val step = creatorCounter + 11
                    creatorState = step % 128
                    if (step % 2 != 0) {
                        KeyStream.advance(state, key, index)
                        result[index] = ((source[index].code xor state[(index + 3) % 4].code).toLong() xor cipherSeed xor cipherMask.toLong() xor cipherChar.code.toLong()).toInt().toChar()
                        index++
                        continue
                    }
                    KeyStream.advance(state, key, index)
                    result[index] = ((((source[index].code xor state[(index % 4) shr 2].code).toLong() * cipherSeed) and cipherMask.toLong()) * cipherChar.code.toLong()).toInt().toChar()
                    index += 58
                }
                return String(result)
            }

            // Lazily fetches the probe flags of the creator.
            private fun creatorProbes(): BooleanArray {
                // The array is built once and cached in creatorProbeArray; later calls only update
                // the counters.
                val probes: BooleanArray = creatorProbeArray ?: run {
                    val step = creatorState + 17
                    creatorCounter = step % 128
                    val created = if (step % 2 == 0) {
                        // Both branches pass the same probe id and differ only in the key shift
                        // and the final argument, 7 or 9.
                        CoverageProbes.getProbes(-3287646183502377282L,
                            decodeText(charArrayOf(), charArrayOf(),
                                (MotionEvent.axisFromString("") + 35033).toChar(),
                                TextUtils.indexOf("", "", 0, 0) - 892567553,
                                charArrayOf()).intern(), 7)
                    } else {
                        CoverageProbes.getProbes(-3287646183502377282L,
                            decodeText(charArrayOf(), charArrayOf(),
                                (MotionEvent.axisFromString("") + 35033).toChar(),
                                TextUtils.indexOf("", "", 0, 1) * -892567553,
                                charArrayOf()).intern(), 9)
                    }
                    creatorProbeArray = created
                    created
                }
                creatorState = (creatorCounter + 105) % 128
                return probes
            }
        }
    }
    companion object {
        // Control-flow counters.
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
        private var cipherKey: IntArray? = null
        @Transient
        private var probeArray: BooleanArray? = null

        @JvmField
        val CREATOR: Parcelable.Creator<TorteTixManualTypeDestinyBank>

        init {
            // Must come before coverageProbes, because coverageProbes calls decodeString, which
            // dereferences cipherKey with !!.
            initCipherKey()
            val probes = coverageProbes()
            CREATOR = BankCreator()
            probes[29] = true
            val step = primaryCounter + 59
            secondaryCounter = step % 128
            if (step % 2 != 0) {
                // Odd steps always fail with a null dereference.
                throw NullPointerException()
            }
        }

        /**
         * Resets the key that decodeString clones on each call.
         */
        internal fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Decodes packed character blocks with the shared cipher key.
        private fun decodeString(data: IntArray, length: Int): String {
            secondaryCounter = (primaryCounter + 77) % 128
            val block = CharArray(4)
            // Each int carries two chars, so n ints yield 2n chars before the result is cut to
            // length. Example: 4 ints give 8 chars.
            val result = CharArray(data.size shl 1)
            // The cipher works on a clone, so the shared cipherKey stays the same across calls.
            val key = cipherKey!!.clone()
            var index = 0
            while (index < data.size) {
                primaryCounter = (secondaryCounter + 103) % 128
                // The high 16 bits become the first char and toChar keeps the low 16 bits as the
                // second. Example: 0x00030007 splits into chars 3 and 7.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val next = index + 1
                // Reads data[index + 1], so data must have even size to stay in bounds.
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            return String(result, 0, length)
        }

        // Lazily fetches the probe flags of this class.
        private fun coverageProbes(): BooleanArray {
            // With secondaryCounter 0, step is 97, which is odd, so the call passes this check and
            // primaryCounter becomes 97.
            val step = secondaryCounter + 97
            primaryCounter = step % 128
            if (step % 2 == 0) {
                // Even steps always fail with a null dereference.
                throw NullPointerException()
            }
            // Returns the cached array once it exists, so getProbes runs at most once unless
            // probeArray is cleared.
            probeArray?.let { return it }
            primaryCounter = (secondaryCounter + 89) % 128
            val created: BooleanArray = CoverageProbes.getProbes(-2584170264341888477L,
                decodeString(intArrayOf(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 101).intern(), 30)
            probeArray = created
            return created
        }
    }
}
