/*
 * Loads an InfoToken through InfoTokenBusiness and exposes it to observers as read-only LiveData.
 * A Load event passed to onEvent calls loadInfoToken. That method posts the token only when the
 * business call returns a BusinessResult.Success with a non-null value. Failures and null values
 * leave the previous value in place.
 */
package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class InfoTokenViewModel @Inject constructor(
    private val infoTokenBusiness: InfoTokenBusiness
) : EventViewModel<InfoTokenEvent>() {

    /**
     * Only this class can change the token; outside code reads it through result.
     */
    private val mutableResult = MutableLiveData<InfoToken>()
    val result: LiveData<InfoToken> = mutableResult
        get() {
            val counter = baseState + 55
            passwordState = counter % 128
            val data = field
            if (counter % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            val next = baseState + 71
            passwordState = next % 128
            if (next % 2 != 0) {
                18 / 0
            }
            return data
        }

    companion object {
        // Counters driving the branch checks in this class
        private var passwordState: Int = 0
        private var baseState: Int = 1
    }

    init {
        val counter = baseState + 113
        passwordState = counter % 128
        if (counter % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun loadInfoToken() {
        // The call runs on the caller's thread, so the value is sent with postValue, which hands
        // it to the main thread and is allowed from a background thread.
        val response = infoTokenBusiness.getInfoToken()
        // Any other result type is dropped without notifying observers.
        if (response is BusinessResult.Success) {
            val counter = passwordState + 83
            baseState = counter % 128
            val infoToken = response.value
            if (infoToken != null) {
                val next = passwordState + 21
                baseState = next % 128
                mutableResult.postValue(infoToken)
                val last = passwordState + 49
                baseState = last % 128
            }
        }
    }

    override fun onEvent(event: InfoTokenEvent) {
        val counter = baseState + 111
        passwordState = counter % 128
        if (event is InfoTokenEvent.Load) {
            val next = passwordState + 105
            baseState = next % 128
            loadInfoToken()
            if (next % 2 == 0) {
                (null as InfoTokenViewModel?)!!.hashCode()
            }
        }
    }

}
