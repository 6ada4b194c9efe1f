/*
 * Base view model for the recharge screens: coroutines launched on it run on the main dispatcher
 * under one Job, which onCleared cancels, and item states go out read-only through items.
 */
package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class BasePhoneRechargeViewModel : ViewModel(), CoroutineScope {

    val mutableItems = MutableLiveData<ReceiptItemResponse>()
    val items: LiveData<ReceiptItemResponse> = mutableItems
    private val job = Job()
    override val coroutineContext = Dispatchers.Main + job

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
