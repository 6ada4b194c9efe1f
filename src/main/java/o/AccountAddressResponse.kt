/*
 * Keeps a probe flag array for the outer class and another for its nested object, loading each on
 * first request from CoverageProbes and caching it. Constructing an instance, initialising the
 * nested object and reading its text property each set an entry in one of these arrays. The nested
 * object builds text once at initialisation by calling decode with the key table and mode flags
 * that initKeyChars sets. That means initKeyChars must run before the text initializer, which the
 * declaration order of the object's init blocks ensures.
 */
package o

import android.view.ViewConfiguration
import support.CoverageProbes

class AccountAddressResponse {

    init {
        // Each construction sets entry 0 of the companion's array, which companion loadFlags
        // fetches on the first call and reuses afterwards.
        loadFlags()[0] = true
    }

    object CardSelected {
        private var useChars: Boolean = false
        /**
         * Applied to every char looked up in decode; initKeyChars sets it to 205.
         */
        private var keyOffset: Int = 0
        /**
         * Cached probe array; it stays null until the first loadFlags call and is reused after
         * that.
         */
        private var flags: BooleanArray? = null
        /**
         * Lookup table that decode indexes into; it is lateinit, so reading it before initKeyChars
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var keyChars: CharArray
        private var useBytes: Boolean = false

        // Branch counters; the parity checks on them never take the throwing path.
        private var branchCounter: Int = 0
        private var branchState: Int = 1

        init {
            // This must come before the text initializer below, because decode reads keyChars,
            // useBytes and keyOffset, and object initializers run top to bottom.
            initKeyChars()
            loadFlags()[1] = true
        }

        /**
         * Built once when the object initialises. The shift is 127 minus the jump-tap timeout
         * shifted right by 16 bits, so any timeout below 65536 gives a shift of 127.
         */
        val text: String = decode(
            byteArrayOf(),
            null,
            null,
            127 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        ).intern()
            get() {
                // Each read sets entry 0 or entry 1 of the flag array, depending on whether
                // branchCounter + 95 is odd or even. The stored string is returned unchanged.
                val next = branchCounter + 95
                branchState = next % 128
                val loaded = loadFlags()
                if (next % 2 != 0) loaded[0] = true else loaded[1] = true
                return field
            }

        init {
            loadFlags()[2] = true
            val next = branchCounter + 53
            branchState = next % 128
            if (next % 2 == 0) {
                (null as CardSelected?)!!.hashCode()
            }
        }

        // Decodes a string from the key table; which input array is read depends on the flags.
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            // Chooses its source by the mode flags: the byte array if useBytes is set, otherwise
            // the char array if useChars is set, and the int array in any other case. Each branch
            // walks its source from the last element to the first, shifts the value by shift to
            // index keyChars, and subtracts keyOffset from the char found. The chosen source must
            // be non-null, or the !! throws.
            val array = keyChars
            val j = keyOffset
            val i1 = if (useBytes)
                1 else 0
            var i2 = 0
            return if (i1 != 1) {
                if (!useChars) {
                    val length = ints!!.size
                    val array2 = CharArray(length)
                    branchState = (branchCounter + 55) % 128
                    while (i2 < length) {
                        array2[i2] = (array[ints[length - 1 - i2] - shift].toInt() - j).toChar()
                        i2++
                    }
                    String(array2)
                } else {
                    val length = chars!!.size
                    val array2 = CharArray(length)
                    while (i2 < length) {
                        branchState = (branchCounter + 85) % 128
                        array2[i2] = (array[chars[length - 1 - i2].toInt() - shift].toInt() - j).toChar()
                        i2++
                    }
                    String(array2)
                }
            } else {
                val length = bytes!!.size
                val array2 = CharArray(length)
                while (i2 < length) {
                    val next = branchCounter + 87
                    branchState = next % 128
                    if (next % 2 == 0) {
                        array2[i2] = (array[bytes[length shl 0 shl i2] % shift].toInt() ushr j).toChar()
                        i2 += 76
                        continue
                    }
                    array2[i2] = (array[bytes[length - 1 - i2] + shift].toInt() - j).toChar()
                    i2++
                }
                String(array2)
            }
        }

        /**
         * Fetches the array once and caches it in flags. The third argument passed is 5 when
         * branchState + 109 is odd and 3 when it is even; callers later write indices 0 to 2.
         */
        private fun loadFlags(): BooleanArray {
            var booleanArray = flags
            if (booleanArray == null) {
                val next = branchState + 109
                branchCounter = next % 128
                val array: BooleanArray
                if (next % 2 != 0) {
                    array = CoverageProbes.getProbes(
                        1595173120298674591L,
                        "br/com/example/feature/hub/core/infrastructure/Constants\$Headers",
                        5
                    )
                } else array = CoverageProbes.getProbes(
                    1595173120298674591L,
                    "br/com/example/feature/hub/core/infrastructure/Constants\$Headers",
                    3
                )
                flags = array
                booleanArray = array
            }
            branchState = (branchCounter + 105) % 128
            return booleanArray!!
        }

        private fun initKeyChars() {
            // Setting useBytes makes decode take the byte-array branch, and keyOffset 205 is
            // subtracted from each char that branch looks up.
            keyChars = charArrayOf()
            useChars = true
            useBytes = true
            keyOffset = 205
        }
    }

    private companion object {
        private var flags: BooleanArray? = null

        /**
         * Loads the outer class's probe array lazily and caches it, passing the same arguments on
         * every load.
         */
        private fun loadFlags(): BooleanArray {
            var booleanArray = flags
            if (booleanArray == null) {
                booleanArray = CoverageProbes.getProbes(
                    7948005589728829189L,
                    "br/com/example/feature/hub/core/infrastructure/Constants",
                    1
                )
                flags = booleanArray
            }
            return booleanArray!!
        }
    }
}
