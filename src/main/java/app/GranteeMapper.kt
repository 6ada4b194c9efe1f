/*
 * Turns a ContactResponse into a ContactModel: map copies the top-level fields and passes nested
 * parts to private helpers. Each BankDestinyResponse in banks becomes a BankDestinyModel holding
 * an AccountModel and a KeyModel, both read from that same response object. The related person is
 * mapped for dataSetRelated, and its document also fills idBank. The helpers keep no state between
 * calls, so one instance can map many responses.
 */
package app

import br.com.daldadex.feature.grantee.app.list.model.AccountModel
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.app.list.model.KeyModel
import br.com.daldadex.feature.grantee.app.list.model.RelatedPersonModel

class GranteeMapper {

    /**
     * Null account parts become empty strings, so AccountModel never receives null from here.
     */
    private fun mapAccount(beneficiaryResponseAccount: BankDestinyResponse) =
        AccountModel(
            beneficiaryResponseAccount.getBranch().orEmpty(),
            beneficiaryResponseAccount.getBranchDigit().orEmpty(),
            beneficiaryResponseAccount.getAccountNumber().orEmpty(),
            beneficiaryResponseAccount.getAccountDigit().orEmpty(),
            beneficiaryResponseAccount.getAccountType().orEmpty()
        )

    private fun mapKey(keyDTO: BankDestinyResponse) =
        KeyModel(
            keyDTO.getKeyId().orEmpty(),
            keyDTO.getKeyValue().orEmpty()
        )

    /**
     * id and alias are always set to empty strings; nothing in the response fills them.
     */
    private fun mapBankDestiny(bankDestinyDTO: BankDestinyResponse) = BankDestinyModel(
        id = "",
        alias = "",
        bankCode = bankDestinyDTO.getBankCode(),
        bankName = bankDestinyDTO.getBankName(),
        bankTypeDescription = bankDestinyDTO.getBankType().getDescription(),
        bankTypeCode = bankDestinyDTO.getBankType().getCode(),
        account = mapAccount(bankDestinyDTO),
        key = mapKey(bankDestinyDTO)
    )

    /**
     * Keeps the input order, and an empty input list gives an empty ArrayList.
     */
    private fun mapBankDestinyList(bankDestinyList: List<BankDestinyResponse>) = arrayListOf<BankDestinyModel>().apply {
        bankDestinyList.forEach { bankDestinyResponse ->
            add(mapBankDestiny(bankDestinyResponse))
        }
    }

    /**
     * bankDestiny is passed through unchanged rather than mapped through mapBankDestinyList.
     */
    private fun mapRelatedPerson(dataSetRelated: RelatedPersonResponse) =
        RelatedPersonModel(
            name = dataSetRelated.getName(),
            document = dataSetRelated.getDocument(),
            bankDestiny = dataSetRelated.getBankDestiny()
        )

    fun map(response: ContactResponse) = ContactModel(
        type = response.getType(),
        name = response.getName(),
        email = response.getEmail(),
        bankCode = response.getBankCode(),
        bankName = response.getBankName(),
        idGrantee = response.getIdGrantee(),
        idBank = response.getRelatedPerson().getDocument(),
        agency = response.getAgency(),
        banks = mapBankDestinyList(response.getBanks()),
        dataSetRelated = mapRelatedPerson(response.getRelatedPerson()),
        forRetention = response.isForRetention()
    )
}
