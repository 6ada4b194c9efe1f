/*
 * Declares a sealed class with four singleton subtypes that each fetch a boolean array from
 * CoverageProbes and set entries in it when they are created. Every type keeps its own
 * null-started flags cache, filled by a flagsArray method that builds a name with its own decoding
 * routine (pair cipher, byte table, block cipher or XOR), interns it and passes it with a fixed
 * long id and a count to CoverageProbes.getProbes. Creating any subtype first runs the base init
 * on the companion's array, then the subtype's own init. Private counter pairs are rewritten as
 * sums mod 128, and in several methods the parity of such a sum decides whether an exception is
 * thrown.
 */
package app

import android.graphics.Color
import android.text.TextUtils
import android.widget.ExpandableListView
import o.CharPairCipher
import support.CoverageProbes
import o.BlockCipher

/**
 * The private constructor means only the nested objects can extend this type, so the base init
 * runs once per object, before that object's own init.
 */
sealed class `TorteTixReason$Reason` private constructor() {
    private companion object {
        /**
         * The four key characters are passed to CharPairCipher.decrypt in the order firstKey,
         * secondKey, thirdKey, fourthKey.
         */
        private var fourthKey: Char = '\ub453'
        private var firstKey: Char = '\u17c7'
        private var secondKey: Char = '\u1446'
        private var thirdKey: Char = '\u68f8'
        /**
         * counter and counter2 hold sums taken mod 128, so they stay in 0..127, and each method
         * rewrites one from the other.
         */
        private var counter: Int = 1
        /**
         * Starts null, so the first flagsArray call does the lookup and later calls reuse the
         * stored array.
         */
        @Transient
        private var flags: BooleanArray? = null
        private var counter2: Int = 0

        // Decrypts the characters two at a time with the class keys.
        private fun decode(s: CharArray, length: Int): String {
            // Each pass reads s[i + 1], so the input needs an even length; an empty input skips
            // the loop.
            val result = CharArray(s.size)
            val data = CharArray(2)

            var i = 0
            while (i < s.size) {
                data[0] = s[i]
                data[1] = s[i + 1]
                CharPairCipher.decrypt(
                    data,
                    firstKey,
                    secondKey,
                    thirdKey,
                    fourthKey
                )
                result[i] = data[0]
                result[i + 1] = data[1]
                i += 2
                // counter does not change inside the loop, so only the last pass's value of
                // counter2 matters.
                counter2 = (counter + 125) % 128
            }
            val decoded = String(result, 0, length)
            // With counter 1 the step is 108, which is even, so the string is returned; an odd
            // step throws NullPointerException.
            val step = counter + 107
            counter2 = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return decoded
        }

        // Fetches the probe array of this class once and caches it.
        private fun flagsArray(): BooleanArray {
            // The method throws when counter2 is odd; from counter2 0 the step is 93, counter
            // becomes 93, and the later next is 146, which is even and sets counter2 to 18.
            val step = counter2 + 93
            counter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            var localFlags = flags
            if (localFlags == null) {
                // The id, the interned name and the count 2 go to getProbes only on the first
                // call.
                localFlags = CoverageProbes.getProbes(
                    9013003422887711985L,
                    decode(
                        "".toCharArray(),
                        ExpandableListView.getPackedPositionGroup(0L) + 107
                    ).intern(),
                    2
                )
                flags = localFlags
            }
            val next = counter + 53
            counter2 = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return localFlags
        }
    }

    // Marks the constructor probes.
    init {
        val probes = flagsArray()
        // After the first call the cache is filled, so this call returns the same array as probes
        // and both writes land in one array of at least two entries.
        flagsArray()[0] = true
        probes[1] = true
    }

    /**
     * Its init reads indexOffset, charOffset and lengthOffset through flagsArray, so they must be
     * assigned before flagsArray is called.
     */
    object ByteTable : `TorteTixReason$Reason`() {
        private var indexOffset: Int
        private var charOffset: Int
        private var lengthOffset: Int
        private var bytes: ByteArray?
        private var shorts: ShortArray? = null
        private var counter: Int
        private var counter2: Int = 0
        @Transient
        private var flags: BooleanArray? = null

        init {
            charOffset = 1800499278
            lengthOffset = 24
            bytes = ByteArray(0)
            indexOffset = -351231688
            counter = 1
            val probes = flagsArray()
            val instanceProbes = flagsArray()
            instanceProbes[0] = true
            instanceProbes[1] = true
            probes[2] = true
            // From counter2 0, the cached second flagsArray call leaves counter2 at 118, so the
            // step is 231, which is odd, and no exception is thrown.
            val step = counter2 + 113
            counter = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("divide by zero")
            }
        }

