/*
 * Resolves a transfer client from a formatted key and a normalized summary id, then opens a
 * session for that client, optionally enriched with saved contacts. fetchClient stores the client
 * in shared state, and createSession reads that state, so a successful fetchClient must come first
 * or createSession throws on the uninitialized property.
 */
package support

import br.com.daldadex.feature.wire.transfer.app.key.model.InputKeyClientModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.sdk.android.core.exception.BackendException
import o.ProcessLifecycleOwnerInitializer

class InvoicePaymentSummary(
    private val repository: WireTransferKeyRepository,
    private val saveContactRepository: SaveContactRepository
) : KeyClientUseCase {
    /**
     * Set only on a successful fetchClient; a failed call leaves any earlier client in place.
     */
    private lateinit var client: InputKeyClientModel

    override suspend fun fetchClient(
        balanceData: String,
        additionalData: String,
        summaryId: String,
        paymentType: KeyType
    ): KeyTransferResult.ClientResult {
        val key = KeyFormatter.format(additionalData, balanceData, paymentType)
        val normalizedId = ProcessLifecycleOwnerInitializer.digitsOnly(summaryId)
        // Only BackendException becomes a Failure; any other exception propagates to the caller.
        return try {
            client = repository.getClient(key, normalizedId)

            KeyTransferResult.ClientResult.Success(client)

        } catch (exception: BackendException) {
            KeyTransferResult.ClientResult.Failure(
                WireTransferExceptionFactory.fromBackend(
                    exception,
                    InterBankItemView_.errorOrigin()
                )
            )
        }
    }

    override suspend fun createSession(
        user: LoggedWireTransferUser,
        status: AgencyInfo,
        isContactsGranted: Boolean
    ): KeyTransferResult.SessionResult {
        // Not guarded: a BackendException here propagates, unlike in the contacts step below.
        val session = repository.createSession(user, client, status)

        //region Evaluate if contacts feature is available and try fetching it
        return when {
            !isContactsGranted -> KeyTransferResult.SessionResult.Created(session, false)

            else -> try {
                KeyTransferResult.SessionResult.Created(
                    repository.updateSession(
                        saveContactRepository.saveContacts(
                            ContactListOptionsFactory.create(user, session)
                        ),
                        session
                    ),
                    true
                )
            } catch (contactsException: BackendException) {
                // Contact saving or the session update failed, so the session from createSession
                // is returned with the flag false; the flag is true only when the update
                // succeeded.
                KeyTransferResult.SessionResult.Created(session, false)
            }
        }
        //endregion
    }
}
