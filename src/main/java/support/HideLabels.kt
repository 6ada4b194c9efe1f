/*
 * A sealed result with two cases. GetProductSuccess carries an IMNotificationAuthenticationResult
 * and is compared by that alone. Empty is a singleton. The success case builds the closing part of
 * its toString text with BlockCipher each time toString is called.
 */
package support

import android.widget.ExpandableListView
import o.BlockCipher
import o.IMNotificationAuthenticationResult

sealed class HideLabels {

    class GetProductSuccess(val product: IMNotificationAuthenticationResult) : HideLabels() {

        companion object {
            /**
             * Shared by all instances; decrypt hands BlockCipher.process a clone, so the stored
             * key is not changed.
             */
            private var key: IntArray = intArrayOf()
        }

        // Decodes an obfuscated string constant.
        private fun decrypt(input: IntArray, length: Int): String {
            val block = CharArray(4)
            val output = CharArray(input.size shl 1)
            val state = key.clone()
            var i2 = 0
            while (i2 < input.size) {
                block[0] = (input[i2] shr 16).toChar()
                block[1] = input[i2].toChar()
                block[2] = (input[i2 + 1] shr 16).toChar()
                block[3] = input[i2 + 1].toChar()
                BlockCipher.process(block, state, false)
                output[i2 shl 1] = block[0]
                output[(i2 * 2) + 1] = block[1]
                output[(i2 * 2) + 2] = block[2]
                output[(i2 * 2) + 3] = block[3]
                i2 += 2
            }
            return String(output, 0, length)
        }

        /**
         * equals and hashCode both depend only on product, so instances with equal products act as
         * the same key in sets and maps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GetProductSuccess) {
                return false
            }
            if (product != other.product) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return product.hashCode()
        }

        override fun toString(): String {
            // The decoded length is the negation of getPackedPositionChild(0L). A packed value of
            // 0L is not of child type, so the call returns -1 and the length is 1.
            return "GetProductSuccess(product=" + product + decrypt(
                intArrayOf(),
                -ExpandableListView.getPackedPositionChild(0L)
            ).intern()
        }
    }

    /**
     * Empty holds no data, so one shared instance stands for the no-product case.
     */
    object Empty : HideLabels()
}