        /**
         * Builds limit characters as a running sum: the first is i2 + charOffset, and each later
         * one adds (entry + length) xor length2, reading table entries backwards from key.
         */
        private fun decodeString(i: Int, i1: Int, length: Short, length2: Byte, i2: Int): String {
            val sb = StringBuilder()
            // A limit of -1 is the marker that the length is stored in the table itself rather
            // than passed in.
            var limit = i1 + lengthOffset
            var byte = false
            if (limit == -1) {
                byte = true
            }
            if (byte) {
                // A non-null bytes array is used; shorts is read only when bytes is null.
                limit = if (bytes != null) {
                    counter2 = (counter + 49) % 128
                    (lengthOffset + bytes!![0 + indexOffset + i]).toByte().toInt()
                } else {
                    (lengthOffset + shorts!![0 + indexOffset + i]).toShort().toInt()
                }
            }
            if (limit > 0) {
                counter2 = (counter + 77) % 128
                // For example, with indexOffset + i equal to 10 and limit 3, key starts at 11, or
                // 12 when the length came from the table, so the entry at 10 is never read as a
                // character.
                var key = 0 + indexOffset + i + limit - 2
                if (byte) {
                    key++
                }
                var charVal = (i2 + charOffset).toChar()
                sb.append(charVal)
                // Each later character depends on the one before, so the order of table reads
                // matters.
                for (j in 1 until limit) {
                    charVal = if (bytes != null) {
                        counter2 = (counter + 25) % 128
                        charVal + ((bytes!![key] + length).toByte().toInt() xor length2.toInt())
                    } else {
                        charVal + ((shorts!![key] + length).toShort().toInt() xor length2.toInt())
                    }
                    key--
                    sb.append(charVal)
                }
            }
            return sb.toString()
        }

