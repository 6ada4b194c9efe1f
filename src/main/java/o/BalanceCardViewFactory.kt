/*
 * Supplies a Koin factory lambda that builds a BalanceCardView_ from the ActiveFence resolved in
 * the given scope, and ignores the passed parameters. A private routine rebuilds text from a slice
 * of the object's char table. It applies up to four optional transforms in a fixed order: a
 * running bit expansion, a left rotation, a reversal and a subtraction.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BalanceCardViewFactory : Lambda<BalanceCardView_>(2), Function2<BalanceCardView_> {
    private var price: CharArray = charArrayOf()

    /**
     * The ActiveFence is looked up by its KClass with no qualifier and no parameters, and
     * resolvers is never read.
     */
    override fun invoke(currentFence: Scope, resolvers: ParametersHolder): BalanceCardView_ {
        return BalanceCardView_(
            (currentFence.get<ActiveFence>(Reflection.getOrCreateKotlinClass(ActiveFence::class.java), null, null)))
    }

    // Decodes a string from a slice of the char table: optional bit expansion,
    // rotation, reversal and offset subtraction.
    private fun decodeChars(price: ByteArray?, amount: Boolean, params: IntArray?): String {
        // params holds the start offset, length, subtraction amount and rotation count in that
        // order, and a null array throws here.
        val char = params!![0]
        val length = params[1]
        val isAmount = params[2]
        val digits = params[3]
        var fields = CharArray(length)
        // This copy throws if the start plus the length runs past the end of the char table.
        System.arraycopy(this.price, char, fields, 0, length)
        if (price != null) {
            val calcs = CharArray(length)
            var digit = 0.toChar()
            for (i in 0 until length) {
                // Each output char is twice the input plus the flag bit, minus the previous output
                // char; for example inputs 3,5 with flags 1,0 give 7, then 10-7=3.
                calcs[i] = if (price[i].toInt() == 1) {
                    ((fields[i].toInt() shl 1) + 1 - digit.toInt()).toChar()
                } else {
                    ((fields[i].toInt() shl 1) - digit.toInt()).toChar()
                }
                digit = calcs[i]
            }
            fields = calcs
        }
        // This rotates left by digits, so for length 5 and digits 2 "abcde" becomes "cdeab".
        if (digits > 0) {
            val fields1 = CharArray(length)
            System.arraycopy(fields, 0, fields1, 0, length)
            System.arraycopy(fields1, 0, fields, length - digits, digits)
            System.arraycopy(fields1, digits, fields, 0, length - digits)
        }
        if (amount) {
            val fields1 = CharArray(length)
            var i = 0
            while (i < length) {
                fields1[i] = fields[length - i - 1]
                i++
            }
            fields = fields1
        }
        // The value subtracted is params[2], the same value as isAmount.
        if (isAmount > 0) {
            for (i in 0 until length) {
                fields[i] = (fields[i].toInt() - params[2]).toChar()
            }
        }
        return String(fields)
    }
}
