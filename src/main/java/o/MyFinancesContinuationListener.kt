/*
 * Bridges the callback-style MyFinancesDataSource.Listener to a suspended coroutine by resuming
 * the held continuation. Errors and missing data both reach the caller as a successful null.
 */
package o

import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation
import kotlin.coroutines.Continuation

class MyFinancesContinuationListener internal constructor(internal val continuation: Continuation<MyFinancesInformation?>) : MyFinancesDataSource.Listener {
    override fun onInformationLoaded(information: MyFinancesInformation?) {
        // A null result goes through the error path, so the waiting caller gets null in both cases
        // and never an exception.
        if (information == null) {
            onInformationError()
        } else {
            continuation.resumeWith(Result.success(information))
        }
    }

    override fun onInformationError() {
        continuation.resumeWith(Result.success(null))
    }
}
