/*
 * Fetches the linked cards for the account key that headerView supplies, using valuePicker, and
 * publishes the outcome through cardResource as Success or Error. Nothing reaches cardResource
 * until loadCards is called, and each call replaces the earlier result.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.pelnodex.core.data.model.CardLinked
import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation.OperationError
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class HeaderCustomView(private var headerView: ShortcutsHeaderView, private var valuePicker: OpenValuePickerView_) : ViewModel() {

    private val listData: MutableLiveData<List<CardLinked>> = MutableLiveData()
    private val mutableResource = MutableLiveData<Resource<List<CardLinked>>>()
    /**
     * Read-only view of mutableResource, so observers cannot write results.
     */
    private val liveResource: LiveData<Resource<List<CardLinked>>> = mutableResource

    val cardList: MutableLiveData<List<CardLinked>>
        get() {
            return listData
        }

    val cardResource: LiveData<Resource<List<CardLinked>>>
        get() {
            return liveResource
        }

    fun loadCards() {
        valuePicker.requestCards(
            headerView.accountKey(),
            true,
            CardCallback()
        )
    }

    /**
     * Inner so it can write the enclosing mutableResource, and each loadCards call creates a new
     * one.
     */
    inner class CardCallback : OperationCallback<List<CardLinked>>() {

        override fun onSuccess(result: List<CardLinked>) {
            // setValue requires the main thread, so these callbacks must run there.
            mutableResource.setValue(Resource.Success(result))
        }

        override fun onError(operationError: OperationError) {
            mutableResource.setValue(Resource.Error(operationError))
        }

    }

}
