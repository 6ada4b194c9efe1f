/*
 * Produces one string for decode. The Decoder object fills its tables, runs decodeChars once while
 * it is being set up, and interns the result; decode then returns that cached value. decodeChars
 * reads its input from the end, uses offset to pick an entry in charTable, and subtracts key from
 * that char code. The useByteArray and useCharArray flags choose between byte, char and int input.
 * seed and counter are shared state that each call rewrites modulo 128, and their parity decides
 * which branch runs.
 */
package o

import android.view.KeyEvent

class StringTable {

    object Decoder {
        private var charTable: CharArray = CharArray(0)

        private var useCharArray: Boolean = false

        private var useByteArray: Boolean = false

        private var key: Int = 0

        private var value: String = ""

        private var counter: Int = 0

        private var seed: Int = 0

        init {
            seed = 1
            // initTables must run before decodeChars, because it sets the table, the flags and the
            // key that decodeChars reads.
            initTables()
            value = (decodeChars(ByteArray(0), null, null, KeyEvent.keyCodeFromString("") + 127) as java.lang.String).intern()
            // Worked trace: the byte input is empty, so decodeChars skips its loop and leaves
            // counter at 1 + 87 = 88. step is then 169, seed becomes 41, and because the step is
            // odd the parity branch is skipped.
            val step = counter + 81
            seed = step % 128
            if (step % 2 == 0) {
                val trap = 38 / 0
            }
        }

        fun decode(): String {
            // With seed 41 this gives 84 and then 94. Both are even, so the first parity branch is
            // skipped and the second returns the interned value.
            val first = seed + 43
            counter = first % 128
            val result = value
            if (first % 2 != 0) {
                val trap = 84 / 0
            }
            val second = seed + 53
            counter = second % 128
            if (second % 2 == 0) {
                return result
            }
            val length = (null as Array<Any>?)!!.size
            return result
        }

        internal fun initTables() {
            charTable = CharArray(0)
            useCharArray = true
            useByteArray = true
            key = 231
        }

        private fun decodeChars(bytes: ByteArray?, code: CharArray?, codes: IntArray?, offset: Int): String {
            val step = seed + 87
            counter = step % 128
            val parity = step % 2
            val localChars: CharArray = charTable
            val shift = key
            var i = 0
            // initTables sets both flags, so this byte path is the one taken; the char and int
            // paths below run only if the flags are cleared.
            if (useByteArray) {
                val length = bytes!!.size
                val resultChars = CharArray(length)
                var position = 0
                while (position < length) {
                    val loopStep = seed + 7
                    counter = loopStep % 128
                    if (loopStep % 2 != 0) {
                        resultChars[position] =
                            (localChars[bytes[(length shl 1) % position].toInt() ushr offset].code shl shift).toChar()
                        position += 12
                        continue
                    }
                    // Bytes are read from the end, so the output comes out in reverse input order
                    // after the table lookup.
                    resultChars[position] = (localChars[bytes[length - 1 - position] + offset].code - shift).toChar()
                    position++
                }
                return String(resultChars)
            }
            if (useCharArray) {
                val length = code!!.size
                val resultChars = CharArray(length)
                while (i < length) {
                    resultChars[i] = (localChars[code[length - 1 - i].code - offset].code - shift).toChar()
                    i++
                    val loopStep = seed + 3
                    counter = loopStep % 128
                    val loopParity = loopStep % 2
                }
                return String(resultChars)
            }
            val length = codes!!.size
            val resultChars = CharArray(length)
            while (i < length) {
                val loopStep = counter + 9
                seed = loopStep % 128
                val loopParity = loopStep % 2
                resultChars[i] = (localChars[codes[length - 1 - i] - offset].code - shift).toChar()
                i++
            }
            return String(resultChars)
        }

    }
}
