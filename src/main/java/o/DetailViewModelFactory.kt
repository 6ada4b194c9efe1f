/*
 * Builds DetailViewModel instances from a fixed chain of collaborators: DetailService feeds
 * DetailRepository, and DetailStorage, built from the Application, feeds DetailStorageRepository.
 * The same two repository instances go into every view model that create returns, whatever
 * modelClass asks for. Companion counters are stepped modulo 128 on each create and inside decode,
 * which also mixes the companion key fields into its output.
 */
package o

import support.KeyStream
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DetailViewModelFactory(application: Application) :
    ViewModelProvider.Factory {

    private val service = DetailService()
    private val setupListener =
        DetailRepository(
            service
        )
    private val communicate =
        DetailStorage(
            application
        )
    private val storageRepository =
        DetailStorageRepository(
            communicate
        )

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val result = DetailViewModel(
            setupListener,
            storageRepository
        )

        // Counter step; an odd value dereferences null and throws
        val next = counterB + 113
        // With counterB at its initial 1, next is 114, so counterA becomes 114 and the even branch
        // is taken.
        counterA = next % 128
        if (next % 2 != 0) {
            (null as DetailViewModelFactory?)!!.hashCode()
        }

        // The cast is unchecked, so the object returned is a DetailViewModel regardless of
        // modelClass.
        return result as T
    }

    companion object {
        /**
         * These fields are shared across instances, and create and decode both overwrite counterA
         * and counterB.
         */
        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 0L
        private var keyInt: Int = -1813779430
        private var counterA: Int = 0
        private var counterB: Int = 1
    }

    // String cipher; the key and state arrays are copied before being stepped
    private fun decode(
        input: CharArray,
        key: CharArray,
        mask: Char,
        offset: Int,
        state: CharArray
    ): String {
        val start = counterB + 57
        counterA = start % 128

        val keyCopy = key.clone()
        val stateCopy = state.clone()

        // Only the first key char and the third state char are perturbed, by mask and offset,
        // before KeyStream.advance steps them.
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        stateCopy[2] = (stateCopy[2].code + offset).toChar()

        val length = input.size
        val output = CharArray(length)

        var i = 0

        while (i < length) {
            // The parity of counterA + 89 picks the branch for each position, and counterB takes
            // that sum mod 128.
            val step = counterA + 89

            counterB = step % 128

            if (step % 2 != 0) {
                KeyStream.advance(
                    keyCopy,
                    stateCopy,
                    i
                )

                // In the odd branch each output char is the input char XORed with the key char at
                // (i + 3) mod 4 and with the three companion key fields, then narrowed back to a
                // Char.
                output[i] = (
                        input[i].code.toLong() xor keyCopy[(i + 3) % 4].code.toLong() xor
                                keyLong xor keyInt.toLong() xor keyChar.code.toLong()
                        ).toInt().toChar()

                i++
            } else {
                KeyStream.advance(
                    keyCopy,
                    stateCopy,
                    i
                )

                output[i] = (
                        ((input[i].code.toLong() or keyCopy[i - 3 - 3].code.toLong() or keyLong) - keyInt)
                                and keyChar.code.toLong()
                        ).toInt().toChar()

                i += 118
            }
        }

        return String(output)
    }
}
