/*
 * Reports whether a builder is enabled for a key decoded at run time. check picks a decode mode
 * from the fading edge length, shifted or subtracted by counter parity, then lets xorChars turn a
 * char array into text, interns it and asks isEnabled. Both methods advance the shared stateA and
 * stateB counters on every call.
 */
package o

import android.view.ViewConfiguration

class ViewsInfo {
    companion object {
        /**
         * Xored into each char on the odd branch, where toChar keeps only its low 16 bits.
         */
        private var keyLong: Long = -8619715802309205680
        private var stateA = 0
        private var stateB: Int = 1

        @JvmStatic
        fun check(builder: ChequeCommonQuestions_.FragmentBuilder_): Boolean {
            var data: String
            val i = stateB + 61
            stateA = i % 128
            if (i % 2 != 0) {
                data = xorChars(charArrayOf(), 55313 ushr (ViewConfiguration.getFadingEdgeLength() % 78))
            } else {
                data = xorChars(charArrayOf(), 55313 - (ViewConfiguration.getFadingEdgeLength() shr 16))
            }
            val z = builder.isEnabled((data as java.lang.String).intern())
            val i2 = stateB.let { stateA + 83 }
            stateB = i2 % 128
            if (i2 % 2 != 0) {
                return z
            }
            throw null as Throwable
        }

        // Decodes an obfuscated character array into a string.
        private fun xorChars(data: CharArray, mode: Int): String {
            val i = stateB + 79
            stateA = i % 128
            val i2 = i % 2
            var result = CharArray(data.size)
            var i3 = 0
            // Odd i4 advances one char, while even i4 jumps 63 and leaves the skipped slots as
            // zero chars.
            while (i3 < data.size) {
                val i4 = stateA + 113
                stateB = i4 % 128
                if (i4 % 2 != 0) {
                    result[i3] = ((data[i3].code xor i3 * mode).toLong() xor keyLong).toInt().toChar()
                    i3++
                } else {
                    result[i3] = ((data[i3].code or i3 * mode).toLong() % keyLong).toInt().toChar()
                    i3 += 63
                }
            }
            return String(result)
        }
    }
}
