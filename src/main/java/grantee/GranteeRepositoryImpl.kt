/*
 * Fetches grantee data through a GranteeApi and turns it into app models, keeping no state between
 * calls. Each method builds a fresh GranteeMapper, runs the api call on the IO dispatcher with
 * withContext, and maps the response after withContext returns. selectAccountKey also maps its id
 * and destination model into a request before calling the api.
 */
package grantee

import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixModel
import br.com.daldadex.feature.grantee.app.selectAccount.repository.response.SelectAccountKeyResponse
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class GranteeRepositoryImpl(private val api: GranteeApi) : GranteeRepository {

    override suspend fun selectAccountKey(
        id: String,
        model: BankDestinyModel,
    ): PixModel {
        val mapper = GranteeMapper()
        // The request is built inside the lambda, so both that mapping and the api call run on
        // Dispatchers.IO; only toPixModel runs back on the caller's context.
        val response: SelectAccountKeyResponse =
            withContext(Dispatchers.IO as CoroutineContext) {
                api.selectAccountKey(
                    mapper.toSelectAccountKeyRequest(
                        /* id = */ id,
                        /* model = */ model
                    )
                )
            }
        return mapper.toPixModel(response)
    }


    override suspend fun getAccounts(pDocument: String): List<GranteeAccountModel> {
        val mapper = GranteeMapper()
        // The suspend call waits here for the api result, and the mapping below runs only after it
        // returns.
        val response = withContext(Dispatchers.IO as CoroutineContext) {
            api.getAccounts(pDocument)
        }
        return mapper.toAccountModels(response)
    }


    override suspend fun validateClient(document: String): ValidateClientModel {
        val mapper = GranteeMapper()
        val response = withContext(Dispatchers.IO as CoroutineContext) {
            api.validateClient(document)
        }
        return mapper.toValidateClientModel(response)
    }
}
