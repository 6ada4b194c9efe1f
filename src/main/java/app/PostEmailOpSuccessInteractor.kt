/*
 * Issues one header call on the IO dispatcher, passing two successive generator values and a fixed
 * JSON media type.
 */
package app

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PostEmailOpSuccessInteractor(
    private val api: HeaderAccessibility
) {

    suspend fun execute() = withContext(Dispatchers.IO) {
        val body = RequestIds.Generator.next()

        val endpoint = RequestIds.Generator.next()

        api.header(body, endpoint, "application/vnd.example.v1+json")
    }
}
