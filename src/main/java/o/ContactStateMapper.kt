/*
 * Maps a ContactModel into the ContactPageState the screen shows. Most fields are copied directly,
 * and the contact is marked selected when any of its bank destinies has a bank code equal to a
 * string that decodeString rebuilds at run time.
 */
package o

import android.view.ViewConfiguration
import br.com.daldadex.feature.grantee.app.list.model.ContactModel

internal object ContactStateMapper {
    private const val CIPHER_LONG_KEY = 0L
    private const val CIPHER_INT_KEY = -522196363
    private const val CIPHER_CHAR_KEY = '\u0000'

    fun toPageState(model: ContactModel): ContactPageState = ContactPageState(
        idSavedGrantee = model.idSavedGrantee,
        cardHolderName = model.cardHolderName.orEmpty(),
        cardNumber = model.cardNumber,
        contractNumber = model.hasContractNumber,
        isSelected = model.bankDestinies.any {
            // The decoded string is interned, and Kotlin's == compares content, so identity does
            // not affect the match.
            it.bank.code == decodeString(
                charArrayOf(),
                charArrayOf(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                ViewConfiguration.getJumpTapTimeout() shr 16,
                charArrayOf()
            ).intern()
        }
    )

    // Decodes an encoded string constant with a key stream derived from key and state.
    private fun decodeString(data: CharArray, key: CharArray, seed: Char, offset: Int, state: CharArray): String {
        // Cloning lets KeyStream.advance mutate the copies while leaving the caller's arrays
        // intact; the seed and offset are folded in before the loop.
        val keyCopy = key.clone()
        val stateCopy = state.clone()
        keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
        stateCopy[2] = (stateCopy[2].code + offset).toChar()
        val result = CharArray(data.size)
        for (index in data.indices) {
            KeyStream.advance(keyCopy, stateCopy, index)
            // Each output char XORs its data char with the key char at (index + 3) % 4, so index 0
            // uses keyCopy[3] and index 1 uses keyCopy[0].
            result[index] = (data[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor CIPHER_LONG_KEY
                    xor CIPHER_INT_KEY.toLong() xor CIPHER_CHAR_KEY.code.toLong()).toInt().toChar()
        }
        return String(result)
    }
}
