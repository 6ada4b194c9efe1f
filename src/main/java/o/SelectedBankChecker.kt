/*
 * Declares a suspending check of a selected bank that yields a `SelectedBankCheck.State`, exposed
 * through a continuation with an `Any?` result.
 */
package o

import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedBankModel
import kotlin.coroutines.Continuation

public interface SelectedBankChecker {

    public fun check(
        selectedBank: SelectedBankModel,
        completion: Continuation<in SelectedBankCheck.State>
    ): Any?
}
