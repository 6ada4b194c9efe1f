/*
 * Reads a stored JSON string from the screen owner and turns it into a TimerSimulation through
 * ApiClient.gson. load fetches the string under a key built by decodeString, returns null when
 * nothing is stored, and otherwise hands the text to parse. The companion's counters are static
 * state shared by every instance and every call, and each update leaves them in 0..127.
 * decodeString builds its key by copying a slice of decodeTable and passing it through optional
 * unmasking, rotation, reversal and shifting, always in that order.
 */
package support

class ErrorResponseLoader(private val screenOwner: ScreenOwner) {

    companion object {
        // Counters that steer the alternate branches below.
        private var cycleCounter: Int = 1
        private var cycleMarker: Int = 0
        private val decodeTable = charArrayOf()

        // Copies a slice of the table, then unmasks, rotates, reverses and shifts it.
        private fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds offset, length, shift and rotation in that order, so it needs at least
            // four entries or indexing throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // Throws if offset plus length runs past the end of decodeTable.
            System.arraycopy(decodeTable, offset, chars, 0, length)
            if (mask != null) {
                val unmasked = CharArray(length)
                var previous = '\u0000'
                // Each output char depends on the one before it, e.g. codes 50 then 60 with mask
                // entries 0 become 100, then 120 minus 100 = 20.
                for (index in 0 until length) {
                    if (mask[index].toInt() == 1) {
                        val step = cycleMarker + 123
                        cycleCounter = step % 128
                        if (step % 2 == 0) {
                            unmasked[index] = (((chars[index].code + 1) shl 0) % previous.code).toChar()
                        } else {
                            unmasked[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                        }
                    } else {
                        unmasked[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = unmasked[index]
                }
                val step = cycleMarker + 93
                cycleCounter = step % 128
                chars = unmasked
            }
            // Moves the first rotation chars to the end, e.g. "abcde" with rotation 2 becomes
            // "cdeab".
            if (rotation > 0) {
                val step = cycleCounter + 91
                cycleMarker = step % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // In the even-step branch, position i takes the char at length minus i minus 1, which
            // mirrors the array.
            if (reverse) {
                val reversed = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = cycleCounter + 39
                    cycleMarker = step % 128
                    if (step % 2 != 0) {
                        reversed[index] = chars[length % index / 1]
                        index += 65
                    } else {
                        reversed[index] = chars[length - index - 1]
                        index++
                    }
                    val next = cycleCounter + 85
                    cycleMarker = next % 128
                }
                chars = reversed
            }
            // Subtracts the shift from every char code, e.g. 'e' (101) with shift 2 becomes 'c'
            // (99).
            if (shift > 0) {
                val step = cycleCounter + 57
                cycleMarker = step % 128
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }

    }

    /**
     * Gson maps the JSON fields onto a new TimerSimulation, and parse returns it once the counters
     * are updated.
     */
    private fun parse(json: String): TimerSimulation? {
        val step = cycleCounter + 15
        cycleMarker = step % 128
        val timerSimulation = ApiClient.gson.fromJson(json, TimerSimulation::class.java)
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        val next = cycleMarker + 103
        cycleCounter = next % 128
        return timerSimulation
    }

    fun load(): TimerSimulation? {
        val step = cycleCounter + 39
        cycleMarker = step % 128
        val json = screenOwner.getString(decodeString(byteArrayOf(), true, intArrayOf()).intern())
        val simulation: TimerSimulation?
        if (json == null) {
            val next = cycleMarker + 33
            cycleCounter = next % 128
            simulation = null
        } else {
            simulation = parse(json)
        }
        return simulation
    }
}
