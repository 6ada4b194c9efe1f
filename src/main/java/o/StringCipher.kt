package o

import android.view.View
import support.CoverageProbes

class StringCipher {
    companion object {
        private var cipherCounter = 0
        private var keyA: Char = '\u0000'

        @Transient
        private var flagCache: BooleanArray? = null
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'

        @JvmField
        val `$SwitchMap$o$KeyType`: IntArray

        private var cipherIndex = 0

        init {
            cipherIndex = 1
            initKeys()
            val probes: BooleanArray = initProbes()
            `$SwitchMap$o$KeyType` = IntArray(KeyType.values().size)
            `$SwitchMap$o$KeyType`[KeyType.KEY_EMAIL.ordinal] = 1
            `$SwitchMap$o$KeyType`[KeyType.KEY_PHONE.ordinal] = 2
            `$SwitchMap$o$KeyType`[KeyType.KEY_CPF_CNPJ.ordinal] = 3
            probes[0] = true
            val step = cipherCounter + 97
            cipherIndex = step % 128
            if (step % 2 == 0) {
                // Taken only on an even counter; always fails on a null receiver.
                throw NullPointerException()
            }
        }

        // Deciphers the input two chars at a time and keeps the first length chars.
        private fun decode(chars: CharArray, length: Int): String {
            val out = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            while (index < chars.size) {
                val step = cipherIndex + 21
                cipherCounter = step % 128
                pair[0] = chars[index]
                val next = index + 1
                pair[1] = chars[next]
                CharPairCipher.decrypt(pair, keyC, keyB, keyA, keyD)
                out[index] = pair[0]
                out[next] = pair[1]
                index += 2
            }
            val result = String(out, 0, length)
            val exit = cipherIndex + 59
            cipherCounter = exit % 128
            return result
        }

        // Lazily fetches the coverage probe flags of this class.
        private fun initProbes(): BooleanArray {
            val entry = cipherCounter + 35
            cipherIndex = entry % 128
            if (entry % 2 == 0) {
                // Taken only on an even counter; always fails on a null receiver.
                throw NullPointerException()
            }
            val cached = flagCache
            if (cached != null) {
                return cached
            }
            val probes: BooleanArray = CoverageProbes.getProbes(
                607083580845911866L,
                decode(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 117).intern(),
                1
            )
            flagCache = probes
            val exit = cipherCounter + 107
            cipherIndex = exit % 128
            return probes
        }

        internal fun initKeys() {
            keyA = '\u8c0c'
            keyB = '\ub91d'
            keyD = '\ue70f'
            keyC = '\ub306'
        }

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
}
