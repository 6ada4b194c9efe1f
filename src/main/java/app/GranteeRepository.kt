/*
 * Suspending operations for saving a contact, setting or reading a card's temporary lock, and
 * selecting a Pix key. Each one returns a GranteeResult variant.
 */
package app

import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixModel

interface GranteeRepository {
    suspend fun saveContact(contact: ContactModel): GranteeResult.ContactResult

    suspend fun setTemporaryLock(card: TemporaryLockCard, lock: Boolean): GranteeResult.OperationResult

    suspend fun temporaryLockStatus(card: TemporaryLockCard): GranteeResult.OperationResult

    suspend fun selectPix(model: PixModel, pixKey: String, pixType: String): GranteeResult.OperationResult
}
