/*
 * Models a product list screen as loading, empty, or success with its products. Loading and Empty
 * are singletons compared by identity, while Success compares and hashes by its list. The text
 * form of Success appends a suffix from the private decode helper, which feeds stored characters
 * through CharPairCipher with four fixed keys.
 */
package o

import android.view.Gravity

sealed class LikertModalView {
    object Loading : LikertModalView()

    object Empty : LikertModalView()

    class Success(
        val products: List<IMNotificationAuthenticationResult>
    ) : LikertModalView() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality rests on the list alone, matching hashCode, so two Success values with
            // equal lists count as one entry in sets and maps.
            return other is Success && products == other.products
        }

        override fun hashCode(): Int = products.hashCode()

        override fun toString(): String =
            "FilterViewStateSuccess(products=" + products +
                decode(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 1).intern()

        private companion object {
            private val key0 = '\ub27d'
            private val key1 = '\ub21e'
            private val key2 = '\u22c9'
            private val key3 = '\u4bb1'

            // Deciphers the encoded characters two at a time and keeps the first `length` of them.
            private fun decode(cs: CharArray, length: Int): String {
                val result = CharArray(cs.size)
                val pair = CharArray(2)
                var i = 0
                // Each pass reads cs[i + 1], so cs must have an even length.
                while (i < cs.size) {
                    pair[0] = cs[i]
                    val next = i + 1
                    pair[1] = cs[next]
                    CharPairCipher.decrypt(pair, key0, key1, key2, key3)
                    result[i] = pair[0]
                    result[next] = pair[1]
                    i += 2
                }
                return String(result, 0, length)
            }
        }
    }
}
