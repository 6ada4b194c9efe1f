/*
 * Keeps a process-wide map from string ids to Boolean flags in the companion object, and answers
 * contains queries through an ActivationLookup that is built lazily over that map. Store holds a
 * Context and a caller-supplied map; withMap must be called before clear, which merges that map
 * into the shared cache or throws.
 */
package o

import android.content.Context

class ActivationCache {

    companion object Holder {

        private var cacheMap: HashMap<String, Boolean> = HashMap()
        /**
         * The lookup is created on the first contains call, receiving the map returned by cache(),
         * and every later call reuses that same instance.
         */
        private val providerInstance: Lazy<ActivationLookup> = lazy { ActivationLookup(cache()) }

        fun cache(): HashMap<String, Boolean> = cacheMap

        @JvmStatic
        fun contains(id: String): Boolean {
            return carousel().isEnabled(id)
        }

        private fun carousel(): ActivationLookup {
            return providerInstance.value
        }
    }

    class Store(context: Context) {

        private var data: Context? = null
        private var map: MutableMap<String, Boolean>? = null

        init {
            this.data = context
        }

        fun withMap(map: MutableMap<String, Boolean>): Store {
            this.map = map
            return this
        }

        fun clear() {
            // A null map and an empty map both go to the throw branch. Otherwise every entry is
            // copied into the shared cache, overwriting the values of keys already present.
            if (map?.isEmpty() == false) {
                map?.let { activationMap ->
                    Holder.cache()?.putAll(activationMap)
                }
            } else {
                throw ActivationStateException(decode(byteArrayOf(), false, intArrayOf()).intern())
            }
        }

        /**
         * Equality and hashCode depend only on the Context, so two Stores with different maps but
         * the same Context are equal.
         */
        override fun equals(other: Any?): Boolean =
                this === other || (other is Store && data == other.data)

        override fun hashCode(): Int = data?.hashCode() ?: 0

        override fun toString(): String =
                decode(byteArrayOf(), false, intArrayOf()).intern() + data +
                        decode(byteArrayOf(), false, intArrayOf()).intern()

        private companion object {
            private val table = charArrayOf()

            // Rebuilds an obfuscated string from a slice of the character table.
            private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
                // params holds offset, length, shift and rotation in that order, and length chars
                // are copied from table starting at offset.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    var previous = 0
                    for (i in 0 until length) {
                        if (flags[i].toInt() == 1) {
                            // Each output char is twice the input char plus the flag bit, minus
                            // the previous output char; for example, input 50 with flag 1 and
                            // previous 60 gives 41.
                            decoded[i] = ((chars[i].code shl 1) + 1 - previous).toChar()
                        } else {
                            decoded[i] = ((chars[i].code shl 1) - previous).toChar()
                        }
                        previous = decoded[i].code
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // This rotates the chars left by rotation, so for length 5 and rotation 2,
                    // abcde becomes cdeab.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    for (i in 0 until length) {
                        reversed[i] = chars[length - i - 1]
                    }
                    chars = reversed
                }
                // The shift is applied last, after rotation and reversal, lowering every char code
                // by the same amount.
                if (shift > 0) {
                    for (i in 0 until length) {
                        chars[i] = (chars[i].code - shift).toChar()
                    }
                }
                return String(chars)
            }
        }

    }

}
