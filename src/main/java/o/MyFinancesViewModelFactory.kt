/*
 * Builds a MyFinancesViewModel for a ViewModelProvider, creating a fresh API from WhiteBoxFactory,
 * a remote data source and a repository on every create call, and passing along the stored user
 * and finance data.
 */
package o

import br.com.daldadex.basepfm.entity.User
import br.com.daldadex.myfinances.entity.MyFinancesData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class MyFinancesViewModelFactory(
    private val user: User,
    private val myFinanceData: MyFinancesData
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = WhiteBoxFactory.create(MyFinancesAPI::class.java)
        val repository = MyFinancesRepository(MyFinancesRemoteDataSource(api))

        // modelClass is ignored, so every request yields a MyFinancesViewModel cast to T.
        @Suppress("UNCHECKED_CAST")
        return MyFinancesViewModel(repository, user, myFinanceData) as T
    }
}
