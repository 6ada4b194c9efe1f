/*
 * Collects up to four strings in a fixed order from a ValueSource and two enable checks. The first
 * is the hash of a HashedCpf read from the source, and the second is the source's text. The last
 * two are fixed strings, each included only when FeatureFlag.isEnabled() or
 * application.isEnabled() returns true. Missing or disabled entries become empty strings, and
 * hosts drops every empty one, so the result may hold fewer than four. The companion decoder
 * builds every key and fixed string from one shared character table.
 */
package o

import br.com.daldadex.pf.api.model.HashedCpf

class OpBFinancialEventsTimeline(private val application: CloudCustomApplication) {
    private fun fallbackHost(): String {
        return orEmpty(FeatureFlag.isEnabled(), decode(byteArrayOf(), false, intArrayOf()).intern())
    }

    private fun primaryHost(): String {
        return orEmpty(application.isEnabled(), decode(byteArrayOf(), true, intArrayOf()).intern())
    }

    fun hosts(value: ValueSource): List<String> {
        return listOf(hostOf(value), textOf(value), fallbackHost(), primaryHost())
            .filter { it.isNotEmpty() }
    }

    private fun hostOf(value: ValueSource): String {
        // The same key is read three times. The hash is returned only when both the object and its
        // hash are non-null; otherwise the result is the empty string.
        if (value.read(decode(byteArrayOf(), true, intArrayOf()).intern(), HashedCpf::class.java) != null &&
            value.read(decode(byteArrayOf(), true, intArrayOf()).intern(), HashedCpf::class.java)!!.getHash() != null
        ) {
            return value.read(decode(byteArrayOf(), true, intArrayOf()).intern(), HashedCpf::class.java)!!.getHash()!!
        }
        return ""
    }

    private fun textOf(value: ValueSource): String {
        return if (value.getText() != null) value.getText()!! else ""
    }

    /**
     * A false flag yields the empty string, which hosts then filters out.
     */
    private fun orEmpty(value: Boolean, string: String): String {
        return if (value) string else ""
    }

    companion object {
        private var alphabet = charArrayOf()

        // Rebuilds an obfuscated string from a slice of the alphabet table: optional
        // byte-driven unmasking, rotation, reversal and a final per-char offset.
        private fun decode(bytes: ByteArray?, reverse: Boolean, ints: IntArray): String {
            // ints must hold at least four values: the start index in the table, the slice length,
            // the amount subtracted from each char and the rotation count. When bytes is non-null,
            // it needs at least length entries.
            val start = ints[0]
            val length = ints[1]
            val offset = ints[2]
            val rotation = ints[3]
            val table = alphabet
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                var c = 0.toChar()
                var i = 0
                while (i < length) {
                    if (bytes[i].toInt() == 1) {
                        // Each output char is twice the input char plus the mask bit, minus the
                        // previous output char; the first step uses zero. For example, input 3
                        // with bit 1 gives 7, then input 5 with bit 0 gives 10-7=3.
                        decoded[i] = ((chars[i].toInt() shl 1) + 1 - c.toInt()).toChar()
                    } else {
                        decoded[i] = ((chars[i].toInt() shl 1) - c.toInt()).toChar()
                    }
                    c = decoded[i]
                    i++
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                var i = 0
                while (i < length) {
                    reversed[i] = chars[length - i - 1]
                    i++
                }
                chars = reversed
            }
            if (offset > 0) {
                var i = 0
                while (i < length) {
                    // ints[2] is the same value as offset, so each char drops by offset.
                    chars[i] = (chars[i].toInt() - ints[2]).toChar()
                    i++
                }
            }
            return String(chars)
        }

        private fun initStatics() {
            alphabet = charArrayOf()
        }

        init {
            initStatics()
        }
    }
}
