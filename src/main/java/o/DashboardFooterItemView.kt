/*
 * Models the states a dashboard footer can be in as a sealed hierarchy: loading, an error carrying
 * a throwable, empty, and content. Only Error holds data. So only Error supplies value equality
 * and a text form, built around the error by a private helper that unpacks int pairs into
 * characters through CharBlockCipher.
 */
package o

import android.os.Process
import android.view.ViewConfiguration

sealed class DashboardFooterItemView {
    object Loading: DashboardFooterItemView()
    class Error(private val error: Throwable): DashboardFooterItemView() {
        override fun equals(other: Any?): Boolean {
            // Two Error instances are equal when their wrapped throwables are equal, and hashCode
            // uses the same field so the two stay consistent.
            return this === other || other is Error && error == other.error
        }

        override fun hashCode(): Int {
            return error?.hashCode() ?: 0
        }
        override fun toString(): String {
            return decrypt(intArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12).intern() +
                    error +
                    decrypt(intArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 1).intern()
        }

        companion object {
            private val KEY = intArrayOf()

            // Splits each pair of ints into a 4-char block, deciphers it in place and keeps the first [length] chars
            private fun decrypt(data: IntArray, length: Int): String {
                val block = CharArray(4)
                val out = CharArray(data.size shl 1)
                // Each call works on its own copy of KEY, so whatever process does to the key
                // array never reaches the shared one.
                val key = KEY.clone()
                var i = 0
                while (i < data.size) {
                    block[0] = (data[i] shr 16).toChar()
                    block[1] = data[i].toChar()
                    block[2] = (data[i + 1] shr 16).toChar()
                    block[3] = data[i + 1].toChar()
                    CharBlockCipher.process(block, key, false)
                    // Input index i maps to output offset 2i, so the pair at i = 2 fills out[4]
                    // through out[7].
                    val offset = i shl 1
                    out[offset] = block[0]
                    out[offset + 1] = block[1]
                    out[offset + 2] = block[2]
                    out[offset + 3] = block[3]
                    i += 2
                }
                return String(out, 0, length)
            }
        }
    }
    object Empty: DashboardFooterItemView()
    object Content: DashboardFooterItemView()

}
