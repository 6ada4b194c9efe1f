package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Exposes the data loaded from the database as LiveData, publishing only non-null values
 * that differ from the current one.
 */
abstract class NetworkBoundResource<ResultType, RequestType> {
    private val result = MediatorLiveData<ResultType>()

    init {
        val dbSource = loadFromDb()
        result.addSource(dbSource, object: Observer<ResultType> {
            override fun onChanged(data: ResultType) {
                result.removeSource(dbSource)
                result.addSource(dbSource, object: Observer<ResultType> {
                    override fun onChanged(data: ResultType) {
                        data?.let {
                            setValue(it)
                        }
                    }
                })
            }
        })
    }

    private fun setValue(newValue: ResultType) {
        val current = result.value
        if (current != newValue) {
            result.value = newValue
        }
    }

    // Called to get the data from the database.
    protected abstract fun loadFromDb(): LiveData<ResultType>

    fun asLiveData() = result as LiveData<ResultType>
}
