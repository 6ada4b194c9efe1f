/*
 * Ignores the requested class and always builds a CancelContractViewModel. It wires the
 * MyFinancesApi from BackendClient through MyFinancesDataSource and CategoriesListActivityLambda,
 * together with the user and finance data.
 */
package o

import androidx.lifecycle.ViewModel
import br.com.daldadex.myfinances.entity.MyFinancesData
import br.com.daldadex.basepfm.entity.User

class MyFinancesViewModelFactory(
    private val user: User,
    private val myFinanceData: MyFinancesData
) : IntentSenderRequest.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = BackendClient.api(MyFinancesApi::class.java)

      val vm =  CancelContractViewModel(
            CategoriesListActivityLambda(
                MyFinancesDataSource(api)
            ),
            user,
            myFinanceData
        )

        // The cast to T is unchecked because of erasure, so a mismatched modelClass fails where
        // the caller uses the result, not here.
        return vm as T
    }

}
