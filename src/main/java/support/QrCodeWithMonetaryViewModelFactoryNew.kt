/*
 * Builds the same object graph on every request. An API client for PixCentralKeysResponse from
 * BackendClient and several locally built collaborators go into a BaseBioFacialActivity. That
 * activity is wrapped by setCursorVisible and then RedirectingActivity, and the result is cast
 * unchecked to T.
 */
package support

import o.BackendClient

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QrCodeWithMonetaryViewModelFactoryNew : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api: PixCentralKeysResponse = BackendClient.api(PixCentralKeysResponse::class.java)
        val phone = RegistrationKeyCellPhone(EmailResponse())
        val resources = setItemBackgroundResources(setItemBackground())
        val count = setItemCount(resources)
        val activity = BioFacialDivergentFaceActivity()
        val response = Response(phone)
        val bioFacialActivity = BaseBioFacialActivity(api, count, activity, response)
        return RedirectingActivity(
            setCursorVisible(bioFacialActivity)
        ) as T
    }
}
