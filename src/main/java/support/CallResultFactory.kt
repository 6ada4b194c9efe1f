/*
 * Reads the current session's data from SessionHolder, which is null when there is no current
 * session, and returns it wrapped in a ResultWrapper Success.
 */
package support

import br.com.daldadex.sdk.android.core.exception.BackendException
import javax.inject.Inject

class CallResultFactory @Inject constructor() {
    fun loadSessionData(): ResultWrapper<Exception, SessionData?> {
        val data = SessionHolder.currentSession()?.sessionData()
        return try {
            ResultWrapper.Success(data)
        } catch (exception: BackendException) {
            ResultWrapper.Failure(exception)
        }
    }
}
