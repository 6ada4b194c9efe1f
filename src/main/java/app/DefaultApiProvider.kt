/*
 * Builds one ApiService through BackendClient on first use and returns that same instance from
 * api.
 */
package app

import o.BackendClient

object DefaultApiProvider : ApiProvider {
    private val service = BackendClient.api(ApiService::class.java)
    override fun api(): ApiService = service
}
