/*
 * Narrows a list of contacts to those with at least one account whose destination type code
 * matches the requested type, with a second account rule applied unless a feature toggle accepts
 * every account. Each kept contact is changed in place through updateAccounts, and the same
 * contact objects are returned. A private helper unpacks pairs of ints into four characters and
 * runs them through a block cipher, using a copy of the object's shared key table.
 */
package support

import br.com.daldadex.pf.feature.transfer.AccountView
import br.com.daldadex.pf.feature.transfer.ContactView
import br.com.daldadex.pf.feature.transfer.model.DestinyAccountType

object ContactAccountFilter {
    private var keyTable = IntArray(0)

    @JvmStatic
    fun filterContacts(contatos: List<ContactView>, tipoConta: Long): List<ContactView> {
        val contatosFiltrado = contatos.map {
            val accountsFiltradas = it.accounts().filter {
                // An account with no destination type gives null here, which never equals the
                // Long, so it is dropped.
                it.bankDestinationType()?.typeCode() == tipoConta
            }
            val accountsFiltradasRegra = accountsFiltradas.filter {
                if (FeatureToggle.acceptsAllAccounts()) {
                    true
                } else {
                    // With the toggle off, only accounts of type CONTA_PAGAMENTO_COM_AGENCIA that
                    // fail the validator are removed.
                    AccountValidator.isValid(it) || it.destinyAccountType() != DestinyAccountType.CONTA_PAGAMENTO_COM_AGENCIA
                }
            }
            // updateAccounts changes the caller's contact, and any contact left with no accounts
            // is removed by the filter below.
            it.updateAccounts(accountsFiltradasRegra)
            it
        }.filter { it.accounts().isNotEmpty() }

        return contatosFiltrado
    }


    // Decodes an obfuscated string, deciphering two ints (four chars) per block.
    private fun decodeStatus(keys: IntArray, length: Int): String {
        val chars = CharArray(1 shl 2)
        val output = CharArray(keys.size shl 1)
        // The cipher is given a copy, so keyTable itself is never the array passed in.
        val key = keyTable.copyOf()
        var index = 0
        while (index < keys.size) {
            // Each int carries two chars: the high 16 bits first, then the low 16 bits through
            // toChar truncation.
            chars[0] = (keys[index] shr 16).toChar()
            chars[1] = keys[index].toChar()
            val next = index + 1
            chars[2] = (keys[next] shr 16).toChar()
            chars[3] = keys[next].toChar()
            CharBlockCipher.process(chars, key, false)
            // Two ints yield four chars, so index 2 fills output positions 4 to 7.
            val position = index shl 1
            output[position] = chars[0]
            output[position + 1] = chars[1]
            output[position + 2] = chars[2]
            output[position + 3] = chars[3]
            index += 2
        }
        // length trims the final block, which may be padded past the real text.
        return String(output, 0, length)
    }
}
