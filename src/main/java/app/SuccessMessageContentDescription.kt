package app

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SuccessMessageContentDescription(private val api: PfmApi) {

    // Runs the request on the dispatcher supplied by the coroutines library; the result is discarded
    suspend fun removePreference(name: String, phoneNumber: String, type: String, phones: br.com.daldadex.pf.feature.pfm.model.PreferenceRemoveRequest) {
        withContext(Dispatchers.IO) {
            api.removePreference(name, phones, phoneNumber, type)
        }
    }

}
