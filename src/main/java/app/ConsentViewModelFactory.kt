/*
 * Gives ViewModelProvider a ConsentViewModel bound to the account id passed in, which the default
 * factory has no way to supply. The companion holds a char transform that XORs each input char
 * with state advanced by KeyStream for each position, then with fixed key, salt and pad values.
 */
package app

import o.ConsentViewModel
import o.KeyStream
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ConsentViewModelFactory(private val accountId: String) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, and every call builds a new ConsentViewModel that is cast to
     * the requested T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ConsentViewModel(accountId) as T
    }

    private companion object {
        private var pad: Char = '\u0000'
        private var salt = 0
        private var key = 5137826951157007767L

        // Decodes an obfuscated string literal.
        private fun decode(input: CharArray, seed: CharArray, mask: Char, shift: Int, counter: CharArray): String {
            // Cloning seed and counter leaves the caller's arrays untouched while
            // KeyStream.advance changes the copies.
            val state = seed.clone()
            val block = counter.clone()
            state[0] = (state[0].toInt() xor mask.toInt()).toChar()
            block[2] = (block[2].toInt() + shift).toChar()
            val output = CharArray(input.size)
            var index = 0
            while (index < input.size) {
                KeyStream.advance(state, block, index)
                // Index 0 mixes in state[3], index 1 state[0] and so on, cycling every four
                // positions.
                output[index] = (input[index].toInt() xor state[(index + 3) % 4].toInt()).toLong().xor(key).xor(salt.toLong())
                    .xor(pad.toInt().toLong()).toInt().toChar()
                index++
            }
            return String(output)
        }
    }
}
