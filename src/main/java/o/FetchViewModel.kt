/*
 * Keeps a data source, a business object and a result state that callers observe through a
 * read-only LiveData. The fetch method starts a FetchTask, which uses the companion accessors to
 * reach these private fields: it requests through dataSource, parses through business, and writes
 * the outcome into resultData. Because liveData and resultData are the same object, observers of
 * liveData see every Success or Failure the task posts. Each accessor also advances the shared
 * rolling counters.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

class FetchViewModel(dataSource: RemoteDataSource, business: Business) : BaseViewModel() {
    private val dataSource: RemoteDataSource = dataSource
    private val business: Business = business
    private val mutableState: MutableLiveData<ResultState> = MutableLiveData()
    /**
     * Same object as mutableState, exposed only through its read-only type.
     */
    private val state: LiveData<ResultState> = mutableState

    val liveData: LiveData<ResultState>
        get() {
            val check = flowCounter + 83
            flowState = check % 128
            val data = state
            if (check % 2 == 0) {
                (null as FetchViewModel?)!!.hashCode()
            }
            val next = flowState + 27
            flowCounter = next % 128
            if (next % 2 != 0) {
                (null as FetchViewModel?)!!.hashCode()
            }
            return data
        }

    /**
     * Returns as soon as the task is launched; the outcome arrives later through liveData. Each
     * call launches a separate task, and nothing here cancels earlier ones.
     */
    fun fetch(firstValue: String, secondValue: String) {
        this.launch(block = FetchTask(this, firstValue, secondValue, null))
        val check = flowState + 107
        flowCounter = check % 128
        if (check % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    companion object {
        /**
         * These static accessors let FetchTask, a separate class, read the view model's private
         * fields.
         */
        fun business(sync: FetchViewModel): Business {
            flowCounter = (flowState + 31) % 128
            val business = sync.business
            val check = flowState + 3
            flowCounter = check % 128
            if (check % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return business
        }

        /**
         * Returns the writable side of liveData, so values set here reach its observers.
         */
        fun resultData(sync: FetchViewModel): MutableLiveData<ResultState> {
            val check = flowCounter + 69
            flowState = check % 128
            val listener: MutableLiveData<ResultState>
            if (check % 2 == 0) {
                listener = sync.mutableState
                (null as Array<Any?>?)!!.size
            } else {
                listener = sync.mutableState
            }
            flowState = (flowCounter + 41) % 128
            return listener
        }

        fun dataSource(sync: FetchViewModel): RemoteDataSource {
            flowCounter = (flowState + 1) % 128
            val dataSource: RemoteDataSource = sync.dataSource
            val check = flowState + 43
            flowCounter = check % 128
            if (check % 2 != 0) {
                (null as FetchViewModel?)!!.hashCode()
            }
            return dataSource
        }

        // Rolling counters updated on every call.
        private var flowCounter = 0
        private var flowState = 1
    }
}
