/*
 * Supplies a Koin factory lambda that builds a FutureEntriesRepository from the ActiveFence
 * resolved in the given scope. A private routine rebuilds text from packed int pairs. It splits
 * each int into a high and a low 16-bit char and passes each four-char block through BlockCipher
 * with a fresh copy of the object's key table.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object MapToAccountIdFactory : Lambda<FutureEntriesRepository>(2), Function2<FutureEntriesRepository> {
    private var price: IntArray = intArrayOf()

    /**
     * resolvers is never read, and Koin's get throws when no ActiveFence definition can be found.
     */
    override fun invoke(currentFence: Scope, resolvers: ParametersHolder): FutureEntriesRepository {
        return FutureEntriesRepository(
            (currentFence.get<ActiveFence>(Reflection.getOrCreateKotlinClass(ActiveFence::class.java), null, null)))
    }

    // Decodes a string from packed int pairs using the key table.
    private fun decipherName(price: IntArray, amount: Int): String {
        val keyTable = CharArray(4)
        val result = CharArray(price.size shl 1)
        val line = this.price.clone()
        var i = 0
        while (i < price.size) {
            // The split puts the high half first, so 0x00410042 becomes the chars 0x41 then 0x42.
            keyTable[0] = (price[i] shr 16).toChar()
            keyTable[1] = price[i].toChar()
            keyTable[2] = (price[i + 1] shr 16).toChar()
            keyTable[3] = price[i + 1].toChar()
            BlockCipher.process(keyTable, line, false)
            result[i shl 1] = keyTable[0]
            result[(i shl 1) + 1] = keyTable[1]
            result[(i shl 1) + 2] = keyTable[2]
            result[(i shl 1) + 3] = keyTable[3]
            i += 2
        }
        // Only the first amount chars are kept, which drops any padding left by the four-char
        // block size.
        return String(result, 0, amount)
    }
}
