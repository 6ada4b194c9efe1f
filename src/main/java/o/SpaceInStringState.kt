/*
 * Answers a state request by building a key from decoded text and passing it, with the request, to
 * the repository's fetch. The parity of stateCounter + 99 picks one of two length expressions for
 * decode, and both branches intern the text before StateKeyFactory wraps it.
 */
package o

import android.view.Gravity

class SpaceInStringState(private val repository: StateRepository) : StateUseCase {

    companion object {
        /**
         * This is read but never changed here, so with its start value 1 the seed in execute is
         * 100 and the else branch runs.
         */
        private var stateCounter = 1
        private var stateIndex = 0

        private val keyOne = 37086.toChar()

        private val keyTwo = 47117.toChar()

        private val keyThree = 5036.toChar()

        private val keyFour = 29538.toChar()

        // Deciphers the chars pair by pair with the fixed keys and keeps the first `length` chars.
        private fun decode(source: CharArray, length: Int): String {
            val seed = stateCounter + 125
            stateIndex = seed % 128

            // This has the same size as source, and each pair is written back at its own
            // positions.
            val result = CharArray(source.size)
            val array = CharArray(2)
            val nextSeed = stateCounter + 11
            stateIndex = nextSeed % 128
            var index = 0
            // Each step reads index + 1, so source must hold an even count of chars.
            while (index < source.size) {
                array[0] = source[index]
                val next = index + 1
                array[1] = source[next]
                CharPairCipher.decrypt(
                    array,
                    keyFour,
                    keyTwo,
                    keyOne,
                    keyThree
                )
                result[index] = array[0]
                result[next] = array[1]
                index += 2
            }
            // Only the first length chars are kept, so length must not exceed source.size.
            return String(result, 0, length)
        }

    }
    override suspend fun execute(request: StateRequest): StateResponse {
        val seed = stateCounter + 99
        stateIndex = seed % 128
        return repository.fetch(
            if (seed % 2 != 0) {
                StateKeyFactory.create(

                    run {
                        val length = 9 % Gravity.getAbsoluteGravity(0, 1)
                        decode(CharArray(0), length)
                    }
                        .intern()
                )

            } else {
                StateKeyFactory.create(

                    run {
                        val length = 8 - Gravity.getAbsoluteGravity(0, 0)
                        decode(CharArray(0), length)
                    }
                        .intern()
                )

            },
            request
        )
    }
}
