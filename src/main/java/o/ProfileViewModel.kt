/*
 * Loads the opt-in profile through the repository in a coroutine, publishing Loading then Done on
 * context and Success or Error on profile.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.SafeLiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val repository: OptinRepository
) : ScopedViewModel() {

    private val mutableProfile =
        SafeLiveData<OptinV2Profile>()
    val profile: LiveData<OptinV2Profile> get() = mutableProfile

    private val mutableContext =
        MutableLiveData<OptinV2Context>()
    val context: LiveData<OptinV2Context> get() = mutableContext

    fun loadProfile() {
        launch {
            mutableContext.value = OptinV2Context.Loading
            try {
                repository.fetchProfile()
                mutableProfile.value  = OptinV2Profile.Success
            } catch (e: BackendException) {
                // Only BackendException is caught, so any other failure propagates and context
                // never reaches Done.
                mutableProfile.value  = OptinV2Profile.Error(
                    exception = e
                )
            }
            // Set after profile, so observers get the outcome before loading is reported finished.
            mutableContext.value = OptinV2Context.Done
        }
    }
}
