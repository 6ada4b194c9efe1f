/*
 * Implements DocumentRepository by pairing DocumentApi calls with DocumentMapper conversions. The
 * person and company lookups build a request from the document number, fetch through the api, then
 * map the response together with the bank account into a DocumentModel. The user document, session
 * creation and session update paths make no api call and only delegate to DocumentMapper. A
 * DocumentModel from a get method can be passed to createSession, and the resulting
 * WireTransferSession to updateSession.
 */
package core

import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel
import br.com.daldadex.feature.wire.transfer.app.document.model.DocumentModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// Every call runs inside withContext on the dispatcher from Dispatchers.
class DocumentRepositoryImpl(private val api: DocumentApi) : DocumentRepository {
    override suspend fun getPersonDocument(documentNumber: String, bankAccount: BankInfoAccountModel): DocumentModel =
        withContext(
            Dispatchers.IO
        ) {
            // The document number goes into the mapped request and is also passed separately to
            // the api below.
            val request = DocumentMapper.toPersonRequest(documentNumber)
            // Nothing is caught here, so an exception from the api call propagates out of this
            // suspend function to the caller.
            val response =
                api
                    .fetchPersonDocument(documentNumber, request)

            // The bank account is never sent to the api; it only joins the result during mapping.
            DocumentMapper.mapPersonResponse(
                response.GradientDnsDTO(),
                bankAccount
            )
        }

    /**
     * Follows the same flow as getPersonDocument, using the company request, endpoint and mapper
     * instead.
     */
    override suspend fun getCompanyDocument(
        documentNumber: String,
        bankAccount: BankInfoAccountModel
    ): DocumentModel =
        withContext(
            Dispatchers.IO
        ) {
            val request = DocumentMapper.toCompanyRequest(documentNumber)
            val response =
                api
                    .fetchCompanyDocument(documentNumber, request)

            DocumentMapper.mapCompanyResponse(
                response.GradientDnsDTO(),
                bankAccount
            )
        }

    /**
     * No network call is made; the model is built only from the given number, account and logged
     * user.
     */
    override suspend fun getUserDocument(
        documentNumber: String,
        bankAccount: BankInfoAccountModel,
        user: LoggedWireTransferUser
    ): DocumentModel =
        withContext(
            Dispatchers.IO
        ) {
            DocumentMapper.mapUserDocument(
                documentNumber,
                bankAccount,
                user
            )
        }

    /**
     * Builds the session from the user, the document model and the SessionData passed as agency,
     * without fetching anything.
     */
    override suspend fun createSession(
        user: LoggedWireTransferUser,
        model: DocumentModel,
        agency: SessionData
    ): WireTransferSession =
        withContext(
            Dispatchers.IO
        ) {
            DocumentMapper.mapSession(
                user,
                model,
                agency
            )
        }

    /**
     * Hands the SessionChange and the current session to DocumentMapper and returns whatever
     * session it produces.
     */
    override suspend fun updateSession(
        listener: SessionChange,
        session: WireTransferSession
    ): WireTransferSession =
        withContext(
            Dispatchers.IO
        ) {
            DocumentMapper.mapUpdatedSession(
                listener,
                session
            )
        }
}
