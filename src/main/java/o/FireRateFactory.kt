/*
 * Supplies a Koin factory lambda that builds a FutureEntriesStore with no dependencies. A private
 * routine builds text by walking a byte table backwards, or the short table when the byte table is
 * null. It starts from an index derived from the object's offset fields and adds each decoded
 * delta to the previous char.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FireRateFactory : Lambda<FutureEntriesStore>(2), Function2<FutureEntriesStore> {
    private var background = 83
    private var key = 848350310
    private var taxAmount = -730603639
    private var price: ByteArray? = byteArrayOf()
    private var moneyAmount: ShortArray? = null

    /**
     * Both the scope and the parameters are unused.
     */
    override fun invoke(currentFence: Scope, resolvers: ParametersHolder): FutureEntriesStore {
        return FutureEntriesStore()
    }

    // Decodes a string by walking the byte (or short) table backwards from a start index.
    private fun decodeRange(price: Int,
            amount: Int,
            isAmount: Short,
            fields: Byte,
            calcs: Int): String {
        val builder = StringBuilder()
        // amount plus background is the output length, and when that sum is -1 the length is read
        // from the table at taxAmount + price instead.
        var index = amount + background
        val isDigit = index == -1
        if (isDigit) {
            index = if (this.price != null) {
                (this.price!![taxAmount + price] + background).toByte().toInt()
            } else {
                (moneyAmount!![taxAmount + price] + background).toShort().toInt()
            }
        }
        // A length of zero or below yields an empty string.
        if (index > 0) {
            // The walk starts at the last needed entry; for example, with price 10 and length 4 it
            // starts at 12 + taxAmount, or one higher when the length came from the table.
            var i = price + index - 2 + taxAmount + if (isDigit) 1 else 0
            // The first char is calcs + key and is appended before the loop, so a length of 1
            // yields just that char.
            var digit = (calcs + key).toChar()
            builder.append(digit)
            for (j in 1 until index) {
                val charValue: Int = if (this.price != null) {
                    // Each step adds isAmount to the entry, truncates the sum to the entry's type,
                    // XORs it with fields and adds the result to the previous char.
                    val local = (this.price!![i--] + isAmount).toByte()
                    digit.toInt() + (local.toInt() xor fields.toInt())
                } else {
                    val local = (moneyAmount!![i--] + isAmount).toShort()
                    digit.toInt() + (local.toInt() xor fields.toInt())
                }
                digit = charValue.toChar()
                builder.append(digit)
            }
        }
        return builder.toString()
    }
}
