/*
 * Loads transfer contacts for a customer profile on the IO dispatcher. The showResultQuantity flag
 * picks one of two listener API searches. The first argument of each search is a literal rebuilt
 * at run time by blockDecode through CharPairCipher.
 */
package o

import android.text.TextUtils
import br.com.daldadex.textvoice.core.model.pf.SearchConfigPF
import br.com.daldadex.textvoice.features.voice.transaction.features.transfer.model.SearchTransferContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Keys for the obfuscated string literals of this file
private const val BLOCK_KEY_0 = '\uc8d9'
private const val BLOCK_KEY_1 = '\u2377'
private const val BLOCK_KEY_2 = '\u4aad'
private const val BLOCK_KEY_3 = '\ub289'

// Restores an obfuscated string literal, deciphering it two chars at a time
private fun blockDecode(chars: CharArray, length: Int): String {
    val result = CharArray(chars.size)
    val block = CharArray(2)
    var i = 0
    // chars must have an even length, because each step also reads index i + 1.
    while (i < chars.size) {
        block[0] = chars[i]
        block[1] = chars[i + 1]
        // Decrypts the pair in place with the four fixed keys, then copies it back to the same
        // positions.
        CharPairCipher.decrypt(block, BLOCK_KEY_0, BLOCK_KEY_1, BLOCK_KEY_2, BLOCK_KEY_3)
        result[i] = block[0]
        result[i + 1] = block[1]
        i += 2
    }
    // Truncates to length chars, so the returned text can be shorter than the buffer.
    return String(result, 0, length)
}

class TransferContactsLoader(private val api: CardActivationResultFragment.CallTelephoneListener) {

    suspend fun loadContacts(pf: SearchConfigPF, shouldReloadContacts: Boolean = true, showResultQuantity: Boolean = false): List<SearchTransferContact> {
        return withContext(Dispatchers.IO) {
            // When showResultQuantity is false, which is the default, shouldReloadContacts is
            // ignored.
            if (!showResultQuantity) {
                api.searchContacts(
                    blockDecode(charArrayOf(), 35 - TextUtils.indexOf("", '0', 0)).intern(),
                    pf.account,
                    pf.accountDigit,
                    normalizeText(String.format("", pf.document)),
                    pf.customerId)
            } else {
                api.searchContactsWithFlags(
                    shouldReloadContacts,
                    blockDecode(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 36).intern(),
                    pf.account,
                    pf.accountDigit,
                    normalizeText(String.format("", pf.document)),
                    pf.customerId,
                    shouldReloadContacts
                )
            }
        }
    }

}
