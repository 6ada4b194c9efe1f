/*
 * Supplies AccountViewModel instances to the lifecycle framework, handing each one the account
 * identifier given to this factory, and carries a private helper that rebuilds text by shifting,
 * rotating and optionally reversing characters.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AccountViewModelFactory(private val accountId: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, an AccountViewModel is returned, so the unchecked cast
        // holds only when modelClass is AccountViewModel or a supertype of it.
        return AccountViewModel(accountId) as T
    }

    // Decodes an obfuscated string: shifts each char, rotates the array, then optionally reverses it
    private fun decodeText(input: CharArray, key: Int, length: Int, shift: Int, reverse: Boolean): String {
        // Each character code is moved by key minus 42; with key 45, every code rises by 3.
        val chars = CharArray(length) { (input[it].code + key - 42).toChar() }
        if (shift > 0) {
            val copy1 = CharArray(length)
            System.arraycopy(chars, 0, copy1, 0, length)
            // The first shift characters move to the end; with length 5 and shift 2, "abcde"
            // becomes "cdeab".
            val i = length - shift
            System.arraycopy(copy1, 0, chars, i, shift)
            System.arraycopy(copy1, shift, chars, 0, i)
        }
        var result = chars
        if (reverse) {
            result = CharArray(length)
            for (i in 0 until length) {
                result[i] = chars[length - i - 1]
            }
        }
        return String(result)
    }
}
