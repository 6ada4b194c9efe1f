/*
 * Answers three feature-toggle checks whose toggle names are built at run time by decode rather
 * than stored as literals. Each verify method advances the shared opaqueState/opaqueCounter pair
 * modulo 128, then calls decode, interns the result and passes it to FeatureToggles.isEnabled.
 * decode copies a slice of charTable and applies up to four optional passes in a fixed order:
 * chaining, left rotation, reversal and a per-char shift. decode also reads and writes both
 * counters, so the order of calls changes which branches later calls take.
 */
package o

import support.FeatureToggles

object ChequeResult {
    private var opaqueState: Int = 1
    private var opaqueCounter: Int = 0
    private var charTable: CharArray = charArrayOf()

    @JvmStatic
    fun verifyFirst(args: FeatureToggles): Boolean {
        val check = opaqueCounter + 9
        opaqueState = check % 128
        // The two branches differ only in the reverse flag, chosen by the parity of opaqueCounter
        // + 9; with opaqueCounter 0 the sum is 9, which is odd, so reverse is false.
        val test = if (check % 2 == 0) {
            decode(byteArrayOf(), true, IntArray(0))
        } else {
            decode(byteArrayOf(), false, IntArray(0))
        }
        return args.isEnabled(test.intern())
    }

    @JvmStatic
    fun verifySecond(args: FeatureToggles): Boolean {
        val check = opaqueCounter + 39
        opaqueState = check % 128
        val second = decode(byteArrayOf(), true, IntArray(0))
        return args.isEnabled(second.intern())
    }

    @JvmStatic
    fun verifyThird(args: FeatureToggles): Boolean {
        val check = opaqueState + 125
        // opaqueCounter is written twice, before and after the lookup, so a later verifyFirst sees
        // the second value.
        opaqueCounter = check % 128
        val enabled = args.isEnabled(decode(byteArrayOf(), false, IntArray(0)).intern())
        val after = opaqueState + 11
        opaqueCounter = after % 128
        return enabled
    }

    /**
     * features[0] is the start in charTable and features[1] the length; features[3] is the
     * left-rotation count, added in the final shift, and features[2] gates that shift and is
     * subtracted in it. The slice is copied, so charTable itself is never changed.
     */
    private fun decode(fields: ByteArray?, reverse: Boolean, features: IntArray): String {
        var offset = features[0]
        var counter = features[1]
        var rotate = features[2]
        var checksum = features[3]

        var temp = CharArray(counter)
        System.arraycopy(charTable, offset, temp, 0, counter)
        if (fields != null) {

            // Each char is doubled, optionally incremented, and chained against the previous decoded char.
            val chained = CharArray(counter)
            var previous = '\u0000'
            // Example: chars 65 then 66 with fields 0 then 1 give 2*65-0 = 130, then 2*66+1-130 =
            // 3. Each result depends on the one before it.
            for (cursor in 0 until counter) {
                val step = opaqueState + 91
                opaqueCounter = step % 128
                if (fields[cursor].toInt() != 1) {
                    chained[cursor] = ((temp[cursor].code shl 1) - previous.code).toChar()
                } else {
                    val flip = opaqueState + 95
                    opaqueCounter = flip % 128
                    chained[cursor] = ((temp[cursor].code shl 1) + 1 - previous.code).toChar()
                }
                previous = chained[cursor]
            }
            temp = chained
        }
        if (checksum > 0) {
            val step = opaqueCounter + 71
            opaqueState = step % 128

            // Rotates the chars left by the given amount.
            val buffer = CharArray(counter)
            // Example with counter 4 and checksum 1: [a,b,c,d] becomes [b,c,d,a]. Because buffer
            // holds the original order, the two copies do not overwrite each other.
            temp.copyInto(buffer, 0, 0, counter)
            buffer.copyInto(temp, 0, checksum, buffer.size)
            buffer.copyInto(temp, counter - checksum, 0, checksum)
        }
        if (reverse) {

            // Will copy over in reverse order all the chars.
            val fieldReversed = CharArray(counter)
            var index = 0
            while (index < counter) {
                val step = opaqueState + 111
                opaqueCounter = step % 128
                // step depends only on opaqueState, which this loop never changes, so every
                // iteration takes the same branch.
                if (step % 2 != 0) {
                    fieldReversed[index] = temp[counter % index / 1]
                    index += 26
                    continue
                }
                fieldReversed[index] = temp[counter - index - 1]
                index++
            }
            temp = fieldReversed
        }
        if (rotate > 0) {
            var index = 0
            while (index < counter) {
                // step reads only opaqueCounter, which this loop leaves alone, so the
                // add-or-subtract choice is the same for every char.
                val step = opaqueCounter + 15
                opaqueState = step % 128

                // Swap between either an addition or a subtraction, depending on the counter.
                if (step % 2 == 0) {
                    temp[index] = (temp[index].code + features[3]).toChar()
                    index += 14
                    continue
                }
                temp[index] = (temp[index].code - features[2]).toChar()
                index++
            }
        }
        val decoded = String(temp)
        return decoded
    }
}
