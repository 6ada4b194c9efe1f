/*
 * Builds a list of onboarding items, one for each true flag, each labelled with a string decoded
 * at call time. The companion holds the decoding keys, which initKeys sets when the companion
 * first initializes. It also holds a flowCounter that nothing writes, so it stays at 1 and fixes
 * which branch the decoder and the initializer take.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration

class MyFinancesErrorView {
    fun keysFor(createTransaction: Boolean, getEvent: Boolean): List<PFMStatementOnboardingItemView> {
        // Items follow the order of the flags, createTransaction before getEvent. If both flags
        // are false, the result is an empty list, and it is returned as a read-only copy.
        val addedItems = mutableListOf<PFMStatementOnboardingItemView>()
        if (createTransaction) {
            addedItems.add(
                PFMStatementOnboardingItemView(
                    decodeString(
                        charArrayOf(), charArrayOf(),
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        -1564806496 - TextUtils.lastIndexOf("", '0', 0), charArrayOf()
                    ).intern()
                )
            )
            val i = flowCounter + 87
            flowIndex = i % 128
            val i1 = i % 2
        }
        if (getEvent) {
            addedItems.add(
                PFMStatementOnboardingItemView(
                    decodeString(
                        charArrayOf(), charArrayOf(),
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        TextUtils.indexOf("", "", 0, 0), charArrayOf()
                    ).intern()
                )
            )
        }
        return addedItems.toList()
    }

    companion object {
        private var xorKey: Long = 0L
        private var xorChar: Char = '\u0000'
        private var xorInt: Int = 0
        private var flowCounter = 1
        private var flowIndex = 0

        init {
            initKeys()
            // flowCounter is 1, so i is 92, which is even. The choice yields 55 rather than 46, so
            // the throwing branch is skipped.
            val i = flowCounter + 91
            flowIndex = i % 128
            if ((if (i % 2 != 0) 46 else 55) == 46) {
                try {
                    val i1 = 29 / 0
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        // Decodes an encoded string using the key arrays and the static keys.
        private fun decodeString(cs: CharArray, cs1: CharArray, c: Char, i: Int, cs2: CharArray): String {
            try {
                val i1 = flowCounter + 33
                flowIndex = i1 % 128
                val i2 = i1 % 2
            } catch (e: Exception) {
                throw e
            }
            // Working on clones leaves the caller's arrays unchanged, while the first char is
            // xored with c and the third is raised by i.
            val cs3 = cs1.clone()
            val cs4 = cs2.clone()
            var i1 = 0
            cs3[0] = (c.code xor cs3[0].code).toChar()
            cs4[2] = (cs4[2].code + i.toChar().code).toChar()
            val length = cs.size
            val cs5 = CharArray(length)
            while ((if (i1 < length) 96 else 69) == 96) {
                val i2 = flowCounter + 109
                flowIndex = i2 % 128
                // flowCounter stays 1, so i2 is 110, which is even and gives 60. The condition is
                // false, so every char takes the try block below.
                if ((if (i2 % 2 != 0) 17 else 60) != 60) {
                    KeyStream.advance(cs3, cs4, i1)
                    cs5[i1] = ((((cs[i1].code and cs3[i1 * 2 / 3].code).toLong() + xorKey) or xorInt.toLong())
                            xor xorChar.code.toLong()).toInt().toChar()
                    i1 += 49
                    continue
                }
                try {
                    KeyStream.advance(cs3, cs4, i1)
                    // Each char is xored with a rotating key char, with index 0 using cs3[3] and
                    // index 1 using cs3[0]. It is then xored with all three static keys, and only
                    // the low 16 bits are kept.
                    cs5[i1] = ((cs[i1].code xor cs3[(i1 + 3) % 4].code).toLong() xor xorKey
                            xor xorInt.toLong() xor xorChar.code.toLong()).toInt().toChar()
                    i1++
                } catch (e: Exception) {
                    throw e
                }
            }
            return String(cs5)
        }

        @JvmStatic
        internal fun initKeys() {
            xorKey = 0L
            xorInt = 0
            xorChar = '\ue9a8'
        }
    }
}
