/*
 * Builds, when the companion is initialized, a table that maps PointsProgramGoPointRequest
 * ordinals to case numbers 1 to 4, then sets the first entry of a flag array from CoverageProbes.
 * The init block calls initKey before loadFlags, because decodeString subtracts xorKey from every
 * char and loadFlags uses decodeString to build the name it passes to CoverageProbes.getProbes.
 * loadFlags stores its array in flagCache, so later calls reuse it.
 */
package o

import android.view.View
import support.CoverageProbes

class PointsProgramAdditionalInfo {
    companion object {
        /**
         * Stays 0 until initKey runs, and while it is 0 decodeString subtracts nothing.
         */
        private var xorKey = 0

        private fun initKey() {
            xorKey = 117
        }

        // Shifts each char by offset minus xorKey, rotates the result left by key and optionally reverses it.
        private fun decodeString(encoded: CharArray, offset: Int, length: Int, key: Int, flag: Boolean): String {

            var buffer = CharArray(length)
            for (i in 0 until length) {
                // Example: char code 200 with offset 10 gives 210, and subtracting xorKey 117
                // leaves 93.
                buffer[i] = (encoded[i].code + offset).toChar()
                buffer[i] = (buffer[i].code - xorKey).toChar()
            }

            // rotate left by key positions
            if (key > 0) {
                val temp = CharArray(length)
                System.arraycopy(buffer, 0, temp, 0, length)
                // Example: "abcde" with key 2 copies "ab" to the tail and "cde" to the front,
                // giving "cdeab".
                System.arraycopy(temp, 0, buffer, length - key, key)
                System.arraycopy(temp, key, buffer, 0, length - key)
            }

            if (flag) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = buffer[length - i - 1]
                }
                buffer = reversed
            }

            return String(buffer)
        }

        /**
         * Null until the first loadFlags call fills it.
         */
        private var flagCache: BooleanArray? = null

        // Ordinal-to-case table for switches over PointsProgramGoPointRequest.
        @JvmField
        val `$SwitchMap$o$PointsProgramGoPointRequest`: IntArray

        init {
            initKey()
            val enabled = loadFlags()
            // Sized to the enum's constant count, so any constant not set below keeps case 0.
            `$SwitchMap$o$PointsProgramGoPointRequest` = IntArray(PointsProgramGoPointRequest.values().size)
            `$SwitchMap$o$PointsProgramGoPointRequest`[PointsProgramGoPointRequest.PHONE.ordinal] = 1
            `$SwitchMap$o$PointsProgramGoPointRequest`[PointsProgramGoPointRequest.CPF.ordinal] = 2
            `$SwitchMap$o$PointsProgramGoPointRequest`[PointsProgramGoPointRequest.EVP.ordinal] = 3
            `$SwitchMap$o$PointsProgramGoPointRequest`[PointsProgramGoPointRequest.EMAIL.ordinal] = 4
            // Runs only after all four cases are stored.
            enabled[0] = true
        }

        private fun loadFlags(): BooleanArray {
            flagCache?.let { return it }

            // The interned decoded name, the long id and the count 1 are the lookup arguments.
            val flags = CoverageProbes.getProbes(-7624015255980829402L,
                decodeString(CharArray(0), 215 - View.resolveSizeAndState(0, 0, 0), View.resolveSize(0, 0) + 99, (android.os.Process.myPid() shr 22) + 80, false).intern(),
                1)
            flagCache = flags
            return flags
        }
    }
}
