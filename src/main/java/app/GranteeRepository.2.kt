/*
 * Fetches grantee data over a network API built by ApiFactory.
 */
package app

import app.ApiFactory.api
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class GranteeRepository : GranteeDataSource {
    private val api: GranteeApi = api(GranteeApi::class.java)

    override suspend fun request(params: GranteeInput): GranteeResult {
        // Runs on the IO dispatcher: it maps the input, sends it, then returns what fetch yields.
        // The result of send is discarded, and the order matters.
        return withContext(
            Dispatchers.IO,
            block = {
                val fieldValueFromPreferences = GranteeRequestMapper().map(params)
                api.send(fieldValueFromPreferences)
                api.fetch()
            }
        )
    }
}
