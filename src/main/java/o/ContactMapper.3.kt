/*
 * Copies contact fields between the view and response models, converting nested accounts through
 * AccountMapper in both directions.
 */
package o

import br.com.daldadex.pf.feature.transfer.ContactView
import br.com.daldadex.pf.feature.transfer.model.ContactResponse

/**
 * Converts contacts between [ContactView] and [ContactResponse].
 */
object ContactMapper {

    @JvmStatic
    fun toResponse(view: ContactView): ContactResponse {
        // isDataComplete and isFramed are copied here, but toView does not pass them back.
        return ContactResponse()
            .apply {
                contactId = view.contactId
                dataHash = view.dataHash
                status = view.status
                name = view.name
                type = view.type
                accounts = AccountMapper.toAccounts(view.accounts)
                showJuridical = view.showJuridical
                description = view.description
                contactPhones = view.contactPhones
                hasCreditCard = view.hasCreditCard
                isDataComplete = view.isDataComplete
                isShared = view.isShared
                isFramed = view.isFramed
            }
    }

    @JvmStatic
    fun toResponses(responses: List<ContactResponse>): List<ContactView> {
        return responses.map { toView(it) }
    }

    @JvmStatic
    fun toView(response: ContactResponse): ContactView {
        // Nullable text fields become "" so the view never holds null there; for example, a null
        // name gives name "". contactId, isShared, hasCreditCard and showJuridical pass through
        // unchanged.
        return ContactView(
            contactId = response.contactId,
            dataHash = response.dataHash ?: "",
            isShared = response.isShared,
            status = response.status ?: "",
            name = response.name ?: "",
            accounts = AccountMapper.toAccountViews(response.accounts),
            type = response.type ?: "",
            description = response.description ?: "",
            contactPhones = response.contactPhones ?: "",
            hasCreditCard = response.hasCreditCard,
            showJuridical = response.showJuridical,
        )
    }
}
