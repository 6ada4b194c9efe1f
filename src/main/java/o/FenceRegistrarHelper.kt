/*
 * Builds PointsProgramContemplatedCardsActivity_ instances for a Koin factory definition. Each
 * invoke resolves a CardHost from the given Scope and passes it to the constructor. decodeString
 * decrypts char pairs through CharPairCipher using the four key chars.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FenceRegistrarHelper : (Scope, ParametersHolder) -> PointsProgramContemplatedCardsActivity_ {
    // Counters stepped on each call; their parity picks the branches below.
    private var primaryCounter: Int = 1
    /**
     * Starts at (1 + 33) % 128 = 34.
     */
    private var secondaryCounter: Int = (primaryCounter + 33) % 128

    override fun invoke(provider: Scope, state: ParametersHolder): PointsProgramContemplatedCardsActivity_ {
        val step = secondaryCounter + 81
        primaryCounter = step % 128
        val activity = PointsProgramContemplatedCardsActivity_(
            provider.get(CardHost::class, null, null)
        )
        val next = secondaryCounter + 87
        primaryCounter = next % 128
        // While secondaryCounter stays 34, step is 115, which is odd, so the branch is skipped.
        if (step % 2 == 0) {
            val quotient = 82 / 0
        }
        return activity
    }

    private var keyA: Char = 0x9f64.toChar()
    private var keyB: Char = 0x4fca.toChar()
    private var keyC: Char = 0x3059.toChar()
    private var keyD: Char = 0xdb2d.toChar()

    // Decodes a string two chars at a time with the key chars.
    private fun decodeString(data: CharArray, byteCount: Int): String {
        val first = primaryCounter + 21
        secondaryCounter = first % 128
        val r = CharArray(
            data.size
        )
        val tmp = CharArray(2)
        val second = secondaryCounter + 43
        primaryCounter = second % 128
        var j = 0
        // Reads data[j + 1], so data.size must be even or the last pair throws
        // ArrayIndexOutOfBoundsException.
        while (j < data.size) {
            tmp[0] = data[j]
            tmp[1] = data[j + 1]
            // The keys are passed in the order B, C, A, D.
            CharPairCipher.decrypt(tmp, keyB, keyC, keyA, keyD)
            r[j] = tmp[0]
            r[j + 1] = tmp[1]
            j += 2
        }
        // Keeps the first byteCount decoded chars, so byteCount must not exceed data.size.
        return String(r, 0, byteCount)
    }
}
