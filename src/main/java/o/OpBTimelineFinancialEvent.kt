/*
 * Models a closed event type whose nested Entry wraps an Int code with value equality and a text
 * form. The private constructor lets only nested classes extend the base. Entry.toString joins a
 * prefix from decode, the code and a closing parenthesis, and decode reads a shared char table
 * through an index array walked backwards. The companion's counter and listIndex are shared by all
 * Entry objects and rewritten mod 128 on each call.
 */
package o

import android.text.TextUtils

abstract class OpBTimelineFinancialEvent private constructor() {

    class Entry(private val code: Int) : OpBTimelineFinancialEvent() {

        /**
         * Identity, then type, then the wrapped code decide equality, so two Entry objects with
         * the same code are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                var step = counter + 71
                listIndex = step % 128
                step = counter + 7
                listIndex = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return true
            }
            if (other !is Entry) {
                return false
            }
            if (code == other.code) {
                return true
            }
            val step = listIndex + 47
            counter = step % 128
            return false
        }

        /**
         * Returning the code keeps hashCode consistent with equals.
         */
        override fun hashCode(): Int {
            val step = counter + 75
            listIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return code
        }

        override fun toString(): String {
            // indexOf finds nothing in an empty string and returns -1, so base is 126 + 1 = 127.
            val s = decode(byteArrayOf(), null, null, 126 - TextUtils.indexOf("", '0', 0, 0)).intern() + code + ")"
            val step = counter + 123
            listIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return s
        }

        companion object {

            // Opaque counters; counter stays odd and listIndex even, so the throwing branches are not taken
            private var listIndex: Int
            private var chars: CharArray
            private var flagA: Boolean
            private var offset: Int
            private var flagB: Boolean
            private var counter: Int

            init {
                counter = 1
                listIndex = 0
                chars = CharArray(0)
                flagB = true
                offset = 104
                flagA = true
            }

            // Reads the char table backwards through whichever index array the flags select
            private fun decode(bArr: ByteArray?, cArr: CharArray?, iArr: IntArray?, base: Int): String {
                val step = listIndex + 103
                counter = step % 128
                val table = chars
                val shift = offset
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                // init sets flagA and this code never clears it, so the byte array branch is the
                // one taken.
                if (flagA) {
                    val length = bArr!!.size
                    val out = CharArray(length)
                    for (i in 0 until length) {
                        // Output i reads input length - 1 - i, e.g. with 3 bytes out[0] comes from
                        // bArr[2]. The byte plus base indexes the table, and shift is taken off
                        // the char found there.
                        out[i] = table[bArr[length - 1 - i] + base] - shift
                    }
                    return String(out)
                }
                if (flagB) {
                    val step2 = counter + 95
                    listIndex = step2 % 128
                    val length = cArr!!.size
                    val out = CharArray(length)
                    // An odd step2 starts the loop at 1, leaving out[0] as the zero char.
                    var i = if (step2 % 2 != 0) 1 else 0
                    while (i < length) {
                        val step3 = counter + 63
                        listIndex = step3 % 128
                        out[i] = table[cArr[length - 1 - i].code - base] - shift
                        i++
                    }
                    return String(out)
                }
                val length = iArr!!.size
                val out = CharArray(length)
                for (i in 0 until length) {
                    out[i] = table[iArr[length - 1 - i] - base] - shift
                }
                return String(out)
            }
        }
    }
}
