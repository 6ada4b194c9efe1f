/*
 * Reads the interest data of the current InterestSession and returns it as Outcome.Success, which
 * holds null when no session is current.
 */
package support

import br.com.daldadex.sdk.android.core.exception.BackendException

/**
* Provides interest information.
*/
class InterestProvider @ConstructorInject constructor() {
    fun fetchInterest(): Outcome<Exception, InterestData> {
        val interest = InterestSession.current()
            ?.interestData()
        return try {
            Outcome.Success(interest)
        } catch (e: BackendException) {
            Outcome.Failure(e)
        }
    }
}
