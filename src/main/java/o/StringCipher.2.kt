package o

object StringCipher {

    /* Counters that are stepped on every call */
    private var slot = 1

    private var offset = 0

    private val alphabet : CharArray = charArrayOf()

    @JvmStatic
    fun verify(builder : Builder) : Boolean {

        slot = (offset + 103).rem(128)

        BuilderProcessor.getInstance().process(builder)

        offset = (slot + 87).rem(128)

        return false
    }

    private fun decode(bytes : ByteArray?, reverse : Boolean, params : IntArray) : String {

        /* Extract the range, key and rotation from the parameters */
        val start = params[0]
        val length = params[1]
        val sub = params[2]
        val rotate = params[3]

        /* Select the correct range from the alphabet */
        var result = alphabet.copyOfRange(start, start + length)

        /* If bytes exist, decode the array */
        if (bytes != null) {

            val value = CharArray(length)

            var lastValue = '\u0000'

            for (x in 0 until length) {

                /* Use byte value as a flag to decode */
                if (bytes[x].toInt() != 1) {

                    value[x] = (2 * result[x].code - lastValue.code).toChar()

                    slot = (offset + 17).rem(128)

                } else {

                    value[x] = (2 * result[x].code + 1 - lastValue.code).toChar()
                }

                lastValue = value[x]
            }

            /* Replace old array with the decoded one */
            result = value
        }

        /* If rotate parameter greater than 0, rotate the array */
        if (rotate > 0) {

            slot = (offset + 97).rem(128)

            val value = result.copyOf()

            val split = length - rotate
            System.arraycopy(value, 0, result, split, rotate)
            System.arraycopy(value, rotate, result, 0, split)
        }

        /* If reverse parameter is specified, we must reverse the array */
        if (reverse) {

            slot = (offset + 81).rem(128)

            val value = CharArray(length)

            for (x in 0 until length) value[x] = result[length - x - 1]

            result = value
        }

        /* Subtract the key from every char of the array */
        if (sub > 0) {

            slot = (offset + 109).rem(128)

            for (x in result.indices) result[x] -= params[2]
        }

        /* Return decoded string */
        return String(result)
    }
}
