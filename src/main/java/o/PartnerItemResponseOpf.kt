package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

open class PartnerItemResponseOpf : ViewModel(), CoroutineScope {

    protected val bankModelsMutable: MutableLiveData<BankModelOpf> = MutableLiveData()
    val bankModels: LiveData<BankModelOpf> = bankModelsMutable as LiveData<BankModelOpf>
    private val scope: Job = Job()
    private val context: CoroutineContext = Dispatchers.Main
        .plus(scope as CoroutineContext)

    override fun getCoroutineContext(): CoroutineContext {
        return context
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
