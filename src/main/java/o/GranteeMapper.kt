/*
 * Converts between the grantee screens' models and GranteeApi's request and response types.
 * createKeyValidationRequest wraps one BankDestinyModel in a PixKeyValidationRequest, holding its
 * bank code and name, agency, account, account type code and the holder's name and document.
 * toPixModel, toBanks and toClientData flatten the responses of validatePixKey, getBanks and
 * getClientData into app models. The companion's decode routine supplies the string that the
 * client's person type is compared with to pick a document type.
 */
package o

import android.view.ViewConfiguration

import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixAccountClientModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixAccountModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixModel
import br.com.daldadex.feature.grantee.app.selectAccount.repository.response.SelectAccountClientResponse
import br.com.daldadex.feature.grantee.app.selectAccount.repository.response.SelectAccountDataAccountResponse
import br.com.daldadex.feature.grantee.app.selectAccount.repository.response.SelectAccountKeyResponse

class GranteeMapper {
    /**
     * contactModel is passed through unchanged as the request's second argument, and the
     * destination becomes a list with exactly one entry.
     */
    fun createKeyValidationRequest(contactModel: String, bankDestinyModel: BankDestinyModel): PixKeyValidationRequest {
        val list = buildBankDestinies(bankDestinyModel)
        return PixKeyValidationRequest(list, contactModel)
    }

    private fun buildBankDestinies(model: BankDestinyModel): List<GranteeData.BankDestiny> {
        val result = mutableListOf<GranteeData.BankDestiny>()
        val nspServ = buildBank(model)
        val dat3 = model.agency
        val bodyDag = model.accountNumber
        val flgAltCadFavo = model.accountType.code
        val indConAMaisNoiRisc = model.holder.name
        val codEmoVisaCor = model.holder.document
        // Argument order must match GranteeData.BankDestiny's constructor: bank, agency, account
        // number, account type code, holder name, holder document. Swapping two String values
        // would still compile.
        result.add(GranteeData.BankDestiny(nspServ, dat3, bodyDag, flgAltCadFavo, indConAMaisNoiRisc, codEmoVisaCor))
        return result
    }

    private fun buildBank(model: BankDestinyModel): GranteeData.Bank {
        val valEveRegSeg = model.bankCode
        val tipoQtdGra = model.bankName
        return GranteeData.Bank(valEveRegSeg, tipoQtdGra)
    }

    /**
     * The nested account and client responses go through the helpers below, and the other fields
     * are copied in constructor order.
     */
    fun toPixModel(keyResponse: SelectAccountKeyResponse): PixModel {
        return PixModel(
            keyResponse.isValid,
            keyResponse.key,
            keyResponse.keyType,
            keyResponse.endToEndId,
            keyResponse.isOwnKey,
            keyResponse.message,
            keyResponse.returnCode,
            toPixAccountModel(keyResponse.account),
            toPixAccountClientModel(keyResponse.client)
        )
    }

    private fun toPixAccountModel(response: SelectAccountDataAccountResponse): PixAccountModel {
        return PixAccountModel(
            response.ispb,
            response.bankName,
            response.branch,
            response.accountNumber,
            response.accountType,
            response.bankCode
        )
    }

    private fun toPixAccountClientModel(response: SelectAccountClientResponse): PixAccountClientModel {
        return PixAccountClientModel(
            response.name,
            when {
                (response.personType == decode(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 13).intern()) -> {
                    DocumentType.CPF
                }
                else -> {
                    // Any person type other than the decoded string gives CNPJ.
                    DocumentType.CNPJ
                }
            },
            response.document
        )
    }

    /**
     * Gives one BankItem per response, in the same order; an empty list gives an empty list.
     */
    fun toBanks(listBanksResponse: List<GranteeData.BankResponse>): List<BankItem> {
        return listBanksResponse.map {
            BankItem(it.code, it.ispb, it.name)
        }
    }

    /**
     * All four values come from the nested client object.
     */
    fun toClientData(proxy: GranteeData.ClientDataResponse): ClientData {
        return ClientData(
            proxy.client.name,
            proxy.client.document,
            proxy.client.branch,
            proxy.client.accountNumber
        )
    }

    companion object {
        /**
         * All four key chars are passed to StringCipher.decryptPair for every pair handled in
         * decode.
         */
        private val cipherKey0 = '\uaab7'
        private val cipherKey1 = '\u3e85'
        private val cipherKey2 = '\ufc46'
        private val cipherKey3 = '\u6677'

        // Decodes an encoded string two chars at a time and keeps its first [length] chars
        private fun decode(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // Each pass reads index and index + 1, so encoded needs an even size.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                val next = index + 1
                pair[1] = encoded[next]
                // decryptPair changes pair in place, and its two chars are then copied back to the
                // same positions.
                StringCipher.decryptPair(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3)
                decoded[index] = pair[0]
                decoded[next] = pair[1]
                index += 2
            }
            // Chars from position length onward are dropped.
            return String(decoded, 0, length)
        }
    }
}