        private fun flagsArray(): BooleanArray {
            // From counter2 0 the first call sets counter to 11 and then to 5, so next is 56,
            // which is even, and the array is returned.
            counter = (counter2 + 11) % 128
            var localFlags = flags
            if (localFlags == null) {
                counter = (counter2 + 5) % 128
                localFlags = CoverageProbes.getProbes(
                    -6264305691549832619L,
                    decodeString(
                        351231688 - ExpandableListView.getPackedPositionType(0L),
                        Color.blue(0) + 99,
                        (TextUtils.getOffsetAfter("", 0) - 102).toShort(),
                        (TextUtils.getOffsetAfter("", 0) - 79).toByte(),
                        TextUtils.indexOf("", '0') - 1800499179
                    ).intern(), 3
                )
                flags = localFlags
            }
            val next = counter + 51
            counter2 = next % 128
            // An odd next throws ArithmeticException.
            if (next % 2 != 0) {
                throw ArithmeticException("divide by zero")
            }
            return localFlags
        }
    }

    /**
     * The four keys stay zero until setChars runs.
     */
    object CharPair : `TorteTixReason$Reason`() {
        private var fourthKey: Char = 0.toChar()
        private var secondKey: Char = 0.toChar()
        private var firstKey: Char = 0.toChar()
        private var thirdKey: Char = 0.toChar()
        @Transient
        private var flags: BooleanArray? = null
        private var counter: Int = 1
        private var counter2: Int = 0

        init {
            counter = 1
            // setChars must run before flagsArray so that decodeChars decrypts with the set keys
            // rather than zeros.
            setChars()
            val probes = flagsArray()
            val instanceProbes = flagsArray()
            instanceProbes[0] = true
            instanceProbes[1] = true
            probes[2] = true
            val step = counter2 + 19
            counter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun decodeChars(chars: CharArray, i: Int): String {
            val step = counter2 + 101
            counter = step % 128
            val array = CharArray(chars.size)
            val data = CharArray(2)

            // The parity of the step picks the start index: an odd step starts at 0 and an even
            // one at 1, which shifts every pair by one.
            var i4 = if (step % 2 == 0) 1 else 0
            while (i4 < chars.size) {
                counter2 = (counter + 23) % 128
                data[0] = chars[i4]
                data[1] = chars[i4 + 1]
                CharPairCipher.decrypt(
                    data,
                    firstKey,
                    secondKey,
                    thirdKey,
                    fourthKey
                )
                array[i4] = data[0]
                array[i4 + 1] = data[1]
                i4 += 2
                counter = (counter2 + 23) % 128
            }

            // Only the first i characters become the string; the loop fills the rest of the array
            // but the result does not include it.
            return String(array, 0, i)
        }

        private fun flagsArray(): BooleanArray {
            counter = (counter2 + 11) % 128
            var localFlags = flags
            if (localFlags == null) {
                // From counter2 0, counter becomes 11 and counter2 becomes 110, so decodeChars
                // sees an odd step of 211 and starts at index 0.
                counter2 = (counter + 99) % 128
                localFlags = CoverageProbes.getProbes(
                    -5491165044622581857L,
                    decodeChars("".toCharArray(), 135 - TextUtils.getTrimmedLength("")).intern(), 3
                )
                flags = localFlags
            }
            counter2 = (counter + 71) % 128
            return localFlags
        }

        private fun setChars() {
            thirdKey = '\ued58'
            secondKey = '\uc41d'
            fourthKey = '\u7458'
            firstKey = '\ud7ed'
        }
    }

    object IntBlock : `TorteTixReason$Reason`() {
        /**
         * Starts as an empty array; decodeInts clones it before each use so the cipher never works
         * on the stored keys.
         */
        private var keys: IntArray? = null
        @Transient
        private var flags: BooleanArray? = null
        private var counter: Int
        private var counter2: Int = 0

        init {
            keys = IntArray(0)
            counter = 1
            val probes = flagsArray()
            val instanceProbes = flagsArray()
            instanceProbes[0] = true
            instanceProbes[1] = true
            probes[2] = true
            val step = counter + 39
            counter2 = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("divide by zero")
            }
        }

        private fun decodeInts(ints: IntArray, i: Int): String {
            val step = counter2 + 83
            counter = step % 128
            val data: CharArray
            val data2: CharArray
            // An odd step allocates four characters per int pair and an output twice ints.size
            // long, matching the four characters written for each pair.
            if (step % 2 == 0) {
                data = CharArray(2)
                data2 = CharArray(ints.size)
            } else {
                data = CharArray(4)
                data2 = CharArray(ints.size shl 1)
            }
            val keyCopy = keys!!.clone()

            var i4 = 0
            while (i4 < ints.size) {
                // Each int gives two characters, bits 31..16 and then the low 16 bits; for example
                // 0x00410042 gives 'A' then 'B'.
                data[0] = (ints[i4] shr 16).toChar()
                data[1] = ints[i4].toChar()
                data[2] = (ints[i4 + 1] shr 16).toChar()
                data[3] = ints[i4 + 1].toChar()
                BlockCipher.process(data, keyCopy, false)
                // Output index is twice the input index, so the pair at ints index 2 fills
                // characters 4 to 7.
                val i8 = i4 shl 1
                data2[i8] = data[0]
                data2[i8 + 1] = data[1]
                data2[i8 + 2] = data[2]
                data2[i8 + 3] = data[3]
                i4 += 2
            }

            val decoded = String(data2, 0, i)
            val next = counter2 + 75
            counter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return decoded
        }

        private fun flagsArray(): BooleanArray {
            // An odd step throws NullPointerException; with counter 1 from init the step is 58,
            // which is even, and counter2 becomes 58.
            val step = counter + 57
            counter2 = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            var localFlags = flags
            if (localFlags == null) {
                localFlags = CoverageProbes.getProbes(
                    -1452174297336068534L,
                    decodeInts(intArrayOf(), 123 + TextUtils.getOffsetAfter("", 0)).intern(), 3
                )
                flags = localFlags
            }
            val next = counter2 + 125
            counter = next % 128
            // An even next throws ArithmeticException; from counter2 58 next is 183, which is odd,
            // and counter becomes 55.
            if (next % 2 == 0) {
                throw ArithmeticException("divide by zero")
            }
            return localFlags
        }
    }

    object XorMasked : `TorteTixReason$Reason`() {
        private var counter: Int = 0
        @Transient
        private var flags: BooleanArray? = null
        /**
         * Only the low 32 bits, key.toInt(), reach the XOR in decodeChars.
         */
        private var key: Long
        private var counter2: Int = 0

        init {
            counter = 1
            // key and counter are set before flagsArray, since decodeChars reads key and the
            // counter parity picks the probe count.
            key = -4559794817440429775L
            val probes = flagsArray()
            val instanceProbes = flagsArray()
            instanceProbes[0] = true
            instanceProbes[1] = true
            probes[2] = true
            counter2 = (counter + 81) % 128
        }

        private fun decodeChars(chars: CharArray, i: Int): String {
            counter2 = (counter + 73) % 128
            val array = CharArray(chars.size)

            for (i3 in chars.indices) {
                // Each character is XORed with its index times i and with the key's low 32 bits;
                // for example index 2 with i 3 XORs 6 and the key.
                array[i3] = (chars[i3].code xor (i3 * i) xor key.toInt()).toChar()
            }

            // The full array becomes the string, so i is used only as the multiplier and not as a
            // length.
            val decoded = String(array)
            counter = (counter2 + 83) % 128
            return decoded
        }

        private fun flagsArray(): BooleanArray {
            var localFlags = flags
            if (localFlags == null) {
                val step = counter + 55
                counter2 = step % 128
                // An odd step passes a count of 4 and an even one passes 3; from counter 1 the
                // step is 56, so 3 is used.
                localFlags = if (step % 2 != 0) {
                    CoverageProbes.getProbes(
                        -4072078076819959539L,
                        decodeChars(charArrayOf(), 48049 - Color.alpha(0)).intern(), 4
                    )
                } else {
                    CoverageProbes.getProbes(
                        -4072078076819959539L,
                        decodeChars(charArrayOf(), 48049 - Color.alpha(0)).intern(), 3
                    )
                }
                flags = localFlags
                counter2 = (counter + 79) % 128
            }
            return localFlags
        }
    }
}
