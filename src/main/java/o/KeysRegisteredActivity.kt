/*
 * Holds a configuration screen and a claim screen, and publishes delete-key results through
 * LiveData. sendExclusion passes a block to launchTask; the block calls deleteKey on configRef and
 * posts the result into mutableData. Observers read that result through liveDataRef. Each getter
 * also updates the companion's shared counter and state fields.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.instant.payment.exclusion.key.model.ResponseOfExclusion

class KeysRegisteredActivity(activity: ConfigurationsKeysActivity, claimInterActivity: ClaimInterConfirmActivity) : TorteTixQrCodeModel(){
    val configRef: ConfigurationsKeysActivity = activity
        get() {
            counter = (state + 121) % 128
            val value = field
            counter = (state + 77) % 128
            return value
        }
    val claimRef: ClaimInterConfirmActivity = claimInterActivity
        get() {
            counter = (state + 79) % 128
            val value = field
            counter = (state + 77) % 128
            return value
        }
    private val mutableData = MutableLiveData<ClaimIntraConfirmActivity>()
    /**
     * Read-only view of the same MutableLiveData object, so observers see every posted value.
     */
    val liveDataRef: LiveData<ClaimIntraConfirmActivity> = mutableData
        get() {
            state = (counter + 35) % 128
            val value = field
            val round = state + 25
            counter = round % 128
            // Guard that fails once the counters fall out of step.
            if (round % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    companion object{
        private var counter = 1
        private var state = 0
    }

    fun sendExclusion(exclusion: ResponseOfExclusion, s: String){
        launchTask(this) {
            // postValue hands the value to LiveData from any thread, and observers are notified on
            // the main thread.
            mutableData.postValue(configRef.deleteKey(exclusion, s))
        }
        state = (counter + 31) % 128
    }
}
