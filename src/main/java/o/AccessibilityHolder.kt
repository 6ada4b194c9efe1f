/*
 * Runs the API's email send on the IO dispatcher and suspends the caller until it returns.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccessibilityHolder(private val api: SendEmailApi) {
    suspend fun execute(baseActivity: SendEmailRequest) = withContext(Dispatchers.IO) { api.sendEmail(baseActivity) }
}
