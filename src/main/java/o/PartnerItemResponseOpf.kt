/*
 * ViewModel that serves as its own coroutine scope on the main dispatcher. The scope is tied to a
 * Job that onCleared cancels, so coroutines launched here stop when the ViewModel is cleared.
 */
package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

open class PartnerItemResponseOpf : ViewModel(), CoroutineScope {

    val loadingState: MutableLiveData<BankModelOpf> = MutableLiveData()
    /**
     * Same object as loadingState, exposed read-only to observers.
     */
    val bankModels: LiveData<BankModelOpf> = loadingState as LiveData<BankModelOpf>
    private val scope: Job = Job()
    private val context: CoroutineContext = Dispatchers.Main
        .plus(scope as CoroutineContext)

    override val coroutineContext: CoroutineContext
        get() = context

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
