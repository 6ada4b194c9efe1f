/*
 * Declares suspending lookups of grantee data: a detailed outcome built from a request, a contact
 * and a bank destination, or a summary from the bank destination alone.
 */
package data

import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel

interface GranteeRepository {

    suspend fun fetchGranteeWithContact(
        granteeRequest: GranteeRequest,
        contactModel: ContactModel,
        bankDestinyModel: BankDestinyModel
    ): GranteeOutcome.Detail

    suspend fun fetchGrantee(
        bankDestinyModel: BankDestinyModel
    ): GranteeOutcome.Summary
}
