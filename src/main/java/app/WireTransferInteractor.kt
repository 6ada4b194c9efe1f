/*
 * Looks up a transfer recipient's document and builds a wire transfer session from it. getDocument
 * runs the lookup on the IO dispatcher and stores the found model in userSession. createSession
 * later reads that field, so a successful lookup must come first. Backend failures become Failure
 * results during the lookup, and an unsaved session when saving the contact fails.
 */
package app

import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel
import br.com.daldadex.feature.wire.transfer.app.document.model.DocumentModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WireTransferInteractor(
    val repository: WireTransferRepository,
    private val saveContactRepository: SaveContactRepository
) : WireTransferInteractorContract {
    /**
     * A failed lookup keeps the previous value, and reading it before any successful lookup
     * throws.
     */
    private lateinit var userSession: DocumentModel

    companion object

    override suspend fun getDocument(
        document: String,
        isPhysicalPerson: Boolean,
        bankInfo: BankInfoAccountModel?,
        loggedCustomer: LoggedWireTransferUser
    ): WireTransferResult.DocumentResult =
        withContext(
            Dispatchers.IO,
            { fetchDocument(document, isPhysicalPerson, bankInfo, loggedCustomer) }
        )

    private suspend fun fetchDocument(
        document: String,
        isPhysicalPerson: Boolean,
        bankInfo: BankInfoAccountModel?,
        loggedCustomer: LoggedWireTransferUser
    ): WireTransferResult.DocumentResult {
        var formattedDocument = DocumentFormatter.removeMask(document)
        try {
            // Physical persons use getDocument. Otherwise a document of exactly 11 characters goes
            // to getPersonDocument, and any other length goes to getCompanyDocument.
            if (isPhysicalPerson) {
                userSession = repository.getDocument(formattedDocument, bankInfo, loggedCustomer)
            } else if (isElevenDigits(formattedDocument))
                userSession = repository.getPersonDocument(formattedDocument, bankInfo)
            else {
                userSession = repository.getCompanyDocument(formattedDocument, bankInfo)
            }
            return WireTransferResult.DocumentResult.Success(userSession)
        } catch (it: BackendException) {

            // Only BackendException is mapped into a Failure; other exceptions reach the caller.
            return WireTransferResult.DocumentResult.Failure(
                WireTransferExceptionMapper.map(it, ExceptionContext.get())
            )
        }
    }

    override suspend fun createSession(
        loggedWireTransferUser: LoggedWireTransferUser,
        wirePeriodicityTransfer: WirePeriodicityTransfer,
        wireProxyValidation: Boolean
    ): WireTransferResult.SessionResult {

        // The session is built before the contact is saved, so the fallback paths can still return
        // it.
        val session = repository.createSession(loggedWireTransferUser, userSession, wirePeriodicityTransfer)

        // No contact is saved, and the Created flag is false.
        if (!wireProxyValidation) {
            return WireTransferResult.SessionResult.Created(session, false)
        }

        return try {
            val pixPerson = SaveContactRequestFactory.create(
                loggedWireTransferUser,
                session
            )
            val pix: SaveContactResult = saveContactRepository.saveContact(pixPerson)
            // The flag true marks that the contact was saved and the session was updated.
            val wireTransferSession = repository.updateSession(pix, session)
            WireTransferResult.SessionResult.Created(
                wireTransferSession,
                true
            )
        } catch (it: BackendException) {
            // Any backend error while saving or updating falls back to the unsaved session.
            WireTransferResult.SessionResult.Created(
                session,
                false
            )
        }
    }

    /**
     * For example, an 11-character unmasked document gives true, and a 14-character one gives
     * false.
     */
    private fun isElevenDigits(document: String) = document.isNotEmpty() && document.length == 11
}
