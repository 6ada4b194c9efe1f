/*
 * Fetches the current user's category. On the provided dispatcher it reads the held user and
 * builds an AuthenticationRequest from its process, timestamp and channel. It then calls the
 * category API with the customer's id, type and access token and maps the response through the
 * mapper.
 */
package app

import br.com.daldadex.iupp_auth.data.model.AuthenticationRequest

class CurrentCategoryRepository(
        private val api: CategoryApi,
        private val userHolder: UserHolder,
        private val mapper: ITStatement
) : ITStatementCC {
    override suspend fun loadCategory(): CategoryModel {
        return CoroutineRunner.runIn(DispatcherProvider.dispatcher()) {
            val token = userHolder.user
            val context = AuthenticationRequest(
                    token.process,
                    token.timeStamp,
                    token.channel
            )

            val userCategory: CategoryResponse = api.requestCategory(
                    token.customer.id,
                    token.customer.type,
                    token.customer.accessToken,
                    context
            )

            mapper.map(userCategory)
        }
    }
}
