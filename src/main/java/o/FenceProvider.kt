/*
 * Supplies a Koin instance from one of two sources. A string decoded from a char array is compared
 * with "coverage" to pick the source. CoverageFenceSource is used on a match, and FenceContainer's
 * current holder otherwise. Two shared companion counters are rewritten on each call, and their
 * parity decides whether getFence returns or throws. With the starting values (seed 1, step 0),
 * the non-coverage path returns normally.
 */
package o

import android.view.KeyEvent
import org.koin.core.Koin

/**
 * Provides the default fence instance.
 */
interface FenceProvider : SnapshotClient {

    companion object {
        // Chaves da decodificação de texto
        private val firstKey = '\u5e7f'
        private val secondKey = '\u4689'
        private val thirdKey = '\u027b'
        private val fourthKey = '\u38c3'

        // Contadores cuja paridade escolhe o caminho de execução
        private var seedCounter = 1
        /**
         * Shared by every call in the process; after each update they hold a value in 0..127
         * because of the modulo 128.
         */
        private var stepCounter = 0

        /**
         * Updates seedCounter on entry, picks the source, then rechecks parity on exit; e.g. with
         * stepCounter 0 the exit value is 0 + 3 = 3, which is odd, so the fence is returned.
         */
        fun getFence(additional: FenceProvider): Koin {
            val entry = stepCounter + 111
            seedCounter = entry % 128
            val coverage = decode(charArrayOf(), 7 - KeyEvent.keyCodeFromString("")).intern() == "coverage"
            val fence: Koin
            if (!coverage) {
                // Throws a plain Exception when FenceContainer has no current holder or the holder
                // yields no Koin.
                fence = FenceContainer.instance.current()?.getFence() ?: throw Exception("Koin must be initialized")
            } else {
                val branch = seedCounter + 51
                stepCounter = branch % 128
                fence = CoverageFenceSource.instance.fence()
                // The odd-parity case throws after the fence was already fetched, so the fetch's
                // side effects still happen.
                if (branch % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            val exit = stepCounter + 3
            seedCounter = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            return fence
        }

        // Decodifica os caracteres em pares e mantém os primeiros `length`
        private fun decode(encoded: CharArray, length: Int): String {
            val entry = stepCounter + 61
            seedCounter = entry % 128
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                pair[0] = encoded[index]
                val next = index + 1
                pair[1] = encoded[next]
                CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                decoded[index] = pair[0]
                decoded[next] = pair[1]
                index += 2
            }
            // Keeps only the first length chars, so length must lie between 0 and encoded.size or
            // the String constructor throws.
            val text = String(decoded, 0, length)
            val exit = stepCounter + 79
            seedCounter = exit % 128
            return text
        }
    }
}
