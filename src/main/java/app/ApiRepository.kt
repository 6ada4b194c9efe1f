/*
 * Sends a user message for the current session, then reloads an activity message and a
 * password-recovery result, publishing them through four LiveData fields. sendMessage calls
 * loadActivity, which calls loadCallback, so one successful send makes three backend calls in
 * order. Only BackendException is caught, and any other failure propagates to the calling
 * coroutine.
 */
package app

import br.com.daldadex.sdk.android.core.exception.BackendException
import java.util.UUID
import androidx.lifecycle.MutableLiveData

class ApiRepository(private val api: ApiService) : Repository {

    override val messageLiveData = MutableLiveData<String>()
    override val resultLiveData = MutableLiveData<PasswordRecovery>()
    override val errorLiveData = MutableLiveData<String>()
    override val loadingLiveData = MutableLiveData<Boolean>()

    override suspend fun sendMessage(text: String?, title: String?, description: String?) {

        try {
            // With no current session the whole block is skipped and no LiveData changes.
            UserSession.current()?.let {
                val name = it.name
                val surname = it.surname
                // A new random UUID is sent as the device token on each call, so no two sends
                // share one.
                val deviceToken = UUID.randomUUID().toString()
                api.postMessage(name, surname, deviceToken, title, text, description)
                loadActivity()
            }
        } catch (ex: BackendException) {

            errorLiveData.postValue(ex.GradientCard0().toString())
            loadingLiveData.postValue(false)
        }
    }

    override suspend fun loadActivity() {
        try {
            loadingLiveData.postValue(false)
            val activity = api.fetchActivity()
            messageLiveData.postValue(activity.content.message)
            loadCallback()
        } catch (ex: BackendException) {
            errorLiveData.postValue(ex.GradientCard0().toString())
        }
    }

    override fun clearError() {
        errorLiveData.postValue(null)
    }

    suspend fun loadCallback() {

        try {
            UserSession.current()?.let {
                val token = TokenEncoder.encode(
                    it.accountId
                )
                resultLiveData.postValue(
                    api.fetchPasswordRecovery(
                        token
                    )
                )

            }
        } catch (ex: BackendException) {
            // A failure clears any earlier result by posting null, and loading is still set to
            // true in finally.
            resultLiveData.postValue(null)
        } finally {
            loadingLiveData.postValue(true)
        }
    }
}
