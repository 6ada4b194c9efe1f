/*
 * Factory that ignores the requested class and always builds a GranteeViewModel over the grantee
 * API's remote data source, cast to T.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewPager : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = BackendClient.api(GranteeApi::class.java)
        @Suppress("UNCHECKED_CAST")
        return GranteeViewModel(
            ParcelImpl(GranteeRemoteDataSource(api))
        ) as T
    }
}
